package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.helper.CustomRegistrationHandler
import com.prisaria.sohoapp.ui.fragment.BookCallViaCalendlyFragment
import com.prisaria.sohoapp.ui.fragment.HomeLoanContactFragment
import com.prisaria.sohoapp.ui.fragment.SetupSohoAccountFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The mortgage application flow's screens are nav-graph fragments, but the app has no host for
 * them (no graph, MortgageFlowViewModelFactory unused). This host joins them as the action ids
 * name them and gives them the MortgageFlowViewModel the factory builds from the repayment form.
 */
class MortgageFlowHost : AppCompatActivity() {
    val host: NavHostFragment get() = supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment

    /** The fragment of the current destination. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(): T = host.childFragmentManager.primaryNavigationFragment as T

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The flow's view model, as the factory builds it; the fragments' activityViewModels() find it.
        ViewModelProvider(this, MortgageFlowViewModelFactory(
            Injection.provideUserRepository(),
            CustomRegistrationHandler(Injection.provideUserRepository(), Injection.provideSessionManager(), applicationContext),
            this, intent.extras
        ))[MortgageFlowViewModel::class.java]
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val provider = host.navController.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        fun screen(id: Int, type: Class<out Fragment>, vararg actions: Pair<Int, Int>) =
            graph.addDestination(FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java)).apply {
                this.id = id
                setClassName(type.name)
                actions.forEach { (action, to) -> putAction(action, NavAction(to)) }
            })
        screen(MortgageFlow.CUSTOMISE, CustomiseRepaymentFragment::class.java,
            R.id.action_customise_repayment_to_loan_application_summary to MortgageFlow.SUMMARY)
        screen(MortgageFlow.SUMMARY, HomeLoanApplicationSummaryFragment::class.java,
            R.id.action_loan_application_summary_to_loan_application_contact_details to MortgageFlow.CONTACT)
        screen(MortgageFlow.CONTACT, HomeLoanContactFragment::class.java)
        screen(MortgageFlow.SUCCESS, MortgageApplicationSuccessFragment::class.java,
            R.id.action_loan_application_success_to_setup_soho_account to MortgageFlow.SETUP_ACCOUNT,
            R.id.action_loan_application_success_to_loan_book_a_call to MortgageFlow.BOOK_CALL)
        screen(MortgageFlow.BOOK_CALL, BookCallViaCalendlyFragment::class.java,
            R.id.action_loan_book_a_call_to_setup_soho_account to MortgageFlow.SETUP_ACCOUNT)
        screen(MortgageFlow.SETUP_ACCOUNT, SetupSohoAccountFragment::class.java)
        graph.setStartDestination(intent.getIntExtra(MortgageFlow.EXTRA_START, MortgageFlow.CUSTOMISE))
        host.navController.graph = graph
    }
}

object MortgageFlow {
    const val EXTRA_START = "start"
    const val CUSTOMISE = 1
    const val SUMMARY = 2
    const val CONTACT = 3
    const val SUCCESS = 4
    const val BOOK_CALL = 5
    const val SETUP_ACCOUNT = 6

    /** Opens the flow on [start] with the repayment form (and application form) as the app's intents carry them. */
    fun open(start: Int, form: CustomiseRepaymentForm, application: com.prisaria.sohoapp.views.MortgageApplicationForm? = null): MortgageFlowHost {
        val intent = Intent(RuntimeEnvironment.getApplication(), MortgageFlowHost::class.java)
            .putExtra(EXTRA_START, start)
            .putExtra(MortgageApplicationFlowActivity.EXTRA_LOAN_REPAYMENT_FORM, form as Parcelable)
            .putExtra(MortgageApplicationFlowActivity.EXTRA_LOAN_APPLICATION_FORM, application as Parcelable?)
        val flow = Robolectric.buildActivity(MortgageFlowHost::class.java, intent).setup().get()
        idle()
        return flow
    }

    val MortgageFlowHost.destination: Int? get() = host.navController.currentDestination?.id
}
