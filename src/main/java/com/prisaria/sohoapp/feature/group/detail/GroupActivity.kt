/*
 * Shows one group and passes the user's actions to a GroupPresenter, which calls back into the
 * GroupContract.View methods here to fill the screen. onCreate builds the presenter from just the
 * group id in the intent and starts it, and onDestroy stops it. A result from the manage screen
 * either reports that the group was deleted or triggers a reload. Loading shows in two ways: the
 * swipe-refresh spinner for loads, and a LoadingDialog for actions, which is created once and
 * reused.
 */
package com.prisaria.sohoapp.feature.group.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.databinding.ActivityGroupBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.feature.home.more.profile.adapter.UserProfilePagerAdapter
import com.prisaria.sohoapp.navigator.NavigatorImpl

/**
 * Group page: name, cover, member count, join or leave (manage and invite for the owner), the
 * more options (share, copy link, report) and the About tab.
 */
class GroupActivity : AbsActivity(), GroupContract.View {

    companion object {
        /**
         * The group id is the only extra; onCreate reads it back, with -1 as the default when it
         * is absent.
         */
        fun createIntent(context: Context, groupId: Int): Intent =
            Intent(context, GroupActivity::class.java).apply { putExtra("group_id", groupId) }
    }

    private lateinit var binding: ActivityGroupBinding
    private lateinit var presenter: GroupContract.Presenter
    /**
     * Created on the first show in toggleLoadingWithMessage and reused for later shows.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the id is known here; the presenter loads the rest.
        presenter = GroupPresenter(this, NavigatorImpl.newInstance(this), Group(intent.getIntExtra("group_id", -1)))
        presenter.startPresenting(false)
    }

    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200: EditGroupActivity, opened by Manage.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data?.getBooleanExtra("group_deleted", false) == true) presenter.onGroupDeleted() else presenter.retrieveGroup()
        }
    }

    /**
     * Each control's click goes to the matching presenter call, pull-to-refresh reloads the group,
     * and the tab layout follows the pager's pages.
     */
    override fun initView() {
        binding.ibBack.setOnClickListener { presenter.onBackClicked() }
        binding.btnJoin.setOnClickListener { presenter.onJoinClicked() }
        binding.btnManage.setOnClickListener { presenter.onManageClicked() }
        binding.btnInvite.setOnClickListener { presenter.onInviteClicked() }
        binding.btnMemberCount.setOnClickListener { presenter.onMemberCountClicked() }
        binding.pivCoverPhoto.setOnClickListener { presenter.onCoverPhotoClicked() }
        binding.ibMore.setOnClickListener { showMoreOptions() }
        binding.srlRoot.setOnRefreshListener { presenter.retrieveGroup() }
        binding.tlGroup.setupWithViewPager(binding.cvpGroup)
    }

    override fun populateView(group: Group) {
        binding.tvGroupName.text = group.name
        // The cover is cleared when the group has no cover photo or no URL, so an earlier image is
        // not left showing.
        group.coverPhoto?.imageUrl?.let { binding.pivCoverPhoto.loadImage(it) } ?: binding.pivCoverPhoto.clearImage()
        // A missing member count is shown as zero members.
        updateMemberCount(group.memberCount ?: 0)
        binding.ibMore.visibility = if (presenter.shouldShowMoreOptions()) View.VISIBLE else View.GONE
        // A new adapter per load, so the About tab shows the group as loaded.
        binding.cvpGroup.adapter = UserProfilePagerAdapter(
            supportFragmentManager,
            listOf(AboutGroupFragment.newInstance(group) to "About")
        )
    }

    /**
     * Owners see Manage and Invite, with Join hidden; everyone else sees only Join, whose label
     * still follows isJoined.
     */
    override fun showAppropriateActions(ownGroup: Boolean, isJoined: Boolean) {
        binding.btnManage.visibility = if (ownGroup) View.VISIBLE else View.GONE
        binding.btnInvite.visibility = if (ownGroup) View.VISIBLE else View.GONE
        binding.btnJoin.visibility = if (ownGroup) View.GONE else View.VISIBLE
        showJoined(isJoined)
    }

    override fun updateMemberCount(count: Int) {
        // count is passed twice, once to pick the plural form and once as its format argument; for
        // example, 3 selects the quantity form for 3 and fills in 3.
        binding.btnMemberCount.text = resources.getQuantityString(R.plurals.group_member_list_title, count, count)
    }

    override fun toggleLoading(show: Boolean) {
        binding.srlRoot.isRefreshing = show
    }

    /**
     * Hiding dismisses the dialog only if one was ever created; a hide before any show does
     * nothing.
     */
    override fun toggleLoadingWithMessage(show: Boolean, message: String?) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            // Without a message this is a join or a leave, told apart by the current state.
            loadingDialog?.show(message ?: getString(
                if (presenter.group.isMember) R.string.discover_group_list_btn_leaving else R.string.discover_group_list_btn_joining
            ))
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun onMemberStatusChanged(status: Boolean) {
        showJoined(status)
        // The count is read again from the presenter's group, so the label follows whatever that
        // group now holds.
        updateMemberCount(presenter.group.memberCount ?: 0)
    }

    override fun showError(throwable: Throwable) {
        // Goes to the inherited handleError.
        handleError(throwable)
    }

    private fun showJoined(isJoined: Boolean) {
        // Only the label changes here; showAppropriateActions sets the visibility.
        binding.btnJoin.text = getString(if (isJoined) R.string.discover_group_list_btn_joined else R.string.discover_group_list_btn_join)
    }

    private fun showMoreOptions() {
        // Positions of group_more_options: share, copy link, report (the owner's list has no
        // report).
        AlertDialog.Builder(this)
            .setItems(presenter.getGroupMoreOptions().toTypedArray()) { _, which ->
                when (which) {
                    0 -> presenter.openNativeShareProvider()
                    1 -> presenter.copyLinkToClipboard(this)
                    2 -> presenter.reportGroup()
                }
            }
            .show()
    }
}
