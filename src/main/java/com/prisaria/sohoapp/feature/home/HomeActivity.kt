/*
 * Hosts the home screen, a bottom nav bar over a shared container where tab fragments are added
 * once, then hidden and shown by tag. onCreate inflates the binding, wires the nav bar, attaches
 * LiveData observers to HomeViewModel, selects the marketplace tab, routes the launch intent and,
 * on Android 13+, asks for notification permission. Nav bar clicks come back through
 * onNavTabSelection, which records activeTabId and swaps fragments in showFragment. The bookmark
 * observers read activeTabId to decide whether the shortlist badge should appear. Launch intents
 * are either a push chat redirect or a deep link handed to SohoUriMatcher.
 */
package com.prisaria.sohoapp.feature.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.VideoViewHolder
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.ActionBarSupporter
import com.prisaria.sohoapp.data.enums.SohoIntentType
import com.prisaria.sohoapp.data.enums.toSohoIntentType
import com.prisaria.sohoapp.databinding.ActivityHomeBinding
import com.prisaria.sohoapp.feature.chat.chatconversation.ChatConversationActivity
import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceFragment
import com.prisaria.sohoapp.feature.home.marketplace.TabFragment
import com.prisaria.sohoapp.feature.home.more.MoreFragment
import com.prisaria.sohoapp.ui.fragment.NewsArticlesFragment
import com.prisaria.sohoapp.ui.fragment.ShortlistedPropertiesFragment
import com.prisaria.sohoapp.utils.AuthTokenLiveData
import com.prisaria.sohoapp.utils.CustomCaseHandler
import com.prisaria.sohoapp.utils.SohoUriMatcher
import com.prisaria.sohoapp.viewmodel.HomeViewModel
import com.prisaria.sohoapp.viewmodel.factory.HomeViewModelFactory
import com.prisaria.sohoapp.views.SohoNavBar
import io.reactivex.disposables.CompositeDisposable

