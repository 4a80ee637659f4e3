/*
 * Hosts the sign-up and login navigation flow in one activity, and returns RESULT_OK to its caller
 * once a password login, social login or sign-up completes. onCreate inflates the binding.
 * initView then chooses the nav graph's start destination from the launching intent.
 * subscribeForLiveData turns the view model's events into navigation, loading-dialog updates and
 * finishing. Google and Facebook sign-in results come back through onActivityResult and are handed
 * to the view model. Callers build the launch intent with createIntent, and the intent's extras
 * are also passed to the view model factory.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.databinding.ActivitySignupOrLoginBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatcherPreferenceForm
import com.prisaria.sohoapp.feature.onboarding.FacebookManager
import com.prisaria.sohoapp.feature.onboarding.GoogleSignInManager
import com.prisaria.sohoapp.utils.SessionManager
import com.prisaria.sohoapp.viewmodel.LoginFlowViewModel
import com.prisaria.sohoapp.viewmodel.factory.LoginFlowViewModelFactory

class SignUpOrLoginActivity : AbsActivity() {

    private var _binding: ActivitySignupOrLoginBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so all access must come after the inflate
     * call.
     */
    val binding: ActivitySignupOrLoginBinding
        get() = _binding!!

    private var loadingDialog: LoadingDialog? = null
    private var navController: NavController? = null
    /**
     * The factory is built lazily on first access, which at the earliest is in
     * subscribeForLiveData after onCreate, so intent and this are already usable.
     */
    private val loginFlowViewModel: LoginFlowViewModel by viewModels {
        LoginFlowViewModelFactory(
                SessionManager(Injection.provideSohoService(), Injection.provideUserRepository(), FacebookManager(this), GoogleSignInManager(this)),
                Injection.provideUserRepository(),
                Injection.providePlacesClient(this), this, intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySignupOrLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeForLiveData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 140 is the Google sign-in request code; everything else goes to the Facebook callback
        if (140 == requestCode && data != null) {
            loginFlowViewModel.onGoogleLoginResult(data)
            return
        }
        loginFlowViewModel.onFbLoginActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // On the basic profile confirmation screen, back closes this activity and every activity
        // below it in the task instead of popping the fragment.
        if (navController?.currentDestination?.id == R.id.confirm_basic_profile_info) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    private fun initView() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        val graph = navController?.navInflater?.inflate(R.navigation.login_navigation)
        // If the extra is absent or was stored as null, the default makes create_profile the start
        // destination.
        graph?.setStartDestination(intent.getIntExtra(EXTRA_START_DESTINATION, R.id.create_profile))
        if (graph != null) {
            // Only the create_profile start receives the title argument; any other start
            // destination gets the graph with no arguments.
            if (graph.startDestinationId == R.id.create_profile) {
                navController?.setGraph(graph, bundleOf("title" to intent.getStringExtra(EXTRA_CREATE_PROFILE_TITLE)))
            } else {
                navController?.graph = graph
            }
        }
    }

    private fun subscribeForLiveData() {
        // A false payload is ignored; only true moves to the check-your-email screen.
        loginFlowViewModel.onLoginLinkSent.observe(this, { event ->
            event.getContentIfNotHandled()?.let { shouldNavigate ->
                if (shouldNavigate) {
                    navController?.navigate(R.id.check_your_email, bundleOf("is_sign_up_link" to false))
                }
            }
        })
        // Unlike the password and social success observers, this observer and the two loading
        // observers accept a null event.
        loginFlowViewModel.onError.observe(this, { event ->
            event?.getContentIfNotHandled()?.let { message -> handleError(message) }
        })
        loginFlowViewModel.showLoading.observe(this, { event ->
            event?.getContentIfNotHandled()?.let {
                // The event carries a string resource id, which is resolved here before it is
                // shown.
                showLoading(getString(it))
            }
        })
        loginFlowViewModel.hideLoading.observe(this, { event ->
            event?.getContentIfNotHandled()?.let {
                hideLoading()
            }
        })
        // Password login, social login and completed sign-up all end the same way, returning
        // RESULT_OK and closing this activity.
        loginFlowViewModel.onLoginWithPwdSuccess.observe(this, { event ->
            event.getContentIfNotHandled()?.let {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        loginFlowViewModel.onSocialLoginSuccess.observe(this, { event ->
            event.getContentIfNotHandled()?.let {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        loginFlowViewModel.requestProfileInfo.observe(this, { event ->
            event.getContentIfNotHandled()?.let {
                // The event is ignored when the current destination is neither create_profile nor
                // login, because only those two have a route to the confirmation screen.
                when (navController?.currentDestination?.id) {
                    R.id.create_profile -> {
                        navController?.navigate(R.id.action_create_profile_to_confirm_basic_profile_info)
                    }
                    R.id.login -> {
                        navController?.navigate(R.id.action_login_to_confirm_basic_profile_info)
                    }
                }

            }
        })
        loginFlowViewModel.onSignUpCompleted.observe(this, { event ->
            event.getContentIfNotHandled()?.let {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    private fun showLoading(message: String?) {
        // One dialog is created on first use and reused for later loading events.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        // A null message falls back to the generic loading text.
        loadingDialog?.show(message ?: getString(R.string.common_loading))
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, createProfileTitle: String, matcherPreferenceForm: PropertyMatcherPreferenceForm? = null,
                         startDestination: Int? = null, intendedRole: String? = null): Intent {
            return Intent(context, SignUpOrLoginActivity::class.java).apply {
                putExtra(EXTRA_CREATE_PROFILE_TITLE, createProfileTitle)
                putExtra(EXTRA_MATCHER_PREFERENCES_FORM, matcherPreferenceForm)
                putExtra(EXTRA_START_DESTINATION, startDestination)
                // When no role is given, the intent carries UserRole.BROWSER.role, so the role
                // extra is never null.
                putExtra(EXTRA_INTENDED_ROLE, intendedRole ?: UserRole.BROWSER.role)
            }
        }

        const val EXTRA_CREATE_PROFILE_TITLE = "create_profile_title"
        const val EXTRA_INTENDED_ROLE = "intended_role"
        const val EXTRA_MATCHER_PREFERENCES_FORM = "matcher_preferences_form"
        const val EXTRA_START_DESTINATION = "start_destination"
    }
}
