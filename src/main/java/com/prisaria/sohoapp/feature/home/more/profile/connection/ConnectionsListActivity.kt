/*
 * Shows a paginated, optionally searchable list of users or group members inside a swipe-refresh
 * list, with a presenter doing the loading and navigation. createIntent packs the list type,
 * associate id, title and optional group into the intent. onCreate reads them back, builds the
 * matching presenter and starts it. The remaining overrides form the view side of the contract,
 * through which pages, loading state and follow or block results arrive. Taps from the adapter,
 * search box, member dialog and back button are passed on to the presenter.
 */
package com.prisaria.sohoapp.feature.home.more.profile.connection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.extensions.afterTextChanged
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.views.SearchEditText

class ConnectionsListActivity : AbsActivity(), ConnectionsListContract.ViewInteractable,
    ConnectionsAdapter.ConnectionsAdapterListener {

    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads. group is read back only
         * for "group_member" lists, so other callers can leave it null.
         */
        fun createIntent(
            context: Context,
            listType: String,
            listAssociateId: Int,
            pageTitle: String,
            group: Group? = null
        ): Intent {
            val intent = Intent(context, ConnectionsListActivity::class.java)
            intent.putExtra("profile_list_type", listType)
            intent.putExtra("profile_list_associate_id", listAssociateId)
            intent.putExtra("profile_list_page_title", pageTitle)
            intent.putExtra("group", group)
            return intent
        }
    }

    /**
     * Stays null when the intent carries no list type, so every later call through it does
     * nothing.
     */
    private var presenter: ConnectionsListContract.ViewPresentable? = null

    private var connectionsListAdapter : ConnectionsAdapter? = null

    @BindView(R.id.tv_toolbar_title)
    lateinit var tvToolbarTitle: TextView

    @BindView(R.id.rv_followers)
    lateinit var rvFollowers: RecyclerView

    @BindView(R.id.swipeRefresh)
    lateinit var swipeRefresh: SwipeRefreshLayout

    @BindView(R.id.set_search_profile)
    lateinit var setSearchProfile: SearchEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follower_list)
        ButterKnife.bind(this)

        val screenTitle = intent.getStringExtra("profile_list_page_title")

        screenTitle?.let { setToolbarTitle(it) }

        val listType = intent.getStringExtra("profile_list_type")

        // -1 marks a missing id and is passed to the presenter as is.
        val listAssociateId = intent.getIntExtra("profile_list_associate_id", -1)

        // Only "group_member" lists receive the group parcelable; any other non-null type builds
        // the presenter without it.
        listType?.let {
            when (listType) {
                "group_member" -> {
                    presenter = ConnectionsListPresenter(
                        listAssociateId,
                        this,
                        NavigatorImpl.newInstance(this),
                        Injection.provideFollowUserMediator(),
                        listType,
                        intent.getParcelableExtra("group")
                    )
                }
                else -> {
                    presenter = ConnectionsListPresenter(
                        listAssociateId,
                        this,
                        NavigatorImpl.newInstance(this),
                        Injection.provideFollowUserMediator(),
                        listType
                    )
                }
            }
        }

        presenter?.startPresenting(false)
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy, while the bound views still exist.
        presenter?.stopPresenting()
        super.onDestroy()
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun setToolbarTitle(title: String) {
        tvToolbarTitle.text = title
    }

    /**
     * Creates the adapter, so list updates that arrive before this runs are dropped. The search
     * box sends trimmed text on every edit, and its hint is set even when it stays hidden. Rows
     * get the member-action handler only for "group_member" lists and get null otherwise.
     */
    override fun initView(enableSearch: Boolean) {
        setSearchProfile.setHint(R.string.group_member_search_hint)
        setSearchProfile.visibility = if (enableSearch) View.VISIBLE else View.GONE
        setSearchProfile.afterTextChanged {
            presenter?.onSearchTextChanged(setSearchProfile.trimmedString())
        }
        connectionsListAdapter = ConnectionsAdapter(
            this, if (presenter?.listType == "group_member")
                onGroupMemberItemClicked()
            else null
        )
        rvFollowers.adapter = connectionsListAdapter
        // Converts 4dp to pixels; at a density of 2.0 this gives 8px, used as the item spacing.
        val decorationSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            resources.displayMetrics
        ).toInt()
        // The spinner offsets are 8 and 16 times the spacing, so with 8px spacing they are 64px
        // and 128px.
        swipeRefresh.setProgressViewOffset(false, decorationSpace * 8, decorationSpace * 16)
        rvFollowers.addItemDecoration(
            SpaceItemDecoration(
                decorationSpace,
                true,
                decorationSpace,
                false,
                0
            )
        )
    }

    override fun onFullRefresh(
        modelList: List<BaseModel>,
        paginationInformation: PaginationInformation
    ) {
        // Replaces all rows with the first page, while onNextPageLoaded below appends a page.
        connectionsListAdapter?.replaceFollowers(modelList, paginationInformation)
    }

    override fun onNextPageLoaded(
        modelList: List<BaseModel>,
        paginationInformation: PaginationInformation
    ) {
        connectionsListAdapter?.updateFollowers(modelList, paginationInformation)
    }

    override fun showLoading() {
        // Pull-to-refresh is enabled only while loading; hideLoading turns it off again, so users
        // cannot pull between loads.
        swipeRefresh.isEnabled = true
        swipeRefresh.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefresh.isRefreshing = false
        swipeRefresh.isEnabled = false
    }

    override fun refreshList() {
        connectionsListAdapter?.notifyDataSetChanged()
    }

    override fun onMemberBlocked(blockedUserId: Int) {
        // Drops the blocked member's row by user id.
        connectionsListAdapter?.removeBlockedUser(blockedUserId)
    }

    override fun onUserFollowOrUnFollowCompleted(userId: Int) {
        // Clears the busy flag that onFollowBtnClicked set on the row for this user.
        updateFollowUserItemForFollowOrUnFollowAction(userId, false)
    }

    /**
     * Builds the adapter's callback for a member row. It opens the action dialog, and the dialog's
     * make-admin and block choices are forwarded to the presenter with the group and member ids.
     */
    private fun onGroupMemberItemClicked(): (Group, User) -> Unit =
        { group: Group, groupMemberUser: User ->
            GroupMemberActionDialog.newInstance(group, groupMemberUser)
                .setListener(object : GroupMemberActionDialog.GroupMemberActionSheetListener {
                    override fun onMakeAsGroupAdminClicked(groupId: Int, newAdminId: Int) {
                        presenter?.changeGroupAdmin(groupId, newAdminId)
                    }

                    override fun onBlockUserClicked(groupId: Int, memberId: Int) {
                        presenter?.blockUser(groupId, memberId)
                    }

                }).show(supportFragmentManager, "GroupMemberActionDialogFragment")
        }

    private fun updateFollowUserItemForFollowOrUnFollowAction(userId: Int, inProgress: Boolean) {
        // Finds the row by user id. When the user is no longer listed, the result is NO_POSITION,
        // and nothing is updated. Otherwise only that one row is redrawn.
        val adapterPosition = connectionsListAdapter?.getFollowUserItemPosition(userId)

        adapterPosition?.let {
            if (it != RecyclerView.NO_POSITION) {
                connectionsListAdapter?.setUserFollowActionInProgress(it, inProgress)
                connectionsListAdapter?.notifyItemChanged(it)
            }
        }
    }

    private fun onFollowBtnClicked(userId: Int, follow: Boolean) {
        // Signed-out users are sent to sign-up instead; the row is not marked busy and the
        // presenter is not called.
        if (isUserSignedIn()) {
            updateFollowUserItemForFollowOrUnFollowAction(userId, true)
            presenter?.onUserFollowClicked(userId, follow)
        } else {
            navigator.openSignUpOrLoginActivity("Join our community to follow the latest real estate trends", null)
        }
    }

    @OnClick(R.id.iv_toolbar_back_btn)
    fun onBackClick() {
        presenter?.onBackClicked()
    }

    override fun onUserFollowBtnClicked(userId: Int, follow: Boolean) {
        onFollowBtnClicked(userId, follow)
    }

    override fun adapterItemClicked(item: BaseModel) {
        presenter?.onConnectionItemClicked(item)
    }

    override fun shouldLoadNextPage(page: Int) {
        // The adapter decides when another page is needed, and its page number is passed through
        // unchanged.
        presenter?.retrieveProfileListFor(page)
    }
}
