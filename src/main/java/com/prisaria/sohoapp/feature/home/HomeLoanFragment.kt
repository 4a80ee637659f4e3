/*
 * Shows a home loan repayment calculator with a paged list of lenders, with all state kept in a
 * HomeLoanViewModel. onViewCreated passes the optional repayment form from the arguments to the
 * view model, then wires the listeners, subscribes to LiveData, fills the form and sets up the
 * bottom buttons, in that order. Edits in MortgageRepaymentFormView are reported to an optional
 * OnClickListener and trigger lender reloads or a recalculation. View-model results then update
 * the repayment text or lender list, or open another screen. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.prisaria.sohoapp.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.ActionBarSupporter
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.databinding.FragmentHomeLoanBinding
import com.prisaria.sohoapp.extensions.getEstimateDeposit
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.LenderMoreInfoBottomSheet
import com.prisaria.sohoapp.viewmodel.HomeLoanViewModel
import com.prisaria.sohoapp.viewmodel.factory.HomeLoanViewModelFactory
import com.prisaria.sohoapp.views.LendersView
import com.prisaria.sohoapp.views.MortgageRepaymentFormView
import unnamed.Lender

/**
 * Acts as the lender list's click handler for more-info, quote and paging actions, and scrolls
 * back to the top when its navigation item is reselected.
 */
