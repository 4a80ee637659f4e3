/*
 * Hosts the concierge request flow. In onCreate it seeds the view model with a moving month and
 * year from the intent extras, falling back to the current month and year. It then attaches the
 * navigation graph and subscribes to the view model's events. The view model is scoped to this
 * activity, so fragments using activityViewModels share it. A successful submission moves from the
 * summary to the success screen, and a failed submission or any other error goes to the inherited
 * handleError.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.utils.Event
import java.util.Calendar

class SohoConciergeActivity : AbsActivity() {

    /**
     * Null until initView runs, so calls made through it before then are skipped.
     */
    private var navController: NavController? = null

    private val sohoConciergeViewModel by viewModels<SohoConciergeViewModel>()

    private val conciergeRequestCreatedObserver: Observer<Event<Boolean>> =
        object : Observer<Event<Boolean>> {
            override fun onChanged(t: Event<Boolean>) {
                // Acts only when getContentIfNotHandled returns true; a null or false result does
                // nothing.
                if (t.getContentIfNotHandled() == true) {
                    // This action starts from the summary destination, so the graph must be
                    // showing the summary when the result arrives.
                    navController?.navigate(R.id.action_connection_application_summary_to_connection_request_success)
                }
            }
        }

    private val conciergeRequestFailedObserver: Observer<Event<Boolean>> =
        object : Observer<Event<Boolean>> {
            override fun onChanged(t: Event<Boolean>) {
                if (t.getContentIfNotHandled() == true) {
                    // The failure event carries no cause, so a fixed message is wrapped in a
                    // Throwable for handleError.
                    handleError(Throwable("Error occurred while submitting the request. Please try again."))
                }
            }
        }

    private val errorObserver: Observer<Event<Throwable>> =
        object : Observer<Event<Throwable>> {
            override fun onChanged(errorEvent: Event<Throwable>) {
                val error = errorEvent.getContentIfNotHandled()
                error?.let {
                    handleError(it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_soho_concierge)
        // Calendar.MONTH is zero-based (January is 0), so the fallback matches only extras given
        // in that same form.
        val today = Calendar.getInstance()
        // Runs before the graph is attached, so the first destination finds the moving date
        // already in the shared view model.
        sohoConciergeViewModel.setMovingDateData(
            intent.getIntExtra(EXTRA_MOVING_MONTH, today.get(Calendar.MONTH)),
            intent.getIntExtra(EXTRA_MOVING_MONTH_YEAR, today.get(Calendar.YEAR))
        )
        initView()
        subscribeForLiveData()
    }

    private fun initView() {
        // The cast throws if the nav_host_fragment container in this layout is not a
        // NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController?.setGraph(R.navigation.renter_connection_request_navigation)
    }

    private fun subscribeForLiveData() {
        // Bound to this activity's lifecycle, so delivery stops when the activity is destroyed.
        sohoConciergeViewModel.conciergeRequestSubmitted.observe(
            this,
            conciergeRequestCreatedObserver
        )
        sohoConciergeViewModel.conciergeRequestFailed.observe(this, conciergeRequestFailedObserver)
        sohoConciergeViewModel.error.observe(this, errorObserver)
    }

    companion object {
        const val EXTRA_MOVING_MONTH = "moving_month"
        const val EXTRA_MOVING_MONTH_YEAR = "moving_month_year"
        fun createIntent(context: Context, movingMonth: Int?, movingYear: Int?): Intent {
            return Intent(context, SohoConciergeActivity::class.java).apply {
                putExtra(EXTRA_MOVING_MONTH, movingMonth)
                putExtra(EXTRA_MOVING_MONTH_YEAR, movingYear)
            }
        }
    }
}
