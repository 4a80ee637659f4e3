/*
 * Drives the group detail screen. Starting sets up the view, listens on the event bus for
 * membership changes, then fetches the group by id. The fetched group replaces the held one, so
 * every later action (join, share, options, navigation) reads the latest data. Network and bus
 * work runs on the io scheduler, and results arrive on the main thread. All subscriptions go into
 * one CompositeDisposable, which stopPresenting disposes.
 */
package com.prisaria.sohoapp.feature.group.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.feature.group.GroupMemberStatusUpdatedEvent
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.ApiClient
import com.prisaria.sohoapp.network.SohoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GroupPresenter(
    val view: GroupContract.View,
    val navigator: NavigatorInterface,
    group: Group) : GroupContract.Presenter {

    /**
     * Starts as the group passed in and is replaced by each successful fetch. Only this class can
     * reassign it, though the event handler changes its fields in place.
     */
    override var group: Group = group
        private set

    private val compositeDisposable = CompositeDisposable()
    private val sohoService: SohoService = Dependencies.DEPENDENCIES.sohoService
    override fun startPresenting(fromConfigChanges: Boolean) {
        view.initView()
        subscribeGroupMemberCountUpdatedEvent()
        retrieveGroup()
    }

    override fun stopPresenting() {
        // Disposing ends every fetch, join and event subscription added so far; anything added to
        // the composite afterwards is disposed at once.
        compositeDisposable.dispose()
    }

    override fun retrieveGroup() {
        view.toggleLoading(true)
        // The response is wrapped with the Group constructor before it reaches the main thread.
        val subscription = sohoService.getGroup(group.id)
            .map {
                Group(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                group = it
                view.toggleLoading(false)
                // An owner id of 0 never counts as the current user's group
                val isOwnGroup =
                    it.ownerId != 0 && it.ownerId == Dependencies.DEPENDENCIES.userPrefs.user?.id
                view.showAppropriateActions(isOwnGroup, it.isMember)
                view.populateView(it)
            }, {
                view.toggleLoading(false)
                view.showError(it)
            })
        compositeDisposable.add(subscription)
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun onManageClicked() {
        navigator.openEditGroupActivityForResult(group)
    }

    override fun onJoinClicked() {
        view.toggleLoadingWithMessage(true)
        // Requests the opposite of the current membership: a member leaves, a non-member joins.
        // Success only clears the loading state; the held group is not changed here.
        val subscription = ApiClient.toggleJoinGroup(group.id, !group.isMember)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.toggleLoadingWithMessage(false)
            }, {
                view.toggleLoadingWithMessage(false)
                view.showError(it)
            })
        compositeDisposable.add(subscription)
    }

    /**
     * The same count both picks the plural form and fills the title's format argument.
     */
    override fun onMemberCountClicked() {
        // A null memberCount is shown as 0 members.
        navigator.openProfileListActivity(
            "group_member",
            group.id,
            SohoApplication.context.resources.getQuantityString(
                R.plurals.group_member_list_title,
                group.memberCount ?: 0, group.memberCount ?: 0
            ),
            group
        )
    }

    override fun onGroupDeleted() {
        navigator.setResultCodeOk(true, "group_deleted")
        navigator.exitCurrentScreen()
    }

    override fun onInviteClicked() {
        navigator.openInviteMemberActivity(group.id)
    }

    override fun onCoverPhotoClicked() {
        // Only a cover photo with an image URL opens the gallery, as a one-item list wrapping that
        // cover.
        if (group.coverPhoto?.imageUrl != null) {
            val images = arrayListOf<Photo>()
            images.add(
                Photo().apply {
                    this.image = group.coverPhoto
                }
            )
            navigator.openGallery(images)
        }
    }

    override fun openNativeShareProvider() {
        group.publicUrl?.let {
            navigator.openShareActivity(it)
        }
    }

    override fun copyLinkToClipboard(context: Context) {
        group.publicUrl?.let {
            val mClipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the constant post_url and the copied text is the group's public
            // URL; nothing is copied when that URL is null.
            val clipData = ClipData.newPlainText(POST_URL, it)
            clipData?.let { clip ->
                mClipboardManager.setPrimaryClip(clip)
            }
        }
    }

    companion object {
        private const val POST_URL = "post_url"
    }

    override fun getGroupMoreOptions(): List<String> {
        // A null current user never matches the owner id, so the non-owner options are used.
        val optionStringArrayRes =
            if (group.ownerId == Dependencies.DEPENDENCIES.userPrefs.user?.id) R.array.own_group_more_options else R.array.group_more_options
        return SohoApplication.context.resources.getStringArray(optionStringArrayRes).toList()
    }

    override fun reportGroup() {
        navigator.openReportContentActivity("Group", group.id)
    }

    override fun shouldShowMoreOptions(): Boolean {
        // Hidden only for the owner of a group whose public URL is null or blank; any other user
        // always sees the options.
        return group.ownerId != Dependencies.DEPENDENCIES.userPrefs.user?.id
                || !group.publicUrl.isNullOrBlank()
    }

    private fun subscribeGroupMemberCountUpdatedEvent() {
        val updateCountSubscription = Dependencies.DEPENDENCIES.eventBus
            .observe(
                GroupMemberStatusUpdatedEvent::class.java
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                if (group.id == event.groupId) {
                    // Only events for this group's id reach here; an error is shown and leaves
                    // membership and count unchanged.
                    if (event.error != null) {
                        view.showError(Throwable(event.error))
                    } else {
                        group.isMember = event.joined
                        // A null count stays null; otherwise joining at 5 gives 6 and leaving at 5
                        // gives 4.
                        group.memberCount =
                            if (event.joined) group.memberCount?.plus(1) else group.memberCount?.minus(
                                1
                            )
                        view.onMemberStatusChanged(event.joined)
                    }
                }
            }, {
                view.showError(it)
            })

        compositeDisposable.add(updateCountSubscription)
    }
}
