/*
 * Hosts a loan-editing fragment and returns its latest form when the user goes back. onCreate
 * reads the repayment form from the intent and gives it to a new HomeLoanFragment, which is placed
 * in the container. The fragment reports edits through onUpdateLoanForm, and each call replaces
 * updatedHomeLoan. On back, if a visible HomeLoanFragment exists, the stored form is passed to
 * navigator.exitWithResultRepaymentForm, or the activity simply finishes when no form was ever
 * reported.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.google.gson.Gson
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.feature.home.HomeLoanFragment
import com.prisaria.sohoapp.views.MortgageApplicationForm

class MortgageApplicationFlowActivity : AbsActivity(), HomeLoanFragment.OnClickListener {
    companion object {
        const val EXTRA_LOAN_REPAYMENT_FORM = "loan_repayment_form"
        const val EXTRA_FRAGMENT_TAG = "fragment_tag"
        const val EXTRA_LOAN_APPLICATION_FORM = "loan_application_form"

        fun createIntent(
            context: Context,
            repaymentForm: CustomiseRepaymentForm,
            applicationForm: MortgageApplicationForm?,
            fragmentTag: String
        ): Intent {
            return Intent(context, MortgageApplicationFlowActivity::class.java).apply {
                putExtra(EXTRA_LOAN_REPAYMENT_FORM, repaymentForm)
                putExtra(EXTRA_FRAGMENT_TAG, fragmentTag)
                // A null application form is allowed.
                putExtra(EXTRA_LOAN_APPLICATION_FORM, applicationForm)
            }
        }
    }
    /**
     * Stays null until the fragment reports a form; null makes back press finish with no result.
     */
    private var updatedHomeLoan: CustomiseRepaymentForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mortgage_application_flow)
        // Null when the extra is missing; the fragment receives it as nullable.
        val repaymentForm = intent.getParcelableExtra<CustomiseRepaymentForm>(EXTRA_LOAN_REPAYMENT_FORM)
        initView(repaymentForm)

        // Created enabled, and tied to this activity as lifecycle owner, so it is removed when the
        // activity is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                println("updatedApp inback " + Gson().toJson(updatedHomeLoan))
                // Only the first visible loan fragment decides how to leave
                for (fragment in supportFragmentManager.fragments) {
                    // If no fragment matches, the loop ends and this back press does nothing.
                    if (fragment != null && fragment.isVisible && fragment is HomeLoanFragment
                    ) {
                        updatedHomeLoan?.let {
                            println("updatedApp inbackgO " + Gson().toJson(updatedHomeLoan))
                            navigator.exitWithResultRepaymentForm(it)
                        } ?: run { finish() }
                        // Stops after the first match so the activity exits at most once per
                        // press.
                        break
                    }
                }
            }
        }
        // Registered once, so this callback stays in place for the whole activity lifetime.
        onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun initView(repaymentForm: CustomiseRepaymentForm?) {
        val fragment = HomeLoanFragment.newInstance(repaymentForm)
        // The activity itself is the listener, so fragment edits reach onUpdateLoanForm below.
        fragment.setClickListener(this)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container_loan, fragment)
        // Records the replace as an unnamed back stack entry.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onUpdateLoanForm(loanForm: CustomiseRepaymentForm) {
        // Last report wins: an earlier form is dropped, so back returns only the newest edit.
        updatedHomeLoan = loanForm
    }
}