class HomeActivity : AbsActivity(), SohoNavBar.OnClickListener {
    companion object {

        fun createIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)
    }

    private var _binding: ActivityHomeBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate assigns _binding.
     */
    private val binding: ActivityHomeBinding
        get() = checkNotNull(_binding)

    /**
     * Only onNavTabSelection changes this, so it reflects the last tab the nav bar reported.
     */
    private var activeTabId: Int = R.id.tab_marketplace

    private val homeViewModel: HomeViewModel by viewModels {
        HomeViewModelFactory(
            Injection.provideUserRepository(),
            CompositeDisposable(),
            this,
            null
        )
    }

    /**
     * showFragment hides every tag in this list except the target, and createFragment must map
     * each of these tags or it throws.
     */
    private val addedFragments = listOf(
        "ShortlistedPropertiesFragment",
        "MarketplaceFragment",
        "NewsArticlesFragment",
        "MoreFragment",
        "HomeLoanFragment"
    )
    /**
     * Registered as a property initializer so registration happens before the activity starts. On
     * denial, an indefinite snackbar offers a shortcut to the app's system settings page.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            Snackbar.make(
                binding.sohoNavBar,
                getString(R.string.not_receive_noti),
                Snackbar.LENGTH_INDEFINITE
            ).setAction(getString(R.string.go_settings)) {
                // Below API 33 the snackbar action does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
            }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.sohoNavBar.setClickListener(this)
        subscribeForLiveData()

        homeViewModel.subscribeForUnreadMsg()

        // Runs before handleIntent so that a deep link selecting another tab, such as news,
        // overrides this default.
        selectTabItem(R.id.tab_marketplace)
        handleIntent()
        checkNotificationPermission()
    }

    /**
     * Below API 33 nothing is requested. When already granted, the empty branch leaves things as
     * they are, otherwise the launcher's callback handles the answer.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                }

                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back presses go to the first visible TabFragment. Only when none is visible does the
        // default behavior run.
        val currentFragment = supportFragmentManager.fragments
            .filter { it != null }
            .filter { it.isVisible }
            .firstOrNull { it is TabFragment } as TabFragment?

        if (currentFragment != null) currentFragment.onBackPressed()
        else super.onBackPressed()
    }

    /**
     * Every ACTION_DOWN first reaches the home loan fragment, if it exists, so it can clear focus;
     * the event is then dispatched normally, and a null event just passes through.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val loanFragment =
                supportFragmentManager.findFragmentByTag("HomeLoanFragment") as? HomeLoanFragment
            loanFragment?.clearFocus(ev)
        }

        return super.dispatchTouchEvent(ev)
    }

    private fun subscribeForLiveData() {
        // A null or blank token is treated as a logout.
        AuthTokenLiveData.get().observe(this) { token ->
            if (token.isNullOrBlank()) {
                homeViewModel.onUserLoggedOut()
            }
        }

        // Events are read through contentIfNotHandled, so a value that was already handled yields
        // null and does not switch tabs again.
        homeViewModel.onTabSelected.observe(this) { event ->
            event?.contentIfNotHandled?.let { tabId ->
                selectTabItem(tabId)
            }
        }

        homeViewModel.onError.observe(this) { event ->
            event.contentIfNotHandled?.let { handleError(it) }
        }

        // No badge is shown for unread messages
        homeViewModel.hasUnreadMsg.observe(this) { }

        homeViewModel.hasUnreadMoreItem.observe(this) { hasUnreadItems ->
            toggleNotificationBadge(R.id.tab_more, hasUnreadItems)
        }

        homeViewModel.switchToPropertiesTab.observe(this) { event ->
            if (event?.contentIfNotHandled != null)
                selectTabItem(R.id.tab_marketplace)
        }

        // Null is ignored and false always hides the badge. True shows it only off the shortlist
        // tab: with activeTabId == tab_shortlist and true, the badge is left unchanged.
        homeViewModel.hasUnreadBookmarks.observe(this) { hasUnreadBookmarks ->
            if (hasUnreadBookmarks != null) {
                if (!hasUnreadBookmarks || activeTabId != R.id.tab_shortlist) {
                    toggleNotificationBadge(R.id.tab_shortlist, hasUnreadBookmarks)
                }
            }
        }

        // Interacting with a property flags unread bookmarks only while the user is elsewhere; on
        // the shortlist tab the interaction is already seen.
        homeViewModel.propertyInteracted.observe(this) { event ->
            if (event?.contentIfNotHandled != null) {
                if (activeTabId != R.id.tab_shortlist) {
                    homeViewModel.setUnreadBookmarksFound()
                }
            }
        }
    }

    /**
     * Builds one transaction that hides all other known tags, then shows the target if it exists
     * or adds a new instance under that tag.
     */
    private fun showFragment(fragmentTag: String) {
        var visibleFragment: Fragment?
        val transaction = supportFragmentManager.beginTransaction()

        addedFragments.forEach {
            if (fragmentTag != it) {
                visibleFragment = this.supportFragmentManager.findFragmentByTag(it)
                if (visibleFragment != null)
                    transaction.hide(visibleFragment!!)
            }
        }

        val addedFragment = this.supportFragmentManager.findFragmentByTag(fragmentTag)

        if (addedFragment != null) {
            transaction.show(addedFragment)
            // isVisible is read before the transaction commits, so it is true only when the
            // fragment was already on screen, which is treated as a reselect.
            if (addedFragment.isVisible && addedFragment is OnNavItemReseletedListener)
                addedFragment.onNavItemReselected()
        } else {
            transaction.add(
                R.id.container,
                createFragment(fragmentTag),
                fragmentTag
            )
        }
        // commitAllowingStateLoss lets observers switch tabs even after state is saved, at the
        // cost of losing the change if the activity is later restored.
        transaction.commitAllowingStateLoss()

        // The commit runs asynchronously, so a fragment just added is usually not in this list
        // yet. Every existing video holder, including the shown one, is paused, and the loan
        // fragment reloads its calculator.
        for (fragment in this.supportFragmentManager.fragments) {
            if (fragment is VideoViewHolder) {
                fragment.pauseVideo()
            } else if (fragment is HomeLoanFragment) {
                fragment.reloadLoanCalculator()
            }
        }

        (addedFragment as? ActionBarSupporter)?.setSupportActionBar()
    }

    /**
     * Any tag outside the five known names throws IllegalArgumentException.
     */
    private fun createFragment(fragmentTag: String): Fragment = when (fragmentTag) {
        "MarketplaceFragment" -> MarketPlaceFragment.newInstance()
        "ShortlistedPropertiesFragment" -> ShortlistedPropertiesFragment.newInstance()
        "NewsArticlesFragment" -> NewsArticlesFragment.newInstance()
        "HomeLoanFragment" -> HomeLoanFragment.newInstance()
        "MoreFragment" -> MoreFragment.newInstance(false)
        else -> {
            throw IllegalArgumentException("Unsupported fragment type")
        }
    }

    /**
     * Called by SohoNavBar when a tab is chosen; navId is the fragment tag to show.
     */
    override fun onNavTabSelection(tabId: Int, navId: String) {
        activeTabId = tabId
        showFragment(navId)
    }

    private fun toggleNotificationBadge(menuId: Int, show: Boolean) {
        binding.sohoNavBar.badgeView(menuId, show)
    }

    private fun selectTabItem(id: Int) {
        binding.sohoNavBar.moveTab(id)
    }

    private fun handleIntent() {
        // A "Message" redirection type opens the chat for the channel extra, but only when signed
        // in and the extra is present; no other type reaches the deep link branch.
        val type =
            intent.getStringExtra("push_notification_redirection_type")
        if (type?.toSohoIntentType() == SohoIntentType.Message) {
            if (isUserSignedIn()) {
                intent.getStringExtra(ChatConversationActivity.CHAT_CHANNEL_SID_INTENT_EXTRA)?.let {
                    navigator.openChatConversationScreen(it, "", "")
                }
            }
        } else {
            // Without a redirection type, the intent's data URI is used. A deepLink value embedded
            // in it takes priority, otherwise the URI itself is matched.
            intent.data?.let { baseUri ->
                val url = baseUri.toString()
                val inputString = getPushMsgValue(url, "deepLink")
                var uri = Uri.parse(inputString)
                if (inputString.isNotEmpty()) {
                    // Tracking is sent only when a deepLink value was found.
                    sendVeroTrack(baseUri.toString())
                } else {
                    uri = Uri.parse(baseUri.toString())
                }
                // The handler covers the cases the activity resolves itself. Conversation links
                // take the second path segment as the channel id, so such a URI needs at least two
                // segments.
                SohoUriMatcher.directIntent(
                    uri,
                    navigator,
                    object : CustomCaseHandler {
                        override fun handleCase(code: Int) {
                            when (code) {
                                SohoUriMatcher.VIEW_CONVERSATION -> {
                                    if (isUserSignedIn()) navigator.openChatConversationScreen(
                                        uri.pathSegments[1],
                                        "",
                                        ""
                                    )
                                }
                                SohoUriMatcher.PROPERTY_SEARCH -> {
                                    this@HomeActivity.selectTabItem(R.id.tab_marketplace)
                                }
                                SohoUriMatcher.VIEW_DISCOVER_UNIVERSAL_LINK -> {
                                    this@HomeActivity.selectTabItem(R.id.tab_news)
                                }
                                SohoUriMatcher.EDIT_PROFILE -> {
                                    if (isUserSignedIn()) navigator.openEditProfileActivity()
                                }
                            }
                        }
                    }
                    ,
                    SohoUriMatcher.VIEW_DISCOVER_UNIVERSAL_LINK,
                    SohoUriMatcher.EDIT_PROFILE,
                    SohoUriMatcher.VIEW_CONVERSATION,
                    SohoUriMatcher.NOTIFICATION_FEEDS
                )
            }
        }
    }

    /**
     * Returns the text after "key=" up to the next comma or closing brace, or "" when absent. For
     * "{deepLink=abc,messageData=xyz}", key deepLink gives "abc" and messageData gives "xyz".
     */
    private fun getPushMsgValue(inputString: String, key: String): String {
        val regex = "$key=([^,}]+)".toRegex()
        val matchResult = regex.find(inputString)
        return matchResult?.groupValues?.get(1) ?: ""
    }

    private fun sendVeroTrack(uriData: String) {
        val messageData = getPushMsgValue(uriData, "messageData")
        // A messageData value written as the text "null" skips the tracking call.
        if (messageData != "null") {
            homeViewModel.callVeroNotificationTrack(messageData)
        }
    }
}
