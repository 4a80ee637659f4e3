/*
 * Runs the marketplace screen: a two-page ViewPager2 with matches at index 0 and search results at
 * index 1, under a toolbar that holds a search bar, a single/list toggle and a rank progress bar.
 * LiveData from MarketPlaceViewModel drives the UI: the search filter fills the search bar, rank
 * counts feed the progress bar, and one-shot events show or hide the positive-interaction card.
 * Every click goes through one shared listener, which either updates the view model or starts
 * PropertySearchPreferencesActivity, ManageMatchersActivity or MatchHistoryActivity through
 * activity-result launchers; any filter that comes back is passed on to the view model. The fields
 * totalPropertyCount, propertyRankCount and fullCount are shared by several observers and
 * updatePropertyRankView, so the rank text and bar show whatever the last observer to run left in
 * them.
 */
package com.prisaria.sohoapp.feature.home.marketplace

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.ActionBarSupporter
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.MarketPlaceSearchViewState
import com.prisaria.sohoapp.data.enums.MatchesViewType
import com.prisaria.sohoapp.data.enums.RankProgress
import com.prisaria.sohoapp.data.enums.RankProgressView
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.databinding.FragmentMarketPlaceBinding
import com.prisaria.sohoapp.feature.home.OnNavItemReseletedListener
import com.prisaria.sohoapp.ui.ManageMatchersActivity
import com.prisaria.sohoapp.ui.MatchHistoryActivity
import com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity
import com.prisaria.sohoapp.ui.adapter.MarketPlacePagerAdapter
import com.prisaria.sohoapp.utils.AuthTokenLiveData
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.viewmodel.HomeViewModel
import com.prisaria.sohoapp.viewmodel.factory.MarketPlaceViewModelFactory

