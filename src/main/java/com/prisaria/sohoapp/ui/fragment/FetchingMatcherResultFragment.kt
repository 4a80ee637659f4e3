/*
 * Shows a fixed placeholder layout while matcher results are being fetched; it holds no state and
 * attaches no listeners.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prisaria.sohoapp.databinding.FragmentFetchingMatcherResultBinding

class FetchingMatcherResultFragment : Fragment() {

    private var _binding: FragmentFetchingMatcherResultBinding? = null
    /**
     * Public, but throws if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFetchingMatcherResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = FetchingMatcherResultFragment()
    }
}
