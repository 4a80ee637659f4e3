/*
 * Shows one chip per service offered by the shared concierge view model and pre-checks those
 * already in the request. The primary button is enabled only while at least one chip is checked.
 * Pressing it gathers the checked chip labels, stores them through setSelectedServices and moves
 * to the connection application step. The secondary button closes the hosting activity. Because
 * the view model is scoped to the activity, the selection outlives this fragment's view, while the
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.FragmentMovingServicesBinding

class MovingServicesFragment : Fragment() {

    private var _binding: FragmentMovingServicesBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * activityViewModels returns the instance owned by the hosting activity, so this fragment and
     * its sibling destinations read and write the same request.
     */
    private val sohoConciergeViewModel by activityViewModels<SohoConciergeViewModel>()

    /**
     * Recomputes from the whole group instead of using isChecked, so unchecking one chip leaves
     * the button enabled while another chip is still checked.
     */
    private val onChipCheckedListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            binding.btnPrimary.isEnabled = binding.chipsMovingServices.checkedChipIds.isNotEmpty()
        }

    private val actionBtnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btnPrimary -> {
                val selectedServicesLabels = mutableListOf<String>()
                // Labels follow the order of checkedChipIds, and the non-null assertion relies on
                // every checked id belonging to a Chip inside this group.
                binding.chipsMovingServices.checkedChipIds.forEach {
                    val chosenService =
                        binding.chipsMovingServices.findViewById<Chip>(it)!!.text.toString()
                    selectedServicesLabels.add(chosenService)
                }
                sohoConciergeViewModel.setSelectedServices(selectedServicesLabels)
                // Navigates only after saving, so the next destination already sees the updated
                // selection in the shared view model.
                findNavController().navigate(R.id.action_moving_services_to_connection_application)
            }
            R.id.btnSecondary -> {
                // Finishes the whole activity rather than popping back, which ends the concierge
                // flow.
                requireActivity().finish()
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentMovingServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so a fragment kept on the back stack does not hold on to its destroyed
        // view hierarchy.
        _binding = null
    }

    private fun initView() {
        binding.btnSecondary.setOnClickListener(actionBtnClickListener)
        binding.btnPrimary.setOnClickListener(actionBtnClickListener)

        val listOfDefaultServices = sohoConciergeViewModel.availableServices
        listOfDefaultServices.forEach {
            // Matching is by exact label, so a stored service whose label is not among the
            // available services leaves no chip checked.
            val isServiceAdded =
                sohoConciergeViewModel.conciergeRequest.services.find { service ->
                    service.label == it
                } != null
            val chip = makeChip(it)
            chip.isChecked = isServiceAdded
            binding.chipsMovingServices.addView(chip)
        }

        // Set after the loop because each chip is checked before it is added to the group, when
        // the group's checked ids do not yet include it and the listener cannot see it.
        binding.btnPrimary.isEnabled =
            sohoConciergeViewModel.conciergeRequest.services.any { service ->
                listOfDefaultServices.contains(service.label)
            }

        // Show the banner when a request was already submitted
        binding.tvAlertAlreadySubmitted.visibility =
            if (sohoConciergeViewModel.showRequestSubmittedBanner) View.VISIBLE else View.GONE
    }

    private fun makeChip(label: String): Chip {
        val inflater = layoutInflater
        // Passing the group as parent without attaching it gives the chip the group's layout
        // params, and addView in initView attaches it later.
        val chip = inflater.inflate(
            R.layout.layout_services_chip_choice,
            binding.chipsMovingServices,
            false
        ) as Chip
        // All chips share this listener, so any toggle refreshes the primary button.
        chip.setOnCheckedChangeListener(onChipCheckedListener)
        chip.text = label
        return chip
    }

    companion object {
        @JvmStatic
        fun newInstance(): MovingServicesFragment {
            return MovingServicesFragment()
        }
    }
}
