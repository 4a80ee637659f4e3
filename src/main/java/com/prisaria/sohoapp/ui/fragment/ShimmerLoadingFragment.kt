/*
 * Shows a shimmer placeholder while content loads. In onCreateView it wraps the binding's frame in
 * a ShimmerLoading and adds the inflated shimmer_items_main layout to that frame. The effect is
 * started in onResume and stopped with stopHide in onPause and onDestroy.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.FragmentShimmerLoadingBinding
import com.prisaria.sohoapp.utils.ShimmerLoading

class ShimmerLoadingFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ShimmerLoadingFragment()
    }
    /**
     * Assigned in callShimmer during onCreateView; onResume, onPause and onDestroy read it
     * afterwards and would throw if it were never set.
     */
    private lateinit var shimmerLoading: ShimmerLoading
    private var _binding: FragmentShimmerLoadingBinding? = null
    val binding: FragmentShimmerLoadingBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShimmerLoadingBinding.inflate(layoutInflater,container,false)
        callShimmer()
        return binding.root
    }

    private fun callShimmer() {
        // Must run after the binding is inflated, since it needs the frame from the shimmerMain
        // layout.
        shimmerLoading = ShimmerLoading(binding.shimmerMain.frame)
        binding.shimmerMain.frame.addView(
            shimmerLoading.getViewContent(requireContext(), layoutInflater, R.layout.shimmer_items_main)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        shimmerLoading.stopHide()
    }

    override fun onPause() {
        super.onPause()
        // The shimmer is stopped when paused and shown again on resume; stopHide runs again on
        // destroy.
        shimmerLoading.stopHide()
    }

    override fun onResume() {
        super.onResume()
        shimmerLoading.startShow()
    }
}
