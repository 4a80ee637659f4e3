/*
 * Hosts a navigation graph for editing a property search filter, and returns the outcome to the
 * caller as an activity result. Its launch extras decide two things: which step the graph starts
 * on, and the default step id every destination can read. The same extras go to the view model
 * factory, so the filter, country and intention given to createIntent reach the view model. The
 * activity finishes with RESULT_OK when either of the view model's two observed streams emits.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.databinding.ActivityPropertySearchPreferencesBinding
import com.prisaria.sohoapp.viewmodel.PropertySearchPreferencesViewModel
import com.prisaria.sohoapp.viewmodel.factory.PropertySearchPreferencesViewModelFactory

class PropertySearchPreferencesActivity : AbsActivity() {

    companion object {
        const val EXTRA_SEARCH_FILTER = "search_filter"
        const val EXTRA_SEARCH_COUNTRY = "search_country"
        const val EXTRA_INTENTION = "intention"
        const val EXTRA_START_FRAGMENT = "start_fragment"
        const val EXTRA_EDIT_STEP_ID = "step_id"
        const val ARGS_STEP_ID = "step_id_argument"

        /**
         * Both nullable values are put even when null. A null editStepId later reads as 0, because
         * getIntExtra falls back to its default.
         */
        fun createIntent(context: Context,
                         searchFilter: MarketplaceFilterWithSuburbs,
                         startFragmentTag: String,
                         intention: Intention,
                         searchCountry: String? = null,
                         editStepId: Int? = null
        ) : Intent {
            val intent = Intent(context, PropertySearchPreferencesActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_FILTER, searchFilter)
            intent.putExtra(EXTRA_SEARCH_COUNTRY, searchCountry)
            intent.putExtra(EXTRA_INTENTION, intention)
            intent.putExtra(EXTRA_START_FRAGMENT, startFragmentTag)
            intent.putExtra(EXTRA_EDIT_STEP_ID, editStepId)
            return intent
        }
    }

    enum class Intention {
        LOCATION_UPDATE,
        PREFERENCE_UPDATE,
        NEW_SEARCH
    }

    private var _binding: ActivityPropertySearchPreferencesBinding? = null
    /**
     * Throws if touched before onCreate assigns _binding, so it is only used after inflation.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily on first access in subscribeUi. The launch intent's extras are handed to the
     * factory, so the view model sees exactly what createIntent stored.
     */
    private val propertySearchPreferencesViewModel: PropertySearchPreferencesViewModel by viewModels {
        PropertySearchPreferencesViewModelFactory(
            Injection.provideUserRepository(),
            Injection.provideMarketPlaceFilterRepository(Dependencies.DEPENDENCIES.database),
            Injection.providePropertyTypesRepository(),
            this, intent.extras)
    }

    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPropertySearchPreferencesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initView()
        subscribeUi()
    }

    private fun initView() {
        // The cast fails if the layout has no NavHostFragment with this id. This lookup works here
        // because setContentView has already run.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val navInflater: NavInflater? = navController?.navInflater
        val graph: NavGraph? = navInflater?.inflate(R.navigation.property_search_preferences_navigation)
        // The start destination must be set before the graph is assigned, since assigning a graph
        // navigates to its start destination.
        graph?.setStartDestination(getDestination())
        // Every destination gets this step id as a default argument. For example, createIntent
        // with editStepId = 4 yields 4, and a null or missing id yields 0.
        graph?.addArgument(ARGS_STEP_ID,
            NavArgument.Builder().setDefaultValue(intent.getIntExtra(EXTRA_EDIT_STEP_ID, 0)).build())

        if (graph != null) {
            navController?.graph = graph
        }
    }

    /**
     * Only the exact tag "PropertySearchLocationsFragment" opens the locations step. Any other
     * tag, including a missing one, opens the filters step.
     */
    private fun getDestination(): Int {
        return when (intent.getStringExtra(EXTRA_START_FRAGMENT)) {
            "PropertySearchLocationsFragment" -> {
                R.id.property_search_locations
            }
            else -> R.id.property_search_filters
        }
    }

    private fun subscribeUi() {
        // getContentIfNotHandled returns null for an event already consumed, so a redelivered
        // value cannot set the result and finish a second time.
        propertySearchPreferencesViewModel.savingFilterSucceeded.observe(this@PropertySearchPreferencesActivity) { event ->
            event?.getContentIfNotHandled()?.let {
                // The saved search filter goes back too, read by the marketplace's search launchers.
                val intent = Intent().apply {
                    putExtra("matcher_preference", it)
                    putExtra(EXTRA_SEARCH_FILTER, propertySearchPreferencesViewModel.getFilter())
                }
                setResult(Activity.RESULT_OK, intent)
                finishAfterTransition()
            }
        }

        propertySearchPreferencesViewModel.savingEditChanged.observe(this@PropertySearchPreferencesActivity) { editOrSaveStatus ->
            Dependencies.DEPENDENCIES.userPrefs.user?.isMatchesEditSaved = editOrSaveStatus

            val intent = Intent().apply {
                putExtra("edit_save_status", editOrSaveStatus)
            }
            // Both paths report RESULT_OK, so the caller tells them apart by which extra keys the
            // result carries.
            setResult(Activity.RESULT_OK, intent)
            finishAfterTransition()

        }
    }
}
