package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.helper.CustomRegistrationHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The mortgage application flow's screens are nav-graph fragments (R.navigation.mortgage_application_navigation),
 * but nothing in the app hosts that graph (MortgageFlowViewModelFactory is unused). This host shows it
 * and gives the screens the MortgageFlowViewModel the factory builds from the repayment form.
 */
class MortgageFlowHost : AppCompatActivity() {
    val host: NavHostFragment get() = supportFragmentManager.findFragmentById(R.id.fragment_container_loan) as NavHostFragment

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
        setContentView(R.layout.activity_mortgage_application_flow) // the flow activity's own container
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(R.id.fragment_container_loan, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.mortgage_application_navigation)
        graph.setStartDestination(intent.getIntExtra(MortgageFlow.EXTRA_START, MortgageFlow.CUSTOMISE))
        host.navController.graph = graph
    }
}

object MortgageFlow {
    const val EXTRA_START = "start"
    val CUSTOMISE = R.id.customise_repayment
    val SUMMARY = R.id.loan_application_summary
    val CONTACT = R.id.loan_application_contact_details
    val SUCCESS = R.id.loan_application_success
    val BOOK_CALL = R.id.loan_book_a_call
    val SETUP_ACCOUNT = R.id.setup_soho_account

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
