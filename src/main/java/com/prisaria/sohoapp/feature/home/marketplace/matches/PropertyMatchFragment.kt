/*
 * Hosts the property-matcher area of the marketplace and swaps child fragments in one container as
 * view states arrive. It listens to the parent fragment's MarketPlaceViewModel for tab changes,
 * reload requests and filter clicks, and forwards them to PropertyMatchContainerViewModel. Counts,
 * rank and progress flags flow back up to the parent. The container view model's view state
 * decides which child is shown: results, an empty screen, setup, loading or review. The tab chosen
 * last is kept locally so the loading screen and the results fragment match its layout.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.data.enums.EmptyStatus
import com.prisaria.sohoapp.data.enums.MatchesViewType
import com.prisaria.sohoapp.data.enums.PropertyMatchViewState
import com.prisaria.sohoapp.data.enums.RankProgressView
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.databinding.FragmentPropertyMatchBinding
import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceViewModel
import com.prisaria.sohoapp.feature.home.marketplace.list.MarketplaceListFragment
import com.prisaria.sohoapp.feature.home.marketplace.matches.empty.EmptyMatcherExperienceFragment
import com.prisaria.sohoapp.ui.MatchFiltersActivity
import com.prisaria.sohoapp.ui.fragment.EmptySearchResultFragment
import com.prisaria.sohoapp.ui.fragment.FetchingMatcherResultFragment
import com.prisaria.sohoapp.ui.fragment.RequestReviewFragment
import com.prisaria.sohoapp.ui.fragment.SetupPropertyMatchFragment
import com.prisaria.sohoapp.ui.fragment.ShimmerLoadingFragment
import com.prisaria.sohoapp.utils.AuthTokenLiveData
import com.prisaria.sohoapp.viewmodel.PropertyMatchContainerViewModel
import com.prisaria.sohoapp.viewmodel.factory.PropertyMatchViewModelFactory

class PropertyMatchFragment : BaseFragment() {

    companion object {
        const val TAG = "PropertyMatchResultFragment"
    }

    /**
     * Changed only by the SINGLE and ALL branches of matchesResultsView. LANDING leaves it as it
     * was, so displayLoadingFragment keeps using the last list tab.
     */
    private var selectedTab: MatchesViewType = MatchesViewType.SINGLE

    private var _binding: FragmentPropertyMatchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPropertyMatchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer uses viewLifecycleOwner. A recreated view subscribes again, and the old
        // observers are removed with the old view, so they are not duplicated.
        subscribeForLiveData()
    }

    //region Properties
    private val propertyMatchContainerViewModel: PropertyMatchContainerViewModel by viewModels {
        // The lambda runs only on first access. That access must come after attachment, because
        // requireContext throws before then. The view model is scoped to this fragment.
        PropertyMatchViewModelFactory(
            Injection.provideUserRepository(),
            Injection.provideTypeSenseRepository(),
            Injection.providePropertyInteractionHelper(),
            Injection.providePlacesClient(requireContext()),
            this,
            null
        )
    }
    /**
     * Shares the parent fragment's instance. This fragment must therefore be hosted as a child
     * fragment, or requireParentFragment throws.
     */
    private val marketPlaceViewModel: MarketPlaceViewModel by viewModels({ requireParentFragment() })

    /**
     * Registration must happen before the fragment is started, and a property initializer meets
     * that rule.
     */
    private val launchForMatchFilterUpdates =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val matcherPreferenceInfo =
                    data?.getParcelableExtra<MatcherPreference>("matcher_preference")
                // A cancelled result or a missing extra leaves the current preferences untouched.
                if (matcherPreferenceInfo != null) {
                    propertyMatchContainerViewModel.updatePreferences(matcherPreferenceInfo)
                }
            }
        })

    /**
     * Child shown on ShowingResults. Each tab switch replaces it with a fresh instance.
     */
    private var resultsShowFragment: Fragment = PropertyMatchResultFragment.newInstance()

    //endregion

    //region Private methods
    private fun showFragment(fragment: Fragment) {
        // replace removes whatever child sits in fl_container. No back stack entry is added, so
        // Back does not restore the previous child, and commit applies the change asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }

    private fun subscribeForLiveData() {
        // Every emission triggers a new fetch, whatever its value.
        marketPlaceViewModel.reloadProperties.observe(viewLifecycleOwner) {
            propertyMatchContainerViewModel.getPropertyMatchesResults()
        }

        marketPlaceViewModel.matchesResultsView.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                MatchesViewType.SINGLE -> {
                    selectedTab = MatchesViewType.SINGLE
                    // PER_PAGE lives in the companion object, so it is shared by every instance of
                    // the container view model. It is set before fetching so the request uses the
                    // tab's page size, for example 20 for ALL.
                    PropertyMatchContainerViewModel.PER_PAGE =
                        PropertyMatchContainerViewModel.SINGLE_PER_PAGE
                    resultsShowFragment = PropertyMatchResultFragment.newInstance()
                    propertyMatchContainerViewModel.getPropertyMatchesResults()
                }
                MatchesViewType.ALL -> {
                    selectedTab = MatchesViewType.ALL
                    PropertyMatchContainerViewModel.PER_PAGE = 20
                    resultsShowFragment = MarketplaceListFragment.newInstance()

                    propertyMatchContainerViewModel.getPropertyMatchesResults()
                }
                // No fetch happens here. Forcing OnboardingNotCompleted makes the view-state
                // observer below show the setup screen.
                MatchesViewType.LANDING -> {
                    propertyMatchContainerViewModel.updateViewState(
                        PropertyMatchViewState.OnboardingNotCompleted
                    )
                }
                else -> {

                }
            }
        }

        // Null counts are ignored, so the parent keeps its previous total.
        propertyMatchContainerViewModel.totalPropertyMatches.observe(viewLifecycleOwner) { count ->
            count?.let {
                marketPlaceViewModel.setTotalProperties(count)
            }
        }

        propertyMatchContainerViewModel.propertyMatchRank.observe(
            viewLifecycleOwner,
        ) {
            it?.let { marketPlaceViewModel.setRankCount(it) }
        }

        propertyMatchContainerViewModel.propertyMatchViewState.observe(
            viewLifecycleOwner,
        ) { viewState ->
            when (viewState) {
                // Shows whichever results fragment the latest tab selected, then turns off the
                // parent's shimmer.
                PropertyMatchViewState.ShowingResults -> {
                    showFragment(resultsShowFragment)
                    marketPlaceViewModel.isShowShimmerProgress(false)
                }
                PropertyMatchViewState.EmptyMatchHooray -> {
                    // Each of the three empty states falls back to displayLandingScreen when
                    // matcher onboarding is not complete. Only this hooray case fills the rank and
                    // hides the shimmer.
                    if (propertyMatchContainerViewModel.isMatcherOnboardingCompleted) {
                        marketPlaceViewModel.isShowShimmerProgress(false)
                        marketPlaceViewModel.setRankCount(RankProgressView.FULL.status)
                        showFragment(
                            EmptySearchResultFragment.newInstance(
                                EmptyStatus.HOORAY
                            )
                        )
                    } else {
                        displayLandingScreen()
                    }

                }
                // Same hooray screen as above, but the rank indicator is hidden and the shimmer
                // flag is left unchanged.
                PropertyMatchViewState.EmptyMatchHoorayNoRank -> {
                    if (propertyMatchContainerViewModel.isMatcherOnboardingCompleted) {
                        marketPlaceViewModel.setRankCount(
                            RankProgressView.HIDE.status
                        )
                        showFragment(
                            EmptySearchResultFragment.newInstance(
                                EmptyStatus.HOORAY
                            )
                        )
                    } else {
                        displayLandingScreen()
                    }

                }
                // Hides the rank and shows the NO_PROPERTY variant instead of HOORAY.
                PropertyMatchViewState.EmptyMatchResult -> {
                    if (propertyMatchContainerViewModel.isMatcherOnboardingCompleted) {
                        marketPlaceViewModel.setRankCount(
                            RankProgressView.HIDE.status
                        )
                        showFragment(
                            EmptySearchResultFragment.newInstance(
                                EmptyStatus.NO_PROPERTY
                            )
                        )
                    } else {
                        displayLandingScreen()
                    }

                }
                // Shows SetupPropertyMatchFragment, which is not the same screen as
                // displayLandingScreen shows.
                PropertyMatchViewState.OnboardingNotCompleted -> {
                    marketPlaceViewModel.isHavingData(false)
                    showFragment(SetupPropertyMatchFragment.newInstance())
                }
                // Unlike FetchingResultsCard, this also marks data as present and shows rank
                // progress before the loading child appears.
                PropertyMatchViewState.FetchingResults -> {
                    if (propertyMatchContainerViewModel.isMatcherOnboardingCompleted) {
                        marketPlaceViewModel.isHavingData(true)
                        marketPlaceViewModel.setRankCount(RankProgressView.SHOW.status)
                        displayLoadingFragment()
                    } else {
                        displayLandingScreen()
                    }
                }
                PropertyMatchViewState.FetchingResultsCard -> {
                    if (propertyMatchContainerViewModel.isMatcherOnboardingCompleted) {
                        displayLoadingFragment()
                    } else {
                        displayLandingScreen()
                    }
                }
                PropertyMatchViewState.RequestForReview -> {
                    showFragment(RequestReviewFragment.newInstance())
                }
                else -> {

                }
            }
        }

        marketPlaceViewModel.matcherFilterClicked.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled != null) {
                launchForMatchFilterUpdates.launch(
                    MatchFiltersActivity.createIntent(
                        requireContext(),
                        propertyMatchContainerViewModel.getMatcherPreference()
                    )
                )
            }
        }

        // LiveData delivers its latest value to each new observer. Once the token has a value,
        // this callback therefore also fires on every view creation, not only on real token
        // changes.
        AuthTokenLiveData.get().observe(viewLifecycleOwner) {
            propertyMatchContainerViewModel.onUserStateChanged()
        }
    }

    /**
     * Marks the parent as having no data and shows the empty matcher experience.
     */
    private fun displayLandingScreen() {
        marketPlaceViewModel.isHavingData(false)
        showFragment(EmptyMatcherExperienceFragment.newInstance())
    }

    private fun displayLoadingFragment() {
        // SINGLE shows FetchingMatcherResultFragment and ALL shows ShimmerLoadingFragment, and
        // both turn on the shimmer flag. Any other tab value leaves the current child in place.
        when (selectedTab) {
            MatchesViewType.SINGLE -> {
                marketPlaceViewModel.isShowShimmerProgress(true)
                showFragment(FetchingMatcherResultFragment())
            }
            MatchesViewType.ALL -> {
                marketPlaceViewModel.isShowShimmerProgress(true)
                showFragment(ShimmerLoadingFragment())
            }
            else -> {

            }
        }
    }
    //endregion
}