class HomeLoanFragment : BaseFragment(), ActionBarSupporter, OnNavItemReseletedListener,
    LendersView.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, which is why reloadLoanCalculator checks _binding first.
     */
    private var _binding: FragmentHomeLoanBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in initView; the lender observers in subscribeUi write into it, so initView must
     * run before them.
     */
    private lateinit var lenderView: LendersView

    /**
     * Scoped to this fragment; the factory receives the repository from Injection, this fragment
     * and null.
     */
    private val homeLoanViewModel: HomeLoanViewModel by viewModels { HomeLoanViewModelFactory(Injection.provideEffiRepository(), this, null) }

    /**
     * Optional host callback set through setClickListener; each notification is skipped while it
     * is null.
     */
    private var onClickListener: OnClickListener? = null

    companion object {
        const val TAG = "HomeLoanFragment"

        @JvmStatic
        fun newInstance() = HomeLoanFragment()

        /**
         * Stores the form under the key that onViewCreated reads back; a null form gives the same
         * bottom layout as the no-argument newInstance.
         */
        fun newInstance(repaymentForm: CustomiseRepaymentForm?) =
            HomeLoanFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "loan_repayment_form",
                        repaymentForm
                    )
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeLoanBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment was created by the no-argument newInstance.
        val loanRepaymentForm =
            arguments?.getParcelable<CustomiseRepaymentForm>("loan_repayment_form")
        homeLoanViewModel.apply { setRepaymentForm(loanRepaymentForm) }
        // initView assigns lenderView before subscribeUi starts observing lender data into it.
        initView()
        subscribeUi()
        populateView()
        bottomBtnHandler(loanRepaymentForm)
    }

    private fun subscribeUi() {
        // Shows each new amount; if a lender rate was applied but not yet added, the flag is set
        // first and the rate is copied into the form view, so this copy happens once until
        // populateView clears both flags.
        homeLoanViewModel.repaymentAmount.observe(viewLifecycleOwner) { result ->
            result?.let { repaymentAmount ->
                println("myCal newRateApply ${Gson().toJson(homeLoanViewModel.repaymentForm)}")
                binding.tvMonthlyRepayment.text = repaymentAmount
                if (homeLoanViewModel.isAppliedLenderRate && homeLoanViewModel.isAddedRate.value == false) {
                    homeLoanViewModel.isAddedRate.value = true
                    binding.calculateRepaymentForm.setInterestRate(homeLoanViewModel.repaymentForm)
                }
            }
        }
        // Opens the pre-launch screen only when the validation event carries true.
        homeLoanViewModel.validationSuccess.observe(viewLifecycleOwner) { it ->
            it?.contentIfNotHandled?.let { isSuccess ->

                if (isSuccess) {
                    navigator.openTrueSavingsPreLaunch(
                        homeLoanViewModel.repaymentForm,
                        homeLoanViewModel.isFromPropertyDetails
                    )
                }
            }
        }
        // The event carries a string resource id, which is resolved with getString.
        homeLoanViewModel.error.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { errString ->
                Toast.makeText(requireContext(), getString(errString), Toast.LENGTH_SHORT).show()
            }
        }

        homeLoanViewModel.showApplicationSummary.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                navigator.openTrueSavingsPreLaunch(
                    homeLoanViewModel.repaymentForm,
                    homeLoanViewModel.isFromPropertyDetails
                )
            }
        }

        homeLoanViewModel.showBookACall.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                navigator.openCustomiseRepaymentActivity(
                    homeLoanViewModel.repaymentForm,
                    homeLoanViewModel.loanApplicationForm,
                    "MortgageApplicationSuccessFragment"
                )
            }
        }

        homeLoanViewModel.isLoadingLenders.observe(viewLifecycleOwner) { isLoading ->
            lenderView.loadingView(isLoading)
        }
        // An empty result leaves the lenders already shown in place.
        homeLoanViewModel.lenderResults.observe(viewLifecycleOwner) { lenders ->
            if (lenders.isNotEmpty()) lenderView.displayLenders(lenders)
        }
        homeLoanViewModel.lenderPagingResults.observe(viewLifecycleOwner) { nextLenders ->
            lenderView.displayNextLenders(nextLenders)
        }
        homeLoanViewModel.isLoadingMoreLenders.observe(viewLifecycleOwner) { isLoading ->
            lenderView.showLoadingPagination(isLoading)
        }
        // A true value refills the form from the view model's current state.
        homeLoanViewModel.isRecalculateForm.observe(viewLifecycleOwner) { isRecalculate ->
            if (isRecalculate) populateView()
        }
    }

    private fun initView() {
        lenderView = binding.layoutLenders!!
        lenderView.setClickListener(this)
        // With nested scrolling off, onNavItemReselected scrolls this container back to the top.
        binding.nsvContainer.isNestedScrollingEnabled = false
        binding.tvMoreInfo.setOnClickListener {
            navigator.openWebViewActivity(
                "Home Loans",
                getString(R.string.url_soho_home_loans)
            )
        }
        binding.calculateRepaymentForm.setInteractionListener(object :
            MortgageRepaymentFormView.MortgageRepaymentFormInteractionListener {

            // A field edit reports the form to the host and reloads lenders, but does not
            // recalculate the repayment here.
            override fun onFormFieldChanged() {
                updateRepaymentForm()
                homeLoanViewModel.reLoadLenders()
            }

            // A repayment type change notifies the host, recalculates the amount and refreshes
            // lender repayments.
            override fun onRepaymentTypeChanged() {
                reCalculateInit()
                homeLoanViewModel.getNewLendersRepayment()
            }
        })
        // The result comes back through validationSuccess or error in subscribeUi.
        binding.btnSendMeQuate?.setOnClickListener { homeLoanViewModel.validateForm() }

    }

    /**
     * Passes the current repayment form to the registered [OnClickListener].
     */
    private fun updateRepaymentForm() {
        println("myCal updateForm ${Gson().toJson(homeLoanViewModel.repaymentForm)}")
        onClickListener?.onUpdateLoanForm(homeLoanViewModel.repaymentForm)
    }

    /**
     * Unlike updateRepaymentForm, this also starts a calculation whose result arrives through
     * repaymentAmount.
     */
    private fun reCalculateInit() {
        onClickListener?.onUpdateLoanForm(homeLoanViewModel.repaymentForm)
        homeLoanViewModel.calculateRepaymentAmount()
    }

    override fun onMoreInfo(lender: Lender) {
        LenderMoreInfoBottomSheet(lender).show(childFragmentManager, LenderMoreInfoBottomSheet.TAG)
    }

    override fun onRequestQuota(lender: Lender) {
        // Null when no property form is selected; it is passed to analytics as is.
        val propertyPrice = homeLoanViewModel.selectedPropertyRepaymentForm?.loan
        val screen = if (homeLoanViewModel.isFromPropertyDetails) AppScreen.PROPERTY_LISTING.screenName
        else
            "home_loan_tab"
        SohoAnalytics.recordOTPEventsLender(
            SohoAnalytics.Event.SOHO_LOAN_SPEAK_WITH_BROKER_CLICKED,
            lender, screen, propertyPrice
        )
        // The lender is written into the shared form before navigation so the next screen receives
        // it; a lender named X with type Y gives "Lender : X, Repayment : Y".
        homeLoanViewModel.repaymentForm.lenderInfo = "Lender : ${lender.name}, Repayment : ${lender.repaymentType}"
        navigator.openTrueSavingsPreLaunch(homeLoanViewModel.repaymentForm, homeLoanViewModel.isFromPropertyDetails)
    }


    override fun onLoadMoreLenders(nextPage: Int) {
        homeLoanViewModel.loadLenders(nextPage)
    }

    /**
     * With a selected property form, its price, principal flag and term replace the current ones
     * and the interest rate is kept. Otherwise the form keeps its own price (0 becomes the
     * default), the rate resets and the lender-rate flags are cleared. Both paths recompute the
     * deposit from the final price.
     */
    private fun populateView() {

        val selectedPropRepForm = homeLoanViewModel.selectedPropertyRepaymentForm
        if (selectedPropRepForm != null) {
            val propertyPrice = selectedPropRepForm.propertyPrice
            println("myCal onResume#0.1 ${Gson().toJson(homeLoanViewModel.repaymentForm)}")
            homeLoanViewModel.repaymentForm.apply {
                // this.propertyPrice is the form's field; the bare propertyPrice is the local from
                // the selected form.
                this.propertyPrice = getPropertyPrice(propertyPrice)
                estimatedDeposit = this.propertyPrice.toDouble().getEstimateDeposit()
                withPrincipal = selectedPropRepForm.withPrincipal
                termYears = selectedPropRepForm.termYears
            }
            println("myCal onResume#0.2 ${Gson().toJson(homeLoanViewModel.repaymentForm)}")
        } else {
            println("myCal onResume#1 ${Gson().toJson(homeLoanViewModel.repaymentForm)}")
            val propertyPrice = homeLoanViewModel.repaymentForm.propertyPrice
            val updatedPrice =
                if (propertyPrice == 0) Constants.MORTGAGE_DEFAULT_PRICE else propertyPrice

            homeLoanViewModel.isAppliedLenderRate = false
            homeLoanViewModel.isAddedRate.value = false

            homeLoanViewModel.repaymentForm.apply {
                interestRate = getDefaultRate()
                this.propertyPrice = updatedPrice
                estimatedDeposit = this.propertyPrice.toDouble().getEstimateDeposit()
                withPrincipal = false
            }
        }

        println("myCal onResume# Done ${Gson().toJson(homeLoanViewModel.repaymentForm)}")
        binding.calculateRepaymentForm.fillLoanForm(homeLoanViewModel.repaymentForm)
    }

    /**
     * null and 0 both give Constants.MORTGAGE_DEFAULT_PRICE; 650000 stays 650000.
     */
    private fun getPropertyPrice(propPrice: Int?): Int {
        return if (propPrice != null) {
            if (propPrice == 0) Constants.MORTGAGE_DEFAULT_PRICE else propPrice
        } else {
            Constants.MORTGAGE_DEFAULT_PRICE
        }
    }

    /**
     * Yields 0.0423 in both branches, because the constant is returned only when it equals that
     * value.
     */
    private fun getDefaultRate(): Double {
        return if (0.0423 == Constants.MORTGAGE_INTEREST_RATE_AUS)
            Constants.MORTGAGE_INTEREST_RATE_AUS
        else 0.0423
    }


    /**
     * A non-null form shows a back button that returns the edited form, and narrows the quote
     * button to wrap content with the "next" label; otherwise the quote button spans the full
     * width with the speak-to-expert label.
     */
    private fun bottomBtnHandler(repaymentForm: CustomiseRepaymentForm?) {

        if (repaymentForm != null) {

            binding.btnBackHomeLoan?.visibility = View.VISIBLE
            binding.btnBackHomeLoan?.setOnClickListener {
                // The host is notified before the screen exits with the form as its result.
                onClickListener?.onUpdateLoanForm(homeLoanViewModel.repaymentForm)
                navigator.exitWithResultRepaymentForm(homeLoanViewModel.repaymentForm)
            }

            binding.viewDivider?.visibility = View.VISIBLE

            val params =
                binding.btnSendMeQuate?.layoutParams as RelativeLayout.LayoutParams
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            binding.btnSendMeQuate?.layoutParams = params

            binding.btnSendMeQuate?.text = getString(R.string.next)

        } else {
            binding.viewDivider?.visibility = View.GONE

            val params =
                binding.btnSendMeQuate?.layoutParams as RelativeLayout.LayoutParams
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT
            binding.btnSendMeQuate?.layoutParams = params

            binding.btnSendMeQuate?.text = getString(R.string.home_loan_btn_speak_expert)
        }
    }

    override fun setSupportActionBar() {
        // Do Nothing
    }

    /**
     * Clear text field focus for the given touch event while the fragment is visible.
     */
    fun clearFocus(ev: MotionEvent) {
        if (isVisible) binding.calculateRepaymentForm.clearFocus(ev)
    }

    /**
     * Repopulate the loan calculator form while the fragment is not visible.
     */
    fun reloadLoanCalculator() {
        // The _binding check matters because populateView writes into the form view through
        // binding.
        if (!isVisible && _binding != null) populateView()
    }

    interface OnClickListener {
        fun onUpdateLoanForm(loanForm: CustomiseRepaymentForm)
    }

    override fun onNavItemReselected() {
        binding.nsvContainer.smoothScrollTo(0, 0)

    }

    fun setClickListener(mOnClickListener: OnClickListener) {
        onClickListener = mOnClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this line the view hierarchy is no longer referenced, and any binding access
        // throws until onCreateView runs again.
        _binding = null
    }

}
