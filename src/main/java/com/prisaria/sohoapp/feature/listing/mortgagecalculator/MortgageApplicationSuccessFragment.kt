/*
 * Shows the confirmation screen at the end of the mortgage application flow. It inflates a view
 * binding, routes both buttons through one shared click listener and fills the banner from the
 * activity-scoped MortgageFlowViewModel. Done finishes the activity for a logged-in user and
 * otherwise navigates to account setup, while book-a-call navigates to the booking screen. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentMortgageApplicationSuccessBinding

class MortgageApplicationSuccessFragment : BaseFragment() {

    companion object {
        const val TAG = "MortgageApplicationSuccessFragment"
        fun newInstance() = MortgageApplicationSuccessFragment()
    }


    private var _binding: FragmentMortgageApplicationSuccessBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreateView or after onDestroyView
     * throws, so use it only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so state recorded by earlier screens of the flow is visible
     * here.
     */
    private val mortgageFlowViewModel by activityViewModels<MortgageFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMortgageApplicationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * Dispatches on the clicked view's id; ids not listed fall through and do nothing.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_done -> {
                // isUserLoggedIn is inherited; a logged-in user simply leaves the flow, anyone
                // else is sent on to set up an account.
                if (isUserLoggedIn())
                    requireActivity().finish()
                else
                    findNavController().navigate(R.id.action_loan_application_success_to_setup_soho_account)
            }
            R.id.btn_book_call ->
                findNavController().navigate(R.id.action_loan_application_success_to_loan_book_a_call)
        }
    }

    private fun initView() {

        binding.btnDone.setOnClickListener(onClickListener)
        binding.btnBookCall.setOnClickListener(onClickListener)
        // Without LinkMovementMethod, links in the call-us text would render but not respond to
        // taps.
        binding.tvCallUs.movementMethod = LinkMovementMethod.getInstance()

        // Uses the dated banner only when the view model reports a submission in the last 24
        // hours, otherwise the plain banner.
        binding.tvApplicationReceived.text =
            if (mortgageFlowViewModel.isLoanApplicationSubmittedWithinLast24hrs())
                getString(
                    R.string.mortgage_application_submitted_banner_txt_with_date,
                    mortgageFlowViewModel.lastLoanApplicationDateDisplayable
                )
            else
                getString(R.string.mortgage_application_submitted_banner_txt)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view hierarchy
        // alive.
        _binding = null
    }

}