class MarketPlaceFragment : BaseFragment(), ActionBarSupporter, TabFragment, OnNavItemReseletedListener {
    private var _binding: FragmentMarketPlaceBinding? = null
    /**
     * Non-null accessor for the binding. It is valid only between onCreateView and onDestroyView;
     * outside that window the !! throws NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity through activityViewModels, so this instance is shared with the
     * activity and its other fragments.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Scoped to this fragment. The factory receives the marketplace filter repository built from
     * the app database, plus this fragment.
     */
    private val marketPlaceViewModel: MarketPlaceViewModel by viewModels {
        MarketPlaceViewModelFactory(
            Injection.provideMarketPlaceFilterRepository(Dependencies.DEPENDENCIES.database),
            this,
            null
        )
    }
    private lateinit var pagerAdapter: MarketPlacePagerAdapter
    /**
     * Remaining count shown in the rank text. totalProperty and rankCount reset it and
     * rankCountInteraction moves it. At 0 the text switches to the full message built from
     * fullCount.
     */
    private var totalPropertyCount = 0
    /**
     * Completed count, written into rankProgress.progress by updatePropertyRankView.
     */
    private var propertyRankCount = 0
    /**
     * Last value received from totalProperty, kept for the full-rank message after
     * totalPropertyCount has dropped to 0.
     */
    private var fullCount = 0
    /**
     * Current matches view. changeMatchesResultsView ignores any call with this same type, and
     * onResume sends it to the view model again.
     */
    private var selectedResutlsViewType = MatchesViewType.SINGLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarketPlaceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setSupportActionBar() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeForLiveData()
    }

    override fun onResume() {
        super.onResume()
        //determining which matches view is selected
        val isMatchesEditSaved = marketPlaceViewModel.isMatchesEditSaved()
        // Comparing with true treats a null result as false. The saved-edit flag is cleared before
        // re-sending the view type, so one saved edit triggers this branch only once.
        if (isMatchesEditSaved == true) {
            marketPlaceViewModel.setFalseMatchesEditStatus()
            marketPlaceViewModel.changeMatchesResultsView(viewType = selectedResutlsViewType)
        } else if (marketPlaceViewModel.isResetGuestUser() == true) {
            Utils.resetGuestUser()
            marketPlaceViewModel.changeMatchesResultsView(viewType = selectedResutlsViewType)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive, since the fragment
        // can outlive its view.
        _binding = null
    }

    private fun initView() {
        this.setSupportActionBar()
        pagerAdapter = MarketPlacePagerAdapter(this)
        with(binding) {
            vpTabs.apply {
                this.adapter = pagerAdapter
                // Swiping is off, so pages change only through setCurrentItem calls, such as back,
                // nav reselect, a new filter result or a blank auth token.
                isUserInputEnabled = false
                this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        when (position) {
                            MATCHES_TAB_INDEX -> {
                                // Animates the toolbar container's layout change. Leaving the
                                // results page hides the search bar and settings and clears the
                                // location text.
                                TransitionManager.beginDelayedTransition(binding.toolbarContainer)
                                llSearchBar.visibility = View.GONE
                                searchSettings.visibility = View.GONE
                                tvSearchLocation.text = ""
                            }
                            SEARCH_RESULT_TAB_INDEX -> {
                                TransitionManager.beginDelayedTransition(binding.toolbarContainer)
                                // Only the search bar is shown here; the searchFilter observer
                                // decides whether searchSettings is visible.
                                llSearchBar.visibility = View.VISIBLE
                            }
                        }
                    }
                })
            }
            // All clickable views share one listener that dispatches on view id.
            ibBack.setOnClickListener(onClickListener)
            cvSearchBar.setOnClickListener(onClickListener)
            ibSearchSettings.setOnClickListener(onClickListener)
            btnGotIt.setOnClickListener(onClickListener)
            btnSingleCard.setOnClickListener(onClickListener)
            btnViewAll.setOnClickListener(onClickListener)
            imgBtnMatchersUpdate.setOnClickListener(onClickListener)
            imgBtnMatchersHistory.setOnClickListener(onClickListener)
            layoutRankProgress.setOnClickListener(onClickListener)
            btnRefresh.setOnClickListener(onClickListener)
            btnShortlist.setOnClickListener(onClickListener)
        }
    }

    private fun subscribeForLiveData() {
        marketPlaceViewModel.searchFilter.observe(viewLifecycleOwner){
            // A null filter gives null text and hides the settings button.
            binding.tvSearchLocation.text = it?.getDisplayableLocationSummary()
            binding.searchSettings.isVisible = it != null
        }

        marketPlaceViewModel.filterActivated.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled
        }

        // Every token change notifies the view model. A null or blank token also returns to the
        // matches page and removes the search filter.
        AuthTokenLiveData.get().observe(viewLifecycleOwner){
            marketPlaceViewModel.onUserStateChanged()
            if(it == null || it.isBlank()){
                binding.vpTabs.setCurrentItem(MATCHES_TAB_INDEX)
                marketPlaceViewModel.removeFilter()
            }
        }

        // Opens the manage matchers screen on every emission, with no handled-check on the value.
        marketPlaceViewModel.adjustMatchProfileClicked.observe(viewLifecycleOwner){
            openManageMatchSettings()
        }

        marketPlaceViewModel.showFirstTimePositiveInteractionView.observe(viewLifecycleOwner){
            // The alert is shown only when contentIfNotHandled returns a non-null value.
            it?.contentIfNotHandled?.let { _ ->
                showPositiveInteractionAlert()
            }
        }

        marketPlaceViewModel.dismissShortlistedPopup.observe(viewLifecycleOwner){
            it?.contentIfNotHandled?.let { _ ->
                hidePositiveInteractionAlert()
            }
        }

        // With no data the toolbar, the rank bar and its shimmer are all hidden. With data the
        // real rank bar replaces the shimmer.
        marketPlaceViewModel.isHavingData.observe(viewLifecycleOwner) {
            if (it) {
                binding.toolbar.visibility = View.VISIBLE
                binding.layoutRankProgress.visibility = View.VISIBLE
                binding.layoutRankProgressShimmer.visibility = View.GONE
            } else {
                binding.toolbar.visibility = View.GONE
                binding.layoutRankProgress.visibility = View.GONE
                binding.layoutRankProgressShimmer.visibility = View.GONE
            }
        }

        // While the shimmer is visible, the empty-matches card is also hidden, though only in list
        // view, as visibleEmptyStateAlert decides.
        marketPlaceViewModel.isShowShimmerRank.observe(viewLifecycleOwner) {
            if (it) {
                binding.layoutRankProgressShimmer.visibility = View.VISIBLE
                binding.layoutRankProgress.visibility = View.GONE
                visibleEmptyStateAlert(false)
            } else {
                binding.layoutRankProgressShimmer.visibility = View.GONE
                binding.layoutRankProgress.visibility = View.VISIBLE
            }
        }

        // A new total resets both the remaining count and the fullCount used in the full-rank
        // text.
        marketPlaceViewModel.totalProperty.observe(viewLifecycleOwner) {
            totalPropertyCount = it
            fullCount = it
        }

        // rankCount overwrites the remaining count and restarts the completed count at 0. The
        // status values of RankProgressView select the full or hidden state; any other value is
        // taken as a count.
        marketPlaceViewModel.rankCount.observe(viewLifecycleOwner) {
            totalPropertyCount = it
            propertyRankCount = 0
            when(totalPropertyCount){
                // Setting totalPropertyCount to 0 makes updatePropertyRankView print the full-rank
                // text using fullCount, while a progress of 1 fills the bar.
                RankProgressView.FULL.status -> {
                    binding.rankProgress.max = 1 //count of the progress bar(1 means full) will be 1
                    totalPropertyCount = 0
                    propertyRankCount = 1  //completed count will be 1
                    updatePropertyRankView(false)
                }
                RankProgressView.HIDE.status -> {
                    binding.layoutRankProgress.visibility = View.GONE
                    binding.layoutRankProgressShimmer.visibility = View.GONE
                }else ->{
                    // A plain count becomes the bar maximum, and the fake bar is shown. For
                    // example, 12 (when it is not a status value) gives max 12, progress 0 and
                    // rank text for 12.
                    binding.rankProgress.max = totalPropertyCount
                    updatePropertyRankView(true)
                }
            }
        }

        marketPlaceViewModel.rankCountInteraction.observe(viewLifecycleOwner) {
            when (it) {
                RankProgress.UP -> {
                    // UP moves RankProgress.UP.value from the remaining count to the completed
                    // count, so the bar advances while the number in the text falls.
                    propertyRankCount += RankProgress.UP.value
                    totalPropertyCount -= RankProgress.UP.value
                }
                RankProgress.DOWN -> {
                    propertyRankCount += RankProgress.DOWN.value
                    totalPropertyCount += RankProgress.UP.value
                }
                else -> {

                }
            }
            // Once nothing remains, the empty card appears (list view only). The real bar always
            // replaces the fake one after an interaction.
            visibleEmptyStateAlert(totalPropertyCount == 0)
            updatePropertyRankView(false)
        }
    }

    /**
     * Writes the rank text and progress. isOnStar picks fakeRankProgress, which is used right
     * after a fresh rankCount, or the real rankProgress, which is used after interactions and in
     * the full state.
     */
    private fun updatePropertyRankView(isOnStar:Boolean) {
        // With 0 remaining, the full variant of the string is formatted with fullCount; otherwise
        // the remaining count is used.
        if (totalPropertyCount == 0) {
            binding.txtRank.text = resources.getString(
                R.string.property_rank_full, fullCount.toString()
            )
        } else {
            binding.txtRank.text = resources.getString(
                R.string.property_rank, totalPropertyCount.toString()
            )
        }
        binding.rankProgress.progress = propertyRankCount
        if(isOnStar){
            binding.fakeRankProgress.visibility = View.VISIBLE
            binding.rankProgress.visibility = View.GONE
        }else{
            binding.fakeRankProgress.visibility = View.GONE
            binding.rankProgress.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the preferences activity at the locations step to edit an existing filter, and its
     * result arrives in launchForSearchFilterUpdates. The toolbar is the shared transition element
     * named "Toolbar".
     */
    private fun launchAddOrUpdateLocationsActivity(marketplaceFilter: MarketplaceFilterWithSuburbs) {
        launchForSearchFilterUpdates.launch(PropertySearchPreferencesActivity
            .createIntent(
                context = requireContext(),
                searchFilter = marketplaceFilter,
                startFragmentTag = "PropertySearchLocationsFragment",
                intention = PropertySearchPreferencesActivity.Intention.LOCATION_UPDATE
            ),
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                binding.toolbar,
                "Toolbar"
            )
        )
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, as the result API requires. An OK result carrying "search_filter" jumps to the
     * results page without animation, stores the filter and sets the ShowingResults state. A
     * cancelled result or a missing extra changes nothing.
     */
    private val launchForNewFilterResult =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK){
            it.data?.getParcelableExtra<MarketplaceFilterWithSuburbs>("search_filter")?.let { returnedFilter ->
                binding.vpTabs.setCurrentItem(SEARCH_RESULT_TAB_INDEX, false)
                marketPlaceViewModel.updateSearchFilter(returnedFilter)
                marketPlaceViewModel.updateSearchViewState(MarketPlaceSearchViewState.ShowingResults)
            }
        }
    }

    /**
     * An OK result carrying "search_filter" replaces the stored filter and moves the search state
     * to results. The current page is left as it is.
     */
    private val launchForSearchFilterUpdates = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK){
            it.data?.getParcelableExtra<MarketplaceFilterWithSuburbs>("search_filter")?.let { returnedFilter ->
                marketPlaceViewModel.updateSearchFilter(returnedFilter)
                marketPlaceViewModel.updateSearchViewStateToResults()
            }
        }
    }

    private fun changeMatchesResultsView(viewType: MatchesViewType) {
        // The early return stops a repeated tap from re-sending the type or logging the analytics
        // event again.
        if(selectedResutlsViewType == viewType){
            return
        }
        selectedResutlsViewType = viewType
        marketPlaceViewModel.changeMatchesResultsView(viewType)
        // The selected button gets a white background with dark text and icon, and the other
        // button gets light gray with gray text and icon.
        when (viewType) {
            MatchesViewType.SINGLE -> {
                SohoAnalytics.recordMatchViewToggle(view = "matches")
                binding.btnSingleCard.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.btnSingleCard.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.textPrimaryDark
                    )
                )
                binding.btnSingleCard.iconTint = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.textPrimaryDark
                )
                binding.btnViewAll.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.light_gray
                    )
                )
                binding.btnViewAll.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.subTextGray
                    )
                )
                binding.btnViewAll.iconTint = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.subTextGray
                )
            }
            MatchesViewType.ALL -> {
                SohoAnalytics.recordMatchViewToggle(view = "matches_list")

                binding.btnViewAll.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.btnViewAll.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.textPrimaryDark
                    )
                )
                binding.btnViewAll.iconTint = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.textPrimaryDark
                )
                binding.btnSingleCard.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.light_gray
                    )
                )
                binding.btnSingleCard.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.subTextGray
                    )
                )
                binding.btnSingleCard.iconTint = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.subTextGray
                )
            }
            else -> {}
        }
    }

    /**
     * A property, so it exists before initView attaches it to the views.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.ib_back -> {
                // Going back from results removes the filter and jumps to the matches page without
                // animation.
                hidePositiveInteractionAlert()
                marketPlaceViewModel.removeFilter()
                binding.vpTabs.setCurrentItem(MATCHES_TAB_INDEX, false)
            }
            R.id.cv_search_bar -> {
                hidePositiveInteractionAlert()
                // With a filter already set, the locations step edits it. Otherwise a new filter
                // and country from the view model start a NEW_SEARCH, whose result goes to
                // launchForNewFilterResult.
                marketPlaceViewModel.searchFilter.value?.let {searchFilter ->
                    launchAddOrUpdateLocationsActivity(searchFilter)
                } ?:run{
                    launchForNewFilterResult.launch(PropertySearchPreferencesActivity
                        .createIntent(
                            context = requireContext(),
                            searchFilter = marketPlaceViewModel.getNewSearchFilter(),
                            startFragmentTag = "PropertySearchLocationsFragment",
                            intention = PropertySearchPreferencesActivity.Intention.NEW_SEARCH,
                            searchCountry = marketPlaceViewModel.getNewSearchCountry()
                        ),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            requireActivity(),
                            binding.toolbar,
                            "Toolbar"
                        )
                    )
                }
            }
            R.id.ib_search_settings -> {
                hidePositiveInteractionAlert()
                // Does nothing when no filter is set. Otherwise it opens the filter step as a
                // PREFERENCE_UPDATE.
                marketPlaceViewModel.searchFilter.value?.let {searchFilter ->
                    launchForSearchFilterUpdates.launch(PropertySearchPreferencesActivity
                        .createIntent(
                            context = requireContext(),
                            searchFilter = searchFilter,
                            startFragmentTag = "PropertySearchFilterFragment",
                            intention = PropertySearchPreferencesActivity.Intention.PREFERENCE_UPDATE
                        ),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            requireActivity(),
                            binding.toolbar,
                            "Toolbar"
                        )
                    )
                }
            }
            R.id.ib_settings -> {
                hidePositiveInteractionAlert()
                marketPlaceViewModel.onMatchFilterClicked()
            }
            R.id.btn_got_it -> {
                hidePositiveInteractionAlert()
            }
            R.id.btn_refresh -> {
                // Setting SINGLE first gets past the same-type early return, so a refresh always
                // switches to ALL, re-sends it to the view model and restyles the buttons, even
                // when ALL was already selected.
                selectedResutlsViewType = MatchesViewType.SINGLE
                changeMatchesResultsView(MatchesViewType.ALL)
            }

            // Asks the activity-scoped HomeViewModel to switch to the shortlist tab.
            R.id.btn_shortlist -> homeViewModel.switchTab(R.id.tab_shortlist)

            R.id.btn_single_card -> changeMatchesResultsView(MatchesViewType.SINGLE)
            R.id.btn_view_all -> changeMatchesResultsView(MatchesViewType.ALL)

            R.id.img_btn_matchers_update -> openManageMatchSettings()
            R.id.img_btn_matchers_history -> openManageMatchHistory()

            R.id.layoutRankProgress -> {
                // Tapping the rank bar shows the tooltip positioned from the bar's own bounds.
                displayToolTip(it)
            }
        }
    }

    /**
     * Shows view_tooltip in a transparent dialog with no title, placed horizontally centred near
     * the anchor.
     */
    private fun displayToolTip(anchor: View) {
        val gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        val ofsetX = 0
        // The vertical offset is the anchor's top plus its height, which is the anchor's bottom
        // edge inside its parent. With TOP gravity, the window's y offset is measured down from
        // the top.
        val ofsetY = anchor.top + (1 * anchor.height)
        println("xOffset $ofsetX $ofsetY")
        val dialog = object : Dialog(requireActivity(), R.style.TooltipDialogTheme) {
            // Any touch dismisses the dialog and returns false, so the touch does not reach the
            // dialog's own views.
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                dismiss()
                return false
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.view_tooltip)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 94% of the screen width; for example, 1080 px gives 1015.2, which is truncated to 1015.
        val displayWidth: Int = (resources.displayMetrics.widthPixels * 0.94).toInt()
        dialog.window?.attributes?.run {
            this.gravity = gravity
            this.x = ofsetX
            this.y = ofsetY
            this.width = displayWidth
        }
        dialog.show()
    }

    /**
     * Acts only in ALL view; in SINGLE view the card's visibility is left alone. Showing the card
     * plays bottom_up, while hiding it has no animation.
     */
    private fun visibleEmptyStateAlert(check: Boolean) {
        var visibleState = View.GONE
        if (selectedResutlsViewType == MatchesViewType.ALL) {
            if (check) {
                binding.emptyMatchesCard.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.bottom_up
                    )
                )
                visibleState = View.VISIBLE
            }
            binding.emptyMatchesCard.visibility = visibleState
        }
    }

    private fun showPositiveInteractionAlert() {
        // The guard stops a repeated event from replaying the animation or marking the first-time
        // popup as shown more than once.
        if (binding.cvPositiveInteractionAlert.visibility != View.VISIBLE) {
            binding.cvPositiveInteractionAlert.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.bottom_up
                )
            )
            binding.cvPositiveInteractionAlert.visibility = View.VISIBLE
            marketPlaceViewModel.markFirstTimeInteractionPopupShown()
        }
    }

    private fun hidePositiveInteractionAlert() {
        // Does nothing when the card is already hidden, so click handlers can call it every time.
        if (binding.cvPositiveInteractionAlert.visibility == View.VISIBLE) {
            binding.cvPositiveInteractionAlert.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.bottom_down
                )
            )
            binding.cvPositiveInteractionAlert.visibility = View.GONE
        }
    }

    /**
     * A single launcher shared by openManageMatchHistory and openManageMatchSettings.
     */
    private val launchForManageMatchersActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {

                }
            }
        }

    private fun openManageMatchHistory() {
        launchForManageMatchersActivity.launch(
            MatchHistoryActivity.createIntent(
                requireContext()
            ),
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                binding.toolbar,
                "Toolbar"
            )
        )
    }

    private fun openManageMatchSettings() {
        launchForManageMatchersActivity.launch(
            ManageMatchersActivity.createIntent(
                requireContext()
            ),
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                binding.toolbar,
                "Toolbar"
            )
        )
    }

    private fun showPreviousFragment() {
        this.childFragmentManager.popBackStack()
    }

    /**
     * Back on the results page returns to matches; back on the matches page finishes the host
     * activity.
     */
    override fun onBackPressed() {
        if (binding.vpTabs.currentItem != MATCHES_TAB_INDEX) {
            binding.vpTabs.currentItem = MATCHES_TAB_INDEX
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Reselecting the nav item returns to the matches page and removes the filter, the same as a
     * null or blank auth token does.
     */
    override fun onNavItemReselected() {
        binding.vpTabs.setCurrentItem(MATCHES_TAB_INDEX)
        marketPlaceViewModel.removeFilter()
    }

    companion object {
        /**
         * Page positions used with vpTabs for the matches and search-result pages.
         */
        const val MATCHES_TAB_INDEX = 0
        const val SEARCH_RESULT_TAB_INDEX = 1
        const val TAG = "MarketplaceFragment"
        @JvmStatic
        fun newInstance() = MarketPlaceFragment()
    }
}
