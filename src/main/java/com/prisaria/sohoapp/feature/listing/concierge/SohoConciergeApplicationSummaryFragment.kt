package com.prisaria.sohoapp.feature.listing.concierge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisaria.sohoapp.databinding.FragmentSohoConciergeApplicationSummaryBinding

/**
 * Shows the concierge request built by the earlier steps and submits it. The host activity
 * observes the result and moves on to the success dialog or shows the error.
 */
class SohoConciergeApplicationSummaryFragment : Fragment() {

    private val sohoConciergeViewModel: SohoConciergeViewModel by activityViewModels()
    private var _binding: FragmentSohoConciergeApplicationSummaryBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSohoConciergeApplicationSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The submit button stays disabled while the request is being sent, so it is sent once.
        sohoConciergeViewModel.requestConciergeLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.btnPrimary.isEnabled = isLoading != true
        }
    }

    private fun initView() {
        binding.rvApplicationSummary.layoutManager = LinearLayoutManager(requireContext())
        binding.rvApplicationSummary.adapter =
            ConciergeRequestSummaryAdapter(sohoConciergeViewModel.conciergeRequestSummaryModels)
        binding.btnPrimary.setOnClickListener {
            sohoConciergeViewModel.createConciergeRequest()
        }
        binding.btnSecondary.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance() = SohoConciergeApplicationSummaryFragment()
    }
}
