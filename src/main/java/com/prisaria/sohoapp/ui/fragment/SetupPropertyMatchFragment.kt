/*
 * Shows a setup screen with "buy" and "rent" buttons and a login prompt. Each button opens
 * PropertySearchPreferencesActivity with a new filter whose saleType is the chosen type. When that
 * activity returns RESULT_OK with a "matcher_preference" extra, the preference is passed to the
 * view model shared with the parent fragment. The login prompt combines a clickable span with a
 * view click listener, and a flag makes sure one tap navigates only once.
 */
package com.prisaria.sohoapp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.databinding.FragmentSetupPropertyMatchBinding
import com.prisaria.sohoapp.ui.PropertySearchPreferencesActivity
import com.prisaria.sohoapp.utils.ClickableSpanWithoutUnderline
import com.prisaria.sohoapp.utils.FontSpan
import com.prisaria.sohoapp.viewmodel.PropertyMatchContainerViewModel

class SetupPropertyMatchFragment : BaseFragment() {

    /**
     * Scoped to the parent fragment, so results reach the container's shared instance;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val propertyMatchContainerViewModel: PropertyMatchContainerViewModel by viewModels({ requireParentFragment() })
    private var _binding: FragmentSetupPropertyMatchBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    /**
     * Set when the "Login Here" span handles a tap, so the view's click for that same tap is skipped.
     */
    private var loginLinkHandled = false

    /**
     * Must be registered while the fragment is being constructed. A cancelled result or a missing
     * extra leaves the preferences unchanged.
     */
    private val launchForMatcherSettingUpdates =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<MatcherPreference>("matcher_preference")?.let {
                    propertyMatchContainerViewModel.updatePreferences(it)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSetupPropertyMatchBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        populateLoginText()
        btnClickListener()
    }

    private fun btnClickListener() {
        binding.btnBuy.setOnClickListener {
            openOnBoarding("buy")
        }

        binding.btnRent.setOnClickListener {
            openOnBoarding("rent")
        }

        binding.tvLogin.setOnClickListener {
            // A tap on the span runs the span's onClick through LinkMovementMethod and then this
            // listener, so the flag is cleared here instead. A tap on the plain "Already have an
            // account?" text never sets the flag, so this listener alone navigates.
            if (loginLinkHandled) {
                loginLinkHandled = false
                return@setOnClickListener
            }
            navigator.apply {
                openSignUpOrLoginActivity("", null, R.id.login, null)
            }
        }
    }

    /**
     * searchType becomes the filter's saleType, for example "rent".
     */
    private fun openOnBoarding(searchType : String) {
        launchForMatcherSettingUpdates.launch(
            PropertySearchPreferencesActivity.createIntent(
                requireContext(),
                getNewSearchFilter(searchType),
                "PropertySearchFilterFragment",
                PropertySearchPreferencesActivity.Intention.PREFERENCE_UPDATE
            )
        )
    }

    /**
     * Returns a fresh filter in which only saleType is set; every other field keeps the defaults
     * of MarketplaceFilterWithSuburbs.
     */
    fun getNewSearchFilter(searchType : String): MarketplaceFilterWithSuburbs {
        return MarketplaceFilterWithSuburbs().apply {
            marketplaceFilter.saleType = searchType
        }
    }

    private fun populateLoginText() {
        val alreadyHaveAccountText = SpannableStringBuilder()
        alreadyHaveAccountText.append("Already have an account? ")

        val spans = arrayOf<Any>(
            object : ClickableSpanWithoutUnderline() {
                override fun onClick(widget: View) {
                    loginLinkHandled = true
                    navigator.openSignUpOrLoginActivity("", null, R.id.login, null)
                }
            },
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(), R.font.axiforma_900
                )
            )
        )

        // The prefix is 25 characters long, so both spans cover [25, 35), which is exactly "Login
        // Here". EXCLUSIVE_EXCLUSIVE keeps the spans from growing if text is inserted at either
        // edge.
        val start = alreadyHaveAccountText.length
        alreadyHaveAccountText.append("Login Here")
        spans.forEach {
            alreadyHaveAccountText.setSpan(it, start, alreadyHaveAccountText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val text = SpannedString(alreadyHaveAccountText)

        // Without this movement method, the ClickableSpan never receives taps.
        binding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLogin.text = text
        // INVISIBLE hides the prompt for logged-in users but keeps its layout space.
        binding.tvLogin.visibility = if (isUserLoggedIn()) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            SetupPropertyMatchFragment(
            )
    }
}
