/*
 * Presents a paged list of people for one of four list types: a user's followers, a user's
 * followings, the reactors of a post, or a group's members. The constructor that takes an id
 * stores it in the field that matches the list type. retrieveProfileListFor then picks the
 * matching service call, maps the response into list items plus pagination data on an io thread,
 * and hands the result to the view on the main thread. Page 1 becomes a full refresh and any other
 * page is appended. Rx subscriptions share one CompositeDisposable and follow requests share one
 * coroutine scope, and stopPresenting disposes and cancels both, so work started after that is
 * cancelled at once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.connection

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.dtos.ReactionResult
import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.data.enums.ReactableType
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.MobileUser
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.extensions.getPaginationInformation
import com.prisaria.sohoapp.feature.group.GroupMemberItem
import com.prisaria.sohoapp.feature.group.GroupMemberStatusUpdatedEvent
import com.prisaria.sohoapp.feature.group.editgroup.EditGroupForm
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.feature.home.more.profile.model.PostReactorItem
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.FollowUserMediator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response

class ConnectionsListPresenter : ConnectionsListContract.ViewPresentable {

    companion object {
        /**
         * The page number that shows the loading indicator and makes the view replace its list
         * instead of appending.
         */
        const val FIRST_PAGE = 1
        /**
         * Page size sent to every list endpoint.
         */
        const val PER_PAGE = 20
    }

    private val view: ConnectionsListContract.ViewInteractable
    override val listType: String
    /**
     * Set by onSearchTextChanged; only the group_member mapping reads it.
     */
    private var searchText: String? = null
    /**
     * At most one of these three ids is set, chosen by listType; a request for an unset id sends
     * -1.
     */
    private var reactableId: Int? = null
    private var userId: Int? = null
    private var groupId: Int? = null
    /**
     * The group_member mapping needs this to build its items, and changeGroupAdmin and the
     * member-count event change its ownerId and memberCount in place.
     */
    private var group: Group? = null
    private val compositeDisposable = CompositeDisposable()
    private val followUserMediator: FollowUserMediator
    private val navigator: NavigatorInterface
    private val sohoService: SohoService = Dependencies.DEPENDENCIES.sohoService

    /**
     * Leaves every id null, so requests made by this instance send -1 as the id.
     */
    constructor(
        view: ConnectionsListContract.ViewInteractable,
        navigator: NavigatorInterface,
        followUserMediator: FollowUserMediator,
        listType: String
    ) {
        this.view = view
        this.navigator = navigator
        this.followUserMediator = followUserMediator
        this.listType = listType
    }

    constructor(
        id: Int,
        view: ConnectionsListContract.ViewInteractable,
        navigator: NavigatorInterface,
        followUserMediator: FollowUserMediator,
        listType: String,
        group: Group? = null
    ) {
        this.view = view
        this.navigator = navigator
        this.followUserMediator = followUserMediator
        this.listType = listType
        // A list type outside these four sets no id.
        when (listType) {
            "follower", "following" -> {
                userId = id
            }
            "reactor" -> {
                reactableId = id
            }
            "group_member" -> {
                groupId = id
            }
        }
        this.group = group
    }

    override fun startPresenting(fromConfigChanges: Boolean) {
        view.initView(listType == "group_member")

        // The event subscription starts before the first load, so count changes posted during that
        // load still update the title.
        subscribeGroupMemberCountUpdatedEvent()
        retrieveProfileListFor(FIRST_PAGE)
    }

    override fun stopPresenting() {
        compositeDisposable.dispose()
        parentJob.cancel()
    }

    override fun retrieveProfileListFor(page: Int) {
        if (page == FIRST_PAGE) view.showLoading()

        // Each branch of the map below casts the response to the body type returned by the
        // matching call here.
        val type = listType
        val call = when (listType) {
            "follower" -> {
                sohoService.getFollowers(userId ?: -1, page, PER_PAGE)
            }
            "following" -> {
                sohoService.getUserFollowings(userId ?: -1, page, PER_PAGE)
            }
            "reactor" -> {
                sohoService.getReactions(reactableType.name, reactableId ?: -1, null, page, PER_PAGE)
            }
            "group_member" -> {
                sohoService.getGroupMembers(groupId ?: -1, page, PER_PAGE)
            }
            else -> {
                // Emits nothing and completes, so neither subscribe callback below runs for an
                // unknown list type.
                Observable.empty()
            }
        }.map {
            when (type) {
                "follower", "following" -> {
                    val modelList = Converter.toUsers((it as? Response<List<UserResult>>)?.body()).map {
                        BaseUserItem(it as MobileUser)
                    }
                    // Pagination comes from the same response whose body produced the items.
                    Pair(modelList, it.getPaginationInformation())
                }
                "reactor" -> {
                    val modelList = Converter.toReactions((it as? Response<List<ReactionResult>>)?.body()).map {
                        PostReactorItem(it)
                    }
                    Pair(modelList, it.getPaginationInformation())
                }
                "group_member" -> {
                    // The search is a case-insensitive substring match on the full name; for
                    // example, "ann" keeps "Joanna". It applies to each fetched page, so a page
                    // can hold fewer than PER_PAGE items.
                    group?.let { group ->
                        // Group members are filtered by the search text locally
                        val modelList = Converter.toUsers((it as? Response<List<UserResult>>)?.body()).filter { user ->
                            searchText == null || user.fullName().orEmpty().contains(searchText!!, ignoreCase = true)
                        }.map {
                            GroupMemberItem(group, it)
                        }
                        Pair(modelList, it.getPaginationInformation())
                    }
                }
                else -> {
                    null
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            call.subscribe({
                // Loading is hidden only for page 1, matching where it was shown.
                if (page == FIRST_PAGE) view.hideLoading()
                it?.let {
                    // The page is passed on so that onListRetrieved can choose between refresh and
                    // append.
                    onListRetrieved(page, it.first, it.second)
                } ?: view.showError(Throwable("Something went wrong."))
            }, {
                if (page == FIRST_PAGE) view.hideLoading()
                view.showError(it)
            })
        )
    }

    override fun onSearchTextChanged(searchText: String) {
        // Every change reloads from page 1, replacing the list. An empty string keeps every
        // member, because contains("") is true.
        this.searchText = searchText
        retrieveProfileListFor(FIRST_PAGE)
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun onConnectionItemClicked(model: BaseModel) {
        if (model is BaseUserItem)
            // Reactor rows open the reaction author's profile, and a reaction with no author opens
            // nothing. Other model types are ignored.
            navigator.openUserProfileActivity(model.user.userId, null)
        else if (model is PostReactorItem)
            navigator.openUserProfileActivity(model.reaction.author?.id ?: return, null)
    }

    /**
     * Sends an edit form with only the admin id set. On success the new ownerId is copied into the
     * held group, so items rebuilt by refreshList use the new owner.
     */
    override fun changeGroupAdmin(groupId: Int, newAdminId: Int) {
        compositeDisposable.add(
            sohoService.updateGroup(
                groupId,
                EditGroupForm(null).also {
                    it.adminUserId = newAdminId
                }.buildRequestBody(null)
            ).map {
                Group(it)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    group?.apply {
                        ownerId = it.ownerId
                    }
                    view.refreshList()
                }, {
                    view.showError(it)
                })
        )
    }

    override fun blockUser(groupId: Int, memberId: Int) {
        compositeDisposable.add(
            sohoService.blockUser(groupId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.onMemberBlocked(memberId)
                    // This presenter's own subscription receives the event, and joined=false
                    // lowers the held group's member count, for example from 5 to 4.
                    Dependencies.DEPENDENCIES.eventBus.post(GroupMemberStatusUpdatedEvent(groupId, false, null))
                }, {
                    view.showError(it)
                })
        )
    }

    override fun onUserFollowClicked(userId: Int, follow: Boolean) {
        // The scope runs on Dispatchers.Main, so the view calls in this block happen on the main
        // thread.
        scope.launch {
            try {
                if (follow)
                    followUserMediator.followUser(userId)
                else
                    followUserMediator.unFollowUser(userId)
            } catch (e: Exception) {
                // The failure is logged and shown. The completion callback below still runs: it
                // only clears the row's in-progress flag, and the stored follow state is unchanged.
                Dependencies.DEPENDENCIES.logger.e("Error while follow or unfollow user.")
                view.showError(e)
            }

            view.onUserFollowOrUnFollowCompleted(userId)
        }
    }

    /**
     * A page of 1 replaces the view's list, and any other page is appended to it.
     */
    fun onListRetrieved(page: Int, modelList: List<BaseModel>, paginationInformation: PaginationInformation) {
        if (page == FIRST_PAGE)
            view.onFullRefresh(modelList, paginationInformation)
        else
            view.onNextPageLoaded(modelList, paginationInformation)
    }

    /**
     * Because this is a SupervisorJob, one failed launch does not cancel the others.
     * stopPresenting cancels it together with every launched coroutine.
     */
    private val parentJob = SupervisorJob()
    private val scope = CoroutineScope(parentJob + Dispatchers.Main)
    /**
     * Never reassigned in this class, so reactor lists always request reactions of the Post type,
     * sent by its name.
     */
    private var reactableType: ReactableType = ReactableType.Post

    /**
     * Handles only events whose groupId equals the held group's id, and does nothing when no group
     * is held. An event that carries an error shows that error. Any other event moves the count by
     * one and rebuilds the toolbar title from a plural resource.
     */
    private fun subscribeGroupMemberCountUpdatedEvent() {
        compositeDisposable.add(
            Dependencies.DEPENDENCIES.eventBus.observe(GroupMemberStatusUpdatedEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    group?.apply {
                        if (id == it.groupId) {
                            if (it.error != null) view.showError(Throwable(it.error))
                            else {
                                // A null count stays null, and the title then shows 0; for
                                // example, 5 becomes 6 after a join event.
                                memberCount = if (it.joined) memberCount?.plus(1) else memberCount?.minus(1)
                                view.setToolbarTitle(
                                    SohoApplication.context.resources
                                        .getQuantityString(
                                            R.plurals.group_member_list_title,
                                            memberCount ?: 0,
                                            memberCount ?: 0
                                        )
                                )
                            }
                        }
                    }
                }, {
                    // An error ends this subscription, so later member events no longer reach the
                    // title.
                    view.showError(it)
                })
        )
    }
}
