/*
 * Hosts the screen for picking followers to invite into a group, identified by the id that
 * createIntent puts in the launching intent. The activity implements InviteMemberContract.View, so
 * follower pages, loading state and invite results arrive through those methods. Search text, row
 * selections, page requests and the back and invite buttons go to the presenter built in onCreate.
 * initView must run before onFullRefresh or onNextPageLoaded, since it assigns the lateinit
 * followersAdapter.
 */
package com.prisaria.sohoapp.feature.group.invitemember

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.afterTextChanged
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.makeSpaceAtBottomForPrimaryButton
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.feature.home.more.profile.connection.ConnectionsAdapter
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.views.SearchEditText

class InviteMemberActivity : AbsActivity(), InviteMemberContract.View, ConnectionsAdapter.ConnectionsAdapterListener {

    @BindView(R.id.set_search_profile) lateinit var setSearchProfile: SearchEditText
    @BindView(R.id.swipeRefresh) lateinit var swipeRefresh: SwipeRefreshLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tv_toolbar_title) lateinit var tvToolbarTitle: TextView
    @BindView(
        R.id.rv_followers) lateinit var rvFollowers: RecyclerView
    @BindView(R.id.btn_primary) lateinit var btnPrimary: Button

    private lateinit var presenter: InviteMemberContract.Presenter
    /**
     * Created on the first toggleInviteLoading call and reused for every later show and dismiss.
     */
    private var loadingDialog: LoadingDialog? = null

    private lateinit var followersAdapter: ConnectionsAdapter

    companion object {
        /**
         * The extra key must match the one read in onCreate; if the extra is missing, the group id
         * there becomes -1.
         */
        fun createIntent(context: Context, groupId: Int) =
            Intent(context, InviteMemberActivity::class.java).apply { putExtra("group_id", groupId) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_member)
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)

        // The presenter is built only after ButterKnife.bind, so the lateinit views are already
        // set when startPresenting runs.
        presenter = InviteMemberPresenter(this, NavigatorImpl.newInstance(this), intent.getIntExtra("group_id", -1))
        presenter.startPresenting(false)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so the presenter is told to stop while the activity is
        // still intact.
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun initView() {
        tvToolbarTitle.text = getString(R.string.invite_member_title_invite_member)
        btnPrimary.text = getString(R.string.invite_member_btn_invite)
        setSearchProfile.afterTextChanged {
            presenter.onSearchTextChanged(setSearchProfile.trimmedString())
        }

        // The follower lambda has the same (Int, Boolean) shape as the callback
        // InviteFollowerViewHolder takes, and it passes both values straight to the presenter.
        followersAdapter = ConnectionsAdapter(this, null, onInviteFriendsClicked(), onFollowerItemClicked())
        rvFollowers.adapter = followersAdapter
        rvFollowers.makeSpaceAtBottomForPrimaryButton(48.dpToPx(resources))
        // spacingTopBottom is 8 dp in pixels: on a 2.0 density screen it is 16 px, so the refresh
        // spinner's offsets become 64 and 128 px, and the same 16 px goes to SpaceItemDecoration.
        val spacingTopBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, this.resources.displayMetrics).toInt()
        swipeRefresh.setProgressViewOffset(false, 4 * spacingTopBottom, 8 * spacingTopBottom)
        rvFollowers.addItemDecoration(SpaceItemDecoration(spacingTopBottom, true, spacingTopBottom, false, 0))
    }

    override fun onFullRefresh(modelList: List<BaseModel>, paginationInformation: PaginationInformation) {
        followersAdapter.replaceFollowers(modelList, paginationInformation)
    }

    override fun onNextPageLoaded(modelList: List<BaseModel>, paginationInformation: PaginationInformation) {
        followersAdapter.updateFollowers(modelList, paginationInformation)
    }

    /**
     * The swipe layout is enabled only while loading is shown; hideLoading disables it again, so
     * pull-to-refresh is not available between loads.
     */
    override fun showLoading() {
        swipeRefresh.isEnabled = true
        swipeRefresh.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefresh.isRefreshing = false
        swipeRefresh.isEnabled = false
    }

    override fun toggleInviteLoading(show: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        if (show) {
            loadingDialog?.show(getString(R.string.invite_member_loader_inviting))
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun showInviteSuccess() {
        showToast(getString(R.string.invite_member_toast_invitation_successful))
    }

    override fun onUserFollowBtnClicked(userId: Int, follow: Boolean) {

    }

    override fun adapterItemClicked(item: BaseModel) {
        // unused
    }

    /**
     * The page number the adapter asks for is passed to presenter.retrieveFollowers unchanged.
     */
    override fun shouldLoadNextPage(page: Int) {
        presenter.retrieveFollowers(page)
    }

    private fun onFollowerItemClicked(): ((Int, Boolean) -> Unit) {
        return { userId: Int, added: Boolean -> presenter.onFollowerItemClicked(userId, added) }
    }

    private fun onInviteFriendsClicked(): (() -> Unit) {
        return { presenter.onInviteFriendsClicked() }
    }

    @OnClick(R.id.btn_back) fun onBackClick() {
        presenter.onBackClicked()
    }

    @OnClick(R.id.btn_primary) fun onInviteClick() {
        presenter.onInviteClicked()
    }

}
