/*
 * Lets a user whose matcher is not set up start it: Buy or Rent opens
 * PropertySearchPreferencesActivity with a new filter whose saleType is "buy" or "rent". The
 * MatcherPreference that screen returns goes to the parent fragment's
 * PropertyMatchContainerViewModel through updatePreferences. The view binding exists only from
 * onCreateView to onDestroyView. The result launcher is registered once, when the fragment is
 * constructed, and both buttons reuse it.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches.empty

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.databinding.FragmentMatcherExperienceEmptyBinding
import com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity
import com.prisaria.sohoapp.viewmodel.PropertyMatchContainerViewModel

/**
 * Landing screen of the matches page for users whose matcher is not set up: Buy or Rent starts the
 * matcher preferences, and guests get a link to log in.
 */
class EmptyMatcherExperienceFragment : BaseFragment() {

    /**
     * Scoped to the parent fragment, which shares the container's view model. Throws if this
     * fragment is not hosted inside another fragment.
     */
    private val propertyMatchContainerViewModel: PropertyMatchContainerViewModel by viewModels({ requireParentFragment() })
    private var _binding: FragmentMatcherExperienceEmptyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding get() = _binding!!

    /**
     * Only RESULT_OK with a MatcherPreference under "matcher_preference" updates the preferences.
     */
    private val launchForMatcherSettingUpdates =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<MatcherPreference>("matcher_preference")?.let {
                    propertyMatchContainerViewModel.updatePreferences(it)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMatcherExperienceEmptyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBuy.setOnClickListener {
            openOnBoarding("buy")
        }
        binding.btnRent.setOnClickListener {
            openOnBoarding("rent")
        }
        binding.btnLoginHere.setOnClickListener {
            navigator.openSignUpOrLoginActivity("", null, R.id.login, null)
        }
        // Guests see the login link. This check runs only when the view is created, so a login
        // made elsewhere shows only after the view is created again.
        binding.loginView.visibility = if (isUserLoggedIn()) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so a fragment kept alive without its view, for example on the back stack, does
        // not hold the destroyed views.
        _binding = null
    }

    private fun openOnBoarding(searchType: String) {
        // The launcher is a property initializer because registration must happen before the
        // fragment is started. Calling launch later, from a click, is then allowed.
        launchForMatcherSettingUpdates.launch(
            PropertySearchPreferencesActivity.createIntent(
                requireContext(),
                MarketplaceFilterWithSuburbs().apply {
                    // Only saleType is set on the new filter, and the rest keeps its defaults. For
                    // example, Rent sends saleType "rent".
                    marketplaceFilter.saleType = searchType
                },
                "PropertySearchFilterFragment",
                PropertySearchPreferencesActivity.Intention.PREFERENCE_UPDATE
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = EmptyMatcherExperienceFragment()
    }
}
