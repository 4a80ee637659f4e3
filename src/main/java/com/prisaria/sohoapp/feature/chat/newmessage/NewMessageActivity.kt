/*
 * Shows the stored user's followers as a paged list so one can be picked to start a chat. The
 * activity only renders and forwards events. onCreate builds a NewMessagePresenter with a fresh
 * CompositeDisposable and navigator, and starting it calls initView back before page 1 is
 * requested. The presenter pushes results through onFullRefresh or onNextPageLoaded into the
 * ConnectionsAdapter, and the adapter reports row taps and page requests back to the presenter.
 */
package com.prisaria.sohoapp.feature.chat.newmessage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.onScrollStateChanged
import com.prisaria.sohoapp.feature.home.more.profile.connection.ConnectionsAdapter
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.views.SearchToolbarView
import io.reactivex.disposables.CompositeDisposable

class NewMessageActivity : AbsActivity(), NewMessageContract.ViewInteractable,
    ConnectionsAdapter.ConnectionsAdapterListener {

    companion object {

        /**
         * Item id of the single action-bar entry added in onPrepareOptionsMenu;
         * onOptionsItemSelected matches on it.
         */
        const val MENU_CANCEL_ID = 1

        fun createIntent(context: Context): Intent {
            return Intent(context, NewMessageActivity::class.java)
        }
    }

    @BindView(R.id.tb_search) lateinit var tbSearch: SearchToolbarView
    @BindView(R.id.rv_followers) lateinit var rvFollowers: RecyclerView
    @BindView(R.id.swipeRefresh) lateinit var swipeRefresh: SwipeRefreshLayout

    private lateinit var presenter: NewMessageContract.ViewPresentable
    private var loadingDialog: LoadingDialog? = null
    private lateinit var followersAdapter: ConnectionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_message)
        ButterKnife.bind(this)

        setSupportActionBar(tbSearch)

        val compositeDisposable = CompositeDisposable()
        val navigator = NavigatorImpl.newInstance(this)

        presenter = NewMessagePresenter(this, compositeDisposable, navigator)

        // The flag makes no difference, because the presenter ignores it; this call runs initView
        // and then requests page 1.
        presenter.startPresenting(false)
    }

    override fun onDestroy() {
        // Disposes every pending follower and conversation request before the activity is torn
        // down.
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu is cleared first because this runs each time the menu is invalidated; without
        // it the cancel item would be added again on every pass.
        menu.clear()
        menu.add(Menu.NONE, MENU_CANCEL_ID, Menu.NONE, null)
            ?.setTitle(R.string.search_label_cancel)
            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem)
            = when (item.itemId) {
        MENU_CANCEL_ID -> {
            // The presenter exits this screen through the navigator; super still runs and its
            // result is returned.
            presenter.onBackClicked()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun onFullRefresh(modelList: List<BaseModel>, paginationInformation: PaginationInformation) {
        followersAdapter.replaceFollowers(modelList, paginationInformation)
    }

    override fun onNextPageLoaded(modelList: List<BaseModel>, paginationInformation: PaginationInformation) {
        followersAdapter.updateFollowers(modelList, paginationInformation)
    }

    override fun adapterItemClicked(item: BaseModel) {
        presenter.onConnectionItemClicked(item)
    }

    override fun shouldLoadNextPage(page: Int) {
        presenter.retrieveConnectionsFor(page)
    }

    override fun onUserFollowBtnClicked(userId: Int, follow: Boolean) {

    }

    override fun initView() {
        tbSearch.setOnClearClickListener {
            tbSearch.setSearchText("")
        }

        // A tapped follower row opens the conversation with that follower.
        followersAdapter = ConnectionsAdapter(this)
        rvFollowers.adapter = followersAdapter

        rvFollowers.onScrollStateChanged { _, newState ->
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                hideKeyboard()
            }
        }

        // Converts 4dp to pixels for this display. The offsets below are that value truncated,
        // times 8 and times 16; for example, at density 2.0 it is 8px, which gives start 64 and
        // end 128.
        val pxToDpRatio = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, resources.displayMetrics)
        val start = pxToDpRatio.toInt() * 8
        val end = pxToDpRatio.toInt() * 16

        // false keeps the spinner unscaled, and it moves between the start and end pixel offsets
        // computed above.
        swipeRefresh.setProgressViewOffset(false, start, end)
    }

    override fun showLoading() {
        // The layout is enabled only while loading. The presenter calls this for page 1 only, and
        // hideLoading disables it again, so the user cannot pull to refresh.
        swipeRefresh.isEnabled = true
        swipeRefresh.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefresh.isRefreshing = false
        swipeRefresh.isEnabled = false
    }

    override fun toggleLoadingDialog(show: Boolean) {
        // The dialog is created lazily on first use and then reused, so show and dismiss always
        // act on the same dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }

        if (show) {
            loadingDialog?.show(getString(R.string.common_loading))
        } else {
            loadingDialog?.dismiss()
        }
    }
}
