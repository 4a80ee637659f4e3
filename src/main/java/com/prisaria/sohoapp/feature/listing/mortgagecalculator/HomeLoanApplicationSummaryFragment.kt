/*
 * Shows a read-only summary of the mortgage details held by the activity-scoped
 * MortgageFlowViewModel, the same instance the repayment form screen writes to. populateView
 * copies the view model's displayable strings into the layout once, when the view is created.
 * Later changes in the view model therefore appear only after the view is rebuilt. The footer
 * either continues to the contact details destination or steps back, closing the activity when
 * nothing is left to pop. Links reported through the summary adapter listener open in a web view.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentUnoApplicationSummaryBinding

class HomeLoanApplicationSummaryFragment : BaseFragment(), View.OnClickListener, MortgageApplicationSummaryAdapter.MortgageSummaryListListener {

    companion object {
        const val TAG = "HomeLoanApplicationSummaryFragment"

        fun newInstance(): Fragment = HomeLoanApplicationSummaryFragment()
    }

    private var _binding: FragmentUnoApplicationSummaryBinding? = null
    /**
     * Non-null accessor, usable only between onCreateView and onDestroyView; any other access
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val mortgageFlowViewModel: MortgageFlowViewModel by activityViewModels()

    /**
     *	View Creation
     * ========================*/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUnoApplicationSummaryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        populateView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPrimary -> {
                findNavController().navigate(R.id.action_loan_application_summary_to_loan_application_contact_details)
            }
            R.id.btnSecondary -> {
                // popBackStack returns false when there was nothing to pop, for example when this
                // is the graph's start destination, so the activity is finished instead.
                if (!findNavController().popBackStack())
                    requireActivity().finish()
            }
        }
    }

    /**
     * Views Initialisation, Observers
     * ================================== */

    private fun initView() {
        binding.footer.apply {
            btnPrimary.text = getString(R.string.common_next)
            btnSecondary.text = getString(R.string.common_edit)
            // The fragment is named explicitly because inside apply the receiver is the footer
            // binding, not the fragment.
            btnPrimary.setOnClickListener(this@HomeLoanApplicationSummaryFragment)
            btnSecondary.setOnClickListener(this@HomeLoanApplicationSummaryFragment)
        }
    }

    private fun populateView() {
        binding.apply {
            // GONE removes the banner from the layout entirely, so no empty space is left when the
            // flag is false.
            tvAlertAlreadySubmitted.visibility = if (mortgageFlowViewModel.showLoanApplicationSubmittedBanner) View.VISIBLE else View.GONE
            tvEstPropertyPrice.text = mortgageFlowViewModel.displayableEstPropertyPrice
            tvEstDeposit.text = mortgageFlowViewModel.displayableEstDeposit
            tvInterest.text = mortgageFlowViewModel.displayableInterestRate
            // Hide the loan term row when there is no loan term to show
            val loanTerm = mortgageFlowViewModel.displayableLoanTerm
            // A blank or whitespace-only term hides both the value and its label; no branch
            // restores visibility because each view creation inflates a fresh layout.
            if (loanTerm.isNotBlank()) {
                tvLoanTerm.text = loanTerm
            } else {
                tvLoanTerm.visibility = View.GONE
                tvLoanTermLabel.visibility = View.GONE
            }

            tvRepaymentType.text = mortgageFlowViewModel.displayableRepaymentType
            tvHouseHoldIncome.text = mortgageFlowViewModel.displayableHouseHoldIncome
            tvPurposeOfProperty.text = mortgageFlowViewModel.displayablePurposeOfProperty
        }
    }

    override fun onLinkClicked(url: String) {
        // Opens the URL reported by the summary list in the web view screen.
        navigator.openWebViewActivity("", url)
    }
}
