/*
 * Shows a loan repayment form and displays the monthly repayment that the view model computes for
 * it. Callers start this screen through createIntent, and its extras reach the view model factory.
 * onCreate inflates the layout, prepares the form and then observes the repayment result. Each
 * form field change asks the view model to recalculate, and the resulting text goes into the
 * monthly repayment label. The primary button closes the screen.
 */
package com.prisaria.sohoapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.databinding.ActivityLoanCalculatorBinding
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.viewmodel.LoanCalculatorViewModel
import com.prisaria.sohoapp.viewmodel.factory.LoanCalculatorViewModelFactory
import com.prisaria.sohoapp.views.MortgageRepaymentFormView

class LoanCalculatorActivity : AbsActivity() {

    private var _binding: ActivityLoanCalculatorBinding? = null
    /**
     * Throws if it is read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first access, which happens in initView, so the intent extras are already
     * available to the factory.
     */
    private val loanCalculatorViewModel by viewModels<LoanCalculatorViewModel> {
        LoanCalculatorViewModelFactory(this, intent.extras)
    }

    private val repaymentFormListener = object : MortgageRepaymentFormView.MortgageRepaymentFormInteractionListener {
        override fun onFormFieldChanged() {
            // The new value comes back through the repaymentAmount observer registered in
            // subscribeForUi, not as a return value.
            loanCalculatorViewModel.calculateRepaymentAmount()
        }

        override fun onRepaymentTypeChanged() {

        }

    }

    private val actionListener = View.OnClickListener {
        when (it.id) {
            R.id.btnPrimary -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoanCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeForUi()
    }

    private fun initView() {
        // Set before fillLoanForm so the form receives the repayment form object with
        // withPrincipal already true.
        loanCalculatorViewModel.repaymentForm.withPrincipal = true
        binding.loanForm.setInteractionListener(repaymentFormListener)
        binding.loanForm.fillLoanForm(loanCalculatorViewModel.repaymentForm)
        binding.btnPrimary.setOnClickListener(actionListener)
    }

    private fun subscribeForUi() {
        loanCalculatorViewModel.repaymentAmount.observe(this) {
            // Null values are skipped, so the label keeps its previous text.
            it?.also {
                binding.tvMonthlyRepayment.text = it
            }
        }
    }

    companion object {
        const val EXTRA_REPAYMENT_FORM = "repayment_form"
        const val EXTRA_CURRENCY_ISO = "currency_iso"

        fun createIntent(
            context: Context, repaymentForm: CustomiseRepaymentForm, currencyIso: String?
        ): Intent {
            val intent = Intent(context, LoanCalculatorActivity::class.java)
            intent.putExtra(EXTRA_REPAYMENT_FORM, repaymentForm)
            intent.putExtra(EXTRA_CURRENCY_ISO, currencyIso)
            return intent
        }
    }
}
