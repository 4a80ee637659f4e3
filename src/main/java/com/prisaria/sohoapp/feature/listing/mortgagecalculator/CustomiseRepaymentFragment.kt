/*
 * Shows an editable mortgage repayment form and the monthly repayment calculated from it, using
 * the activity-scoped MortgageFlowViewModel. The form is prefilled from the view model's
 * repaymentForm, and each field change asks the view model to recalculate. The repaymentAmount
 * LiveData then pushes the resulting text into tvMonthlyRepayment. A one-shot validationSuccess
 * event moves navigation on to the loan application summary, while the footer buttons open a
 * separate flow, step back, or open an external page.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentCustomiseRepaymentBinding
import com.prisaria.sohoapp.views.MortgageRepaymentFormView

class CustomiseRepaymentFragment : BaseFragment(), View.OnClickListener {

    companion object {
        const val TAG = "CustomiseRepaymentFragment"

        fun newInstance(): Fragment = CustomiseRepaymentFragment()
    }

    private var _binding: FragmentCustomiseRepaymentBinding? = null
    /**
     * Non-null accessor for _binding, valid only between onCreateView and onDestroyView; reading
     * it outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so this screen and the summary screen share one instance and
     * its form state.
     */
    private val mortgageFlowViewModel: MortgageFlowViewModel by activityViewModels()

    /**
     * Any scroll of the container, in any direction, hides the soft keyboard.
     */
    private val scrollListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        hideKeyboard()
    }

    /**
     *	View Creation
     * ========================*/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCustomiseRepaymentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeForLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view, and observers bound to
        // viewLifecycleOwner stop at this same point.
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPrimary -> {
                navigator.openTrueSavingsPreLaunch(mortgageFlowViewModel.repaymentForm, false)
            }
            R.id.btnSecondary -> {
                findNavController().apply {
                    popBackStack()
                    // If popping leaves no destination on the back stack, the activity is closed
                    // instead of leaving an empty host.
                    if (currentBackStackEntry == null)
                        requireActivity().finish()
                }
            }
            R.id.tvMoreInfo -> {
                navigator.openWebViewActivity("", getString(R.string.url_soho_home_loans))
            }
        }
    }

    /**
     *	Views Initialisation, Observers
     * ================================== */

    private fun initView() {
        binding.nsvContainer.apply {
            // Stops the container from passing nested scroll events to scrolling parents.
            isNestedScrollingEnabled = false
        }

        binding.btnPrimary.text = getString(R.string.common_next)
        binding.btnSecondary.text = getString(R.string.common_back)
        binding.btnPrimary.setOnClickListener(this)
        binding.btnSecondary.setOnClickListener(this)
        binding.tvMoreInfo.setOnClickListener(this)
        binding.nsvContainer.setOnScrollChangeListener(scrollListener)
        binding.mortgageForm.fillLoanForm(mortgageFlowViewModel.repaymentForm)
        binding.mortgageForm.setInteractionListener(object : MortgageRepaymentFormView.MortgageRepaymentFormInteractionListener {
            override fun onFormFieldChanged() {
                mortgageFlowViewModel.calculateRepaymentAmount()
            }

            override fun onRepaymentTypeChanged() {
            }
        })
    }

    private fun subscribeForLiveData() {
        // Both observers use viewLifecycleOwner, so they detach in onDestroyView and are
        // registered again when the view is recreated.
        mortgageFlowViewModel.repaymentAmount.observe(viewLifecycleOwner, repaymentAmountObserver)
        // Navigate only once per successful validation event
        mortgageFlowViewModel.validationSuccess.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().navigate(R.id.action_customise_repayment_to_loan_application_summary)
            }
        }
    }

    // Observers
    private val repaymentAmountObserver = Observer<String> {
        // The view model supplies display-ready text, which is shown as is; as a property, this
        // observer exists from construction, before subscribeForLiveData registers it.
        binding.tvMonthlyRepayment.text = it
    }

    fun clearFocus(ev: MotionEvent) {
        // isVisible is only true while the view is attached and shown, so binding is non-null
        // here; at other times the touch event is ignored.
        if (isVisible)
            binding.mortgageForm.clearFocus(ev)
    }
}
