/*
 * Shows the "More" tab: a header that is either a login and sign-up prompt or the signed-in user's
 * name and avatar, above a RecyclerView menu built from the list that MoreMenuViewModel generates.
 * Taps on menu rows come back through onMoreOptionClicked, which matches the row's text against
 * string resources and opens the matching screen through navigator. Changes to the auth token
 * switch the header and rebuild the menu, and profile-update events refill the name and avatar.
 * Unread message and notification flags from the activity-scoped HomeViewModel set badges on the
 * current adapter. The binding and adapter exist only between onCreateView and onDestroyView.
 */
package com.prisaria.sohoapp.feature.home.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.databinding.FragmentMoreBinding
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import com.prisaria.sohoapp.feature.home.more.adapter.MoreAdapter
import com.prisaria.sohoapp.utils.AuthTokenLiveData
import com.prisaria.sohoapp.viewmodel.HomeViewModel
import com.prisaria.sohoapp.viewmodel.MoreMenuViewModel
import com.prisaria.sohoapp.viewmodel.factory.MoreMenuViewModelFactory
import java.util.Calendar
import java.util.Locale

class MoreFragment : BaseFragment(), MoreAdapter.MoreAdapterListener {


    /**
     * Scoped to this fragment and built by MoreMenuViewModelFactory from this fragment and a null
     * second argument, so it survives configuration changes but not the fragment's removal.
     */
    private val moreMenuViewModel by viewModels<MoreMenuViewModel> {
        MoreMenuViewModelFactory(
            this,
            null
        )
    }

    /**
     * Shared with the host activity, so unread flags set from other screens of that activity reach
     * this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    private var _binding: FragmentMoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Replaced on every configureAdapter call; badge updates go to whichever adapter is current,
     * and become no-ops once this is null after the view is destroyed.
     */
    private var mAdapter: MoreAdapter? = null

