/*
 * Inflates a fixed search-for-properties layout and adds no behaviour of its own. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prisaria.sohoapp.databinding.FragmentSearchForPropertiesBinding

class SearchForPropertiesFragment : Fragment() {

    private var _binding: FragmentSearchForPropertiesBinding? = null
    /**
     * Throws if read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance() = SearchForPropertiesFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchForPropertiesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so destroyed views are not kept alive by the fragment.
        _binding = null
    }


}
