/*
 * Acts as the view for UserProfilePresenter. onCreate builds the presenter with the user id and
 * slug from the intent, starts it, subscribes it to profile updates and loads the profile, and
 * onDestroy stops it. The other overrides are the view calls the contract defines: they toggle the
 * refresh indicator, fill the header list, avatar and cover, and rebuild the About tab on each
 * profile update. Clicks on back, edit, call and the more-options items go straight back to the
 * presenter.
 */
package com.prisaria.sohoapp.feature.home.more.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.databinding.ActivityUserProfileBinding
import com.prisaria.sohoapp.feature.common.OptionModalBottomSheet
import com.prisaria.sohoapp.feature.home.more.profile.about.AboutFragment
import com.prisaria.sohoapp.feature.home.more.profile.adapter.UserInfoAdapter
import com.prisaria.sohoapp.feature.home.more.profile.adapter.UserProfilePagerAdapter
import io.reactivex.disposables.CompositeDisposable

/**
 * The profile page before the Compose UserProfileActivity: header rows, avatar and cover from
 * UserProfilePresenter, and the About tab. It reads the same extras, KEY_USER_ID or KEY_USER_SLUG.
 */
class LegacyUserProfileActivity : AbsActivity(), UserProfileContract.ViewInteractable,
    AboutFragment.OnFragmentInteractionListener, UserInfoAdapter.UserInfoListener {

    companion object {
        /**
         * This intent carries no user extras, so unless a caller adds them, both the id and the
         * slug reach the presenter as null.
         */
        fun createIntent(context: Context) = Intent(context, LegacyUserProfileActivity::class.java)
    }

    private lateinit var binding: ActivityUserProfileBinding
    private lateinit var presenter: UserProfileContract.ViewPresentable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // hasExtra keeps a missing id null instead of the default 0.
        val userId = if (intent.hasExtra("KEY_USER_ID")) intent.getIntExtra("KEY_USER_ID", 0) else null
        presenter = UserProfilePresenter(this, userId, intent.getStringExtra("KEY_USER_SLUG"),
            CompositeDisposable(), this, navigator)
        presenter.startPresenting()
        presenter.subscribeProfileUpdateEvent()
        presenter.retrieveProfile()
    }

    override fun onDestroy() {
        presenter.stopPresenting()
        super.onDestroy()
    }

    override fun initView() {
        // Pulling to refresh reloads the whole profile.
        binding.srlRoot.setOnRefreshListener { presenter.retrieveProfile() }
        binding.ibBack.setOnClickListener { presenter.onBackClicked() }
        binding.btnEditProfile.setOnClickListener { presenter.onEditProfileClicked() }
        binding.ibMore.setOnClickListener { showMoreOptions() }
        // Edit and more stay hidden until profiledUpdated decides from the loaded user.
        binding.btnEditProfile.visibility = View.GONE
        binding.ibMore.visibility = View.GONE
    }

    override fun configAdapter(modelList: List<BaseModel>) {
        // A new adapter replaces the old one on each call.
        binding.rvUserInfo.adapter = UserInfoAdapter(modelList, this)
    }

    override fun showLoading() {
        binding.srlRoot.isRefreshing = true
    }

    override fun hideLoading() {
        binding.srlRoot.isRefreshing = false
    }

    override fun populateUserAvatarView(user: User) {
        binding.userAvatarView.populateView(user, true)
    }

    override fun showCoverPhoto(url: String) {
        binding.pivCoverPhoto.loadImage(url)
    }

    /**
     * Called for the first load and for every later update, so the About tab is built again from
     * the given user each time.
     */
    override fun profiledUpdated(user: User) {
        // The profile counts as the user's own only when the logged-in user's id equals this
        // user's id. With nobody logged in, the left side is null and the edit button stays
        // hidden.
        val ownProfile = Dependencies.DEPENDENCIES.userPrefs.user?.id == user.id
        binding.btnEditProfile.visibility = if (ownProfile) View.VISIBLE else View.GONE
        binding.ibMore.visibility = if (presenter.shouldShowMoreOptions()) View.VISIBLE else View.GONE
        // A fresh single-tab pager adapter is set each time, so the tab always shows the newest
        // user.
        binding.viewPager.adapter = UserProfilePagerAdapter(supportFragmentManager,
            listOf(AboutFragment.newInstance(user) to getString(R.string.profile_tab_about)))
        binding.tlProfileSection.setupWithViewPager(binding.viewPager)
    }

    /**
     * Both error calls of the contract end in the same handleError.
     */
    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun displayError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun onCallClicked(mobileNumber: String) {
        presenter.callNumber(mobileNumber)
    }

    /**
     * The options follow R.array.profile_more_options: share, copy link, then report (other
     * users' profiles only).
     */
    private fun showMoreOptions() {
        // When the presenter gives no options, no sheet is shown.
        val options = presenter.getProfileMoreOptions() ?: return
        OptionModalBottomSheet(options) { selected ->
            when (options.indexOf(selected)) {
                0 -> presenter.openNativeShareProvider()
                1 -> presenter.copyLinkToClipboard(this)
                2 -> presenter.reportProfile()
            }
        }.show(supportFragmentManager, "TAG_PROFILE_MORE_OPTIONS")
    }
}
