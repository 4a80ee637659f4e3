/*
 * Loads a user's profile by id or slug, maps the response into a `User` with `Converter`, turns it
 * into a list of display rows and passes it to the view interface. It also routes navigation,
 * share, copy and report actions. The `user` field is the state these methods share:
 * `retrieveProfile` sets it, and the options, share, copy and report methods read it.
 * `compositeDisposable` holds the profile request and the update-event subscription, and
 * `stopPresenting` releases both. On the signed-in user's own profile,
 * `subscribeProfileUpdateEvent` re-renders the view whenever a `UserUpdatedEvent` is published on
 * the event bus.
 */
package com.prisaria.sohoapp.feature.home.more.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.extensions.applyColor
import com.prisaria.sohoapp.feature.home.more.profile.model.UserContactActionItem
import com.prisaria.sohoapp.feature.home.more.profile.model.UserDetailItem
import com.prisaria.sohoapp.feature.home.more.profile.model.UserNameItem
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.views.SohoPopupMenu

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Either `userId` or `userSlug` selects the profile, and `userId` wins when both are set. Several
 * actions, such as the follower lists, need `userId` and do nothing on a profile opened by slug.
 */
class UserProfilePresenter(
    private val interactable: UserProfileContract.ViewInteractable,
    private val userId: Int?,
    private val userSlug: String?,
    private val compositeDisposable: CompositeDisposable,
    private val context: Context,
    private val navigator: NavigatorInterface
) : UserProfileContract.ViewPresentable {

    /**
     * Stays null until `retrieveProfile` succeeds, so the options, share, copy and report methods
     * return null or false, or do nothing, before then. Re-renders from `UserUpdatedEvent` do not
     * replace this value.
     */
    var user: User? = null

    override fun startPresenting() {
        interactable.initView()
    }

    override fun stopPresenting() {
        // In RxJava, a disposed `CompositeDisposable` also disposes anything added to it later.
        compositeDisposable.dispose()
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun subscribeProfileUpdateEvent() {
        // Only the signed-in user's own profile listens for profile updates.
        if (isLoggedInUserProfile()) {
            setUpSubscribeEvent()
        }
    }

    override fun retrieveProfile() {
        interactable.showLoading()
        // `userId` is checked before `userSlug`. With neither set, `call` is null and the
        // safe-call chain below subscribes to nothing.
        val call = when {
            userId != null -> Dependencies.DEPENDENCIES.sohoService.getProfile(userId)
            userSlug != null -> Dependencies.DEPENDENCIES.sohoService.getProfile(userSlug)
            else -> null
        }

        // Runs on the main thread. It stores the loaded user before rendering, so later menu
        // actions see it.
        val success = { user: User ->
            interactable.hideLoading()
            this.user = user
            this.user?.let { onProfileRetrieved(it) } ?:
            Dependencies.DEPENDENCIES.logger.e("User null.")
        }

        // A failure hides the loading state, logs the throwable and lets the view present it.
        val error = { t: Throwable ->
            interactable.hideLoading()
            Dependencies.DEPENDENCIES.logger.e(t.message, t)
            interactable.showError(t)
        }

        // The request runs on the IO scheduler, and the conversion to `User` happens there too.
        // Both callbacks are delivered on the main thread so they can touch the view. The
        // disposable is kept so that `stopPresenting` can cancel the request.
        call?.subscribeOn(Schedulers.io())
            ?.map {
                Converter.toUser(it)
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.let {
                compositeDisposable.add(it.subscribe(success, error))
            }
    }

    override fun callNumber(phoneNumber: String) {
        // Prefixes the number with the tel scheme, so 5551234 becomes tel:5551234.
        navigator.openPhoneActivity(Uri.parse("tel:$phoneNumber"))
    }

    override fun openFollowersList(followersCount: Int) {
        // The follower count is formatted into the toolbar title of the list screen, which is
        // opened with the "follower" type and this user's id.
        userId?.let {
            navigator.openProfileListActivity(
                "follower",
                it,
                SohoApplication.context.getString(
                    R.string.follower_list_toolbar_title_followers,
                    followersCount
                )
            )
        }
    }

    override fun openFollowingsList(followingsCount: Int) {
        // Same as the follower list, but with the "following" type and the following title string.
        userId?.let {
            navigator.openProfileListActivity(
                "following",
                it,
                SohoApplication.context.resources.getString(
                    R.string.following_list_toolbar_title_following,
                    followingsCount
                )
            )
        }
    }

    override fun onSettingsClicked() {
        navigator.openSettingActivity()
    }

    override fun onEditProfileClicked() {
        navigator.openEditProfileActivity()
    }

    override fun onMoreClicked(context: Context, anchorView: View, menu: Int) {

        SohoPopupMenu(context, anchorView, menu).show { item ->
            when (item.itemId) {
            }
            true
        }
    }

    /**
     * Returns null before the profile loads. If the loaded id equals the signed-in user's id, it
     * returns the own-profile option array; otherwise it returns the general one.
     */
    override fun getProfileMoreOptions(): List<String>? = user?.let {
            when {
                Dependencies.DEPENDENCIES.userPrefs.user?.id == it.id -> {
                    SohoApplication.context.resources.getStringArray(R.array.own_profile_more_options)
                }
                else -> {
                    SohoApplication.context.resources.getStringArray(R.array.profile_more_options)
                }
            }.toList()
        }

    override fun openNativeShareProvider() {
        // Shares nothing when the user is not loaded or has no profile URL.
        user?.profileUrl?.let {
            navigator.openShareActivity(it)
        }
    }

    override fun copyLinkToClipboard(context: Context) {
        user?.profileUrl?.let {
            // Puts the profile URL on the system clipboard as plain text, labelled with
            // `POST_URL`.
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(POST_URL, it)
            clipboard.setPrimaryClip(clip)
        }
    }

    override fun reportProfile() {
        // Opens the report screen with the content type "User" and the loaded user's id.
        user?.id?.let {
            navigator.openReportContentActivity("User", it)
        }
    }

    // Own profile without a shareable link has no options to offer
    override fun shouldShowMoreOptions(): Boolean = user?.let {
            // For example, another user's profile gives true even without a URL, your own profile
            // with a blank URL gives false, and an unloaded profile gives false.
            it.id != Dependencies.DEPENDENCIES.userPrefs.user?.id || !it.profileUrl.isNullOrBlank()
        } ?: false

    /**
     * Shared by the initial load and the update event. It builds the rows, sets the avatar, shows
     * the cover only when it has an image URL, hands the rows to the adapter and then notifies the
     * view.
     */
    private fun onProfileRetrieved(user: User) {
        val userInfoModels = generateUserInfoModelList(user)
        interactable.populateUserAvatarView(user)
        user.profileCover?.imageUrl?.let {
            interactable.showCoverPhoto(it)
        }
        userInfoModels.dropLast(2)
        interactable.configAdapter(userInfoModels)
        interactable.profiledUpdated(user)
    }

    /**
     * Rows come in a fixed order: the name row first, then at most one agency or position row for
     * agents, then bio, interests, intentions and finally the contact row. Each optional row is
     * skipped when its data is null or empty.
     */
    private fun generateUserInfoModelList(user: User): List<BaseModel> {
        val models: MutableList<BaseModel> = ArrayList()

        val displayableName = user.displayableName
        models.add(
            UserNameItem(
                displayableName,
                user.nameTagLine,
                user.isLicenceVerified
            )
        )

        // When both agency and position are present they form one combined row. Otherwise the one
        // that is present gets its own row, and when neither is present no row is added.
        if (user.isAgent) {
            if (!user.agencyName.isNullOrEmpty() && !user.agentPosition.isNullOrEmpty()) {
                models.add(
                    UserDetailItem(
                        TextUtils.concat(
                            context
                                .getString(
                                    R.string.profile_label_agency_and_position_tag,
                                    user.agentPosition,
                                    user.agencyName
                                )
                                .applyColor(
                                    context,
                                    R.color.textPrimaryLight
                                )
                        )
                    )
                )
            } else if (!user.agencyName.isNullOrEmpty()) {
                models.add(
                    UserDetailItem(
                        TextUtils.concat(
                            context
                                .getString(
                                    R.string.profile_label_agency_tag,
                                    user.agencyName
                                )
                                .applyColor(
                                    context,
                                    R.color.textPrimaryLight
                                )
                        )
                    )
                )
            } else if (!user.agentPosition.isNullOrEmpty()) {
                models.add(
                    UserDetailItem(
                        TextUtils.concat(
                            context
                                .getString(
                                    R.string.profile_label_agency_tag,
                                    user.agentPosition
                                )
                                .applyColor(
                                    context,
                                    R.color.textPrimaryLight
                                )
                        )
                    )
                )
            }
        }

        user.bio?.let {
            // An empty bio adds no row. A non-empty bio is shown in the dark text colour.
            if (it.isNotEmpty()) {
                models.add(
                    UserDetailItem(
                        it.applyColor(context, R.color.textPrimaryDark),
                        2
                    )
                )
            }
        }

        val concatenatedInterestedArea = user.concatenatedInterestedArea
        if (concatenatedInterestedArea != null) {
            // The label uses the light colour and the value the dark colour, separated by two
            // spaces.
            models.add(
                UserDetailItem(
                    TextUtils.concat(
                        context.getString(R.string.profile_label_interested_in)
                            .applyColor(
                                context,
                                R.color.textPrimaryLight
                            ),
                        "  ",
                        concatenatedInterestedArea
                            .applyColor(
                                context,
                                R.color.textPrimaryDark
                            )
                    )
                )
            )
        }

        val concatenatedIntentions = user.concatenatedIntentions
        if (concatenatedIntentions != null) {
            models.add(
                UserDetailItem(
                    TextUtils.concat(
                        context.getString(R.string.profile_label_looking_at)
                            .applyColor(
                                context,
                                R.color.textPrimaryLight
                            ),
                        "  ",
                        concatenatedIntentions.applyColor(
                            context,
                            R.color.textPrimaryDark
                        )
                    )
                )
            )
        }

        // The contact row appears only on someone else's profile, and only when a mobile number
        // exists and the user has marked it public.
        if (Dependencies.DEPENDENCIES.userPrefs.user?.id != user.id) {
            val mobileNumber = user.mobileNumber
            if (mobileNumber != null && user.publicMobile) {
                models.add(UserContactActionItem(mobileNumber))
            }
        }

        return models
    }

    private fun setUpSubscribeEvent() {
        // Each `UserUpdatedEvent` re-renders the view on the main thread. The subscription sits in
        // the shared container, so `stopPresenting` ends it.
        compositeDisposable.add(
            Dependencies.DEPENDENCIES.eventBus.observe(UserUpdatedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe { event ->
                    onProfileRetrieved(event.user)
                })
    }

    /**
     * True when either the id or the slug matches the signed-in user's.
     */
    private fun isLoggedInUserProfile() =
        userId == Dependencies.DEPENDENCIES.userPrefs.user?.id ||
                userSlug == Dependencies.DEPENDENCIES.userPrefs.user?.slug

    fun getString(res: Int): String = context.getString(res) ?: ""

    companion object {
        /**
         * Used as the clipboard label when the profile link is copied.
         */
        const val POST_URL = "post_url"
    }
}