    private val onClickListener = View.OnClickListener { view ->
        when (view?.id) {

            // If no user is stored, tapping the profile header does nothing.
            R.id.ll_profile_details -> Dependencies.DEPENDENCIES.userPrefs.user?.let { user ->
                navigator.openUserProfileActivity(
                    user.id,
                    user.fullName()
                )
            }
            R.id.btn_login -> {
                // Login passes an empty message and R.id.login, while sign-up below passes a
                // prompt message and no id.
                navigator.openSignUpOrLoginActivity("", null, R.id.login, null)
            }
            R.id.btn_sign_up -> {
                navigator.openSignUpOrLoginActivity(
                    "Create your profile to discover your perfect property match",
                    null
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter;
        // attachToParent is false because the fragment manager adds the root itself.
        _binding = FragmentMoreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and the first menu are set up before the observers attach, so the observers'
        // first deliveries update views and an adapter that already exist.
        initView()
        populateUserProfileInfo()
        subscribeForLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared so the destroyed view hierarchy is not kept alive while the fragment
        // instance stays around, for example on the back stack.
        mAdapter = null
        _binding = null
    }

    //region Init view
    private fun initView() {
        with(binding) {
            signUpLoginContainer.btnLogin.setOnClickListener(onClickListener)
            signUpLoginContainer.btnSignUp.setOnClickListener(onClickListener)
            llProfileDetails.setOnClickListener(onClickListener)

        }
        // Builds the menu once before any auth state has been observed; the token observer
        // rebuilds it on every change.
        configureAdapter(moreMenuViewModel.generateMenuList())

    }
    //endregion

    //region observe view model data
    private fun subscribeForLiveData() {
        // On each token change this sets a flag on the stored user, switches the header and
        // rebuilds the whole menu, so menu items can differ between logged-in and logged-out
        // states.
        AuthTokenLiveData.get().observe(viewLifecycleOwner) {
            Dependencies.DEPENDENCIES.userPrefs.user?.isMatchesEditSaved = true
            // A null, empty or whitespace-only token counts as logged out; for example, "" shows
            // the login and sign-up container.
            toggleHeaderView(!it.isNullOrBlank())

            configureAdapter(moreMenuViewModel.generateMenuList())
        }

        moreMenuViewModel.onProfileUpdated.observe(viewLifecycleOwner) {
            if (it != null) {
                // populateUserProfileInfo runs only when contentIfNotHandled is non-null; the
                // value itself is not used.
                it.contentIfNotHandled?.let {
                    populateUserProfileInfo()
                }

            }

        }
        homeViewModel.hasUnreadMsg.observe(viewLifecycleOwner) {
            updateMessageBadge(it)
        }

        homeViewModel.hasUnreadNotifications.observe(viewLifecycleOwner) {
            updateNotificationBadge(it)
        }

    }

    //endregion


    private fun toggleHeaderView(isLoggedIn: Boolean) {
        // Exactly one of the two header views is visible at any time.
        if (isLoggedIn) {
            binding.apply {
                signUpLoginContainer.root.visibility = View.GONE
                llProfileDetails.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                llProfileDetails.visibility = View.GONE
                signUpLoginContainer.root.visibility = View.VISIBLE
            }
        }
    }


    /**
     * A new adapter replaces the old one each time, so the list is swapped whole and never diffed.
     */
    private fun configureAdapter(model: List<BaseModel>) {
        mAdapter = MoreAdapter(model, this)
        binding.rvMenu.adapter = mAdapter
    }

    private fun populateUserProfileInfo() {
        // When getProfileInfo returns null, the name and avatar keep whatever they showed before.
        moreMenuViewModel.getProfileInfo()?.let {
            binding.tvUserName.text = String.format(
                getString(R.string.settings_name_last_name_format),
                it.firstName,
                it.lastName,
                Locale.getDefault()
            )

            binding.circularProfileImageView.loadAvatar(it)
        }
    }

    /**
     * Logout runs only from the positive button; if the fragment has no activity, no dialog is
     * shown.
     */
    private fun onLogoutClicked() {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(getString(R.string.settings_logout_dialog_title))
                .setMessage(getString(R.string.settings_logout_dialog_message))
                .setNegativeButton(getString(R.string.settings_logout_dialog_action_no)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(
                    getString(R.string.settings_logout_dialog_action_logout)
                ) { dialog, _ ->
                    dialog.dismiss()
                    moreMenuViewModel.logout()
                }.show()
        }
    }

    private fun updateNotificationBadge(show: Boolean) {
        // The row is found by its localized title, so this string must match the text the menu
        // list gives that row.
        mAdapter?.updateItemBadgeIfAvailable(
            getString(R.string.settings_notifications_item_text),
            show
        )
    }

    private fun updateMessageBadge(show: Boolean) {
        mAdapter?.updateItemBadgeIfAvailable(getString(R.string.settings_messages_item_text), show)
    }

    /**
     * Branches are compared in order against the localized item titles and the first match wins;
     * text that matches no branch is only logged.
     */
    override fun onMoreOptionClicked(option: String) {
        when (option) {
            getString(R.string.settings_soho_for_renters_item_text) -> {
                // Calendar.MONTH is zero-based, so March gives 2.
                val calendar = Calendar.getInstance()
                navigator.openBookConciergeActivity(
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.YEAR)
                )
            }
            getString(R.string.settings_messages_item_text) -> navigator.openChatChannelActivity()
            getString(R.string.settings_loan_calculator_item_text) -> {
                // The form's countryIso is turned into a currency code for the calculator through
                // the toCurrencyIsoCode extension.
                val mortgageRepaymentForm = moreMenuViewModel.getMortgageRepaymentForm()
                navigator.openLoanCalculatorActivity(
                    mortgageRepaymentForm,
                    mortgageRepaymentForm.countryIso.toCurrencyIsoCode()
                )

            }
            getString(R.string.settings_invites_item_text) -> navigator.openInviteFriendsActivity()

            getString(R.string.settings_security_item_text) -> navigator.openSettingActivity()
            getString(R.string.settings_edit_profile_item_text) -> navigator.openEditProfileActivity()
            getString(R.string.settings_rate_app_item_text) -> navigator.openAppPlayStorePage()
            getString(R.string.settings_log_out_item_text) -> onLogoutClicked()

            getString(R.string.settings_contact_item_text) -> navigator.openContactUsActivity()
            getString(R.string.settings_support_item_text) -> {
                // Logged-in users get the help screen with the stored user, which may still be
                // null; everyone else gets the request form with null.
                if (isUserLoggedIn()) {
                    val user = Dependencies.DEPENDENCIES.userPrefs.user
                    navigator.openHelpActivity(user)
                } else {
                    navigator.openSubmitRequestActivity(null)
                }

            }

            // Each web page uses its menu item text as the screen title, paired with a URL taken
            // from string resources.
            getString(R.string.settings_blog_item_text) -> navigator.openWebViewActivity(
                getString(R.string.settings_blog_item_text),
                getString(R.string.url_blog)
            )

            getString(R.string.settings_terms_item_text) -> navigator.openWebViewActivity(
                getString(R.string.settings_terms_item_text),
                getString(R.string.url_terms_and_conditions)
            )

            getString(R.string.settings_privacy_policy_item_text) -> navigator.openWebViewActivity(
                getString(R.string.settings_privacy_policy_item_text),
                getString(R.string.url_privacy_policy)
            )

            getString(R.string.settings_glossary_item_text) -> navigator.openWebViewActivity(
                getString(R.string.settings_glossary_item_text),
                getString(R.string.url_glossary)
            )

            else -> {
                // Unknown options cause no navigation and are only written to the logger.
                Dependencies.DEPENDENCIES.logger.d(option)
            }
        }

    }

    companion object {
        const val TAG = "MoreFragment"
        /**
         * The flag defaults to false and is kept in the arguments bundle, so it survives the
         * fragment being recreated.
         */
        fun newInstance(unreadMsgExist: Boolean = false): MoreFragment {
            val fragment = MoreFragment()
            val bundle = Bundle()
            bundle.putBoolean("unread_msg_exist", unreadMsgExist)
            fragment.arguments = bundle
            return fragment
        }
    }
}
