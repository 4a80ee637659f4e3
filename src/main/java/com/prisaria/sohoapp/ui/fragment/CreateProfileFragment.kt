/*
 * Collects a first name, last name and email, checks them, stores them in the activity-scoped
 * login view model and moves to the password step. The same screen also starts Facebook or Google
 * login and shows tappable links to the terms, the privacy policy and a login screen. onCreateView
 * inflates the view binding, then onViewCreated calls initView, which sets the header, builds the
 * link texts and attaches one shared click listener to the back, create-profile and two
 * social-login views. The binding must therefore be set before any listener or initView code reads
 * it.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentCreateProfileBinding
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.feature.manage.editlisting.ValidationError
import com.prisaria.sohoapp.utils.ClickableSpanWithoutUnderline
import com.prisaria.sohoapp.utils.FontSpan
import com.prisaria.sohoapp.utils.isEmail
import com.prisaria.sohoapp.viewmodel.LoginFlowViewModel

class CreateProfileFragment : BaseFragment() {
    private var _binding: FragmentCreateProfileBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    val binding: FragmentCreateProfileBinding get() = _binding!!
    /**
     * Dispatches on view id; any id not listed falls into the empty else branch and does nothing.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.tv_back -> {
                // popBackStack returns false when there is nothing to pop, so the activity is
                // closed instead.
                if (!findNavController().popBackStack()) requireActivity().finish()
            }
            R.id.btn_create_profile -> {
                hideKeyboard()
                val email = binding.letEmail.binding.etInput.trimmedString()
                val firstname = binding.letFirstName.binding.etInput.trimmedString()
                val lastname = binding.letLastName.binding.etInput.trimmedString()
                // Arguments are passed as email, last name, first name to match
                // validateFormFields, which differs from the order createBasicProfileInfo takes.
                if (validateFormFields(email, lastname, firstname)) {
                    loginFlowViewModel.createBasicProfileInfo(firstname, lastname, email)
                    // Reached only when validation passes; on failure the user stays here and
                    // handleError reports the first invalid field.
                    findNavController().navigate(R.id.action_create_profile_to_login_with_pwd)
                }
            }
            R.id.btn_login_fb -> {
                loginFlowViewModel.loginWithFb()
            }
            R.id.btn_login_google -> {
                loginFlowViewModel.loginWithGoogle()
            }
            else -> {
            }
        }
    }

    /**
     * Scoped to the activity, so the profile data stored here is still available to the password
     * screen reached after navigation.
     */
    private val loginFlowViewModel: LoginFlowViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentCreateProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the title argument into the saved state under the same key, or null when there
        // are no arguments.
        outState.putString(EXTRA_TITLE, arguments?.getString(EXTRA_TITLE))
    }

    private fun initView(savedInstanceState: Bundle?) {
        // Email is the last field, so the keyboard shows a done action instead of next.
        binding.letEmail.binding.etInput.imeOptions = EditorInfo.IME_ACTION_DONE
        // Falls back to the default header text when no title argument was supplied.
        binding.tvHeader.text = arguments?.getString(
            EXTRA_TITLE
        ) ?: "Join our community to follow the latest real estate trends"
        populateTermsText()
        populateLoginText()
        binding.btnCreateProfile.setOnClickListener(onClickListener)
        binding.tvBack.setOnClickListener(onClickListener)
        binding.btnLoginFb.setOnClickListener(onClickListener)
        binding.btnLoginGoogle.setOnClickListener(onClickListener)
    }

    private fun populateTermsText() {
        val linkTextBuilder = SpannableStringBuilder()
        linkTextBuilder.append("By continuing, I agree to Soho's ")
        // Both spans cover the same range, making the text tappable and drawn in the heavy font.
        val spans = arrayOf<Any>(
            object : ClickableSpanWithoutUnderline() {
                override fun onClick(widget: View) {
                    navigator.openWebViewActivity(
                        getString(R.string.settings_terms_item_text),
                        getString(R.string.url_terms_and_conditions)
                    )
                }
            },
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.axiforma_900))
        )
        val spanText = "Terms & Conditions"
        // The start is taken before appending, so the span range covers exactly the link text: the
        // 33-character prefix gives the range 33 to 51 for the 18-character label.
        val spanStart = linkTextBuilder.length
        linkTextBuilder.append(spanText)
        for (span in spans) {
            // With this flag, text inserted at the end is not included, so the sentence appended
            // next does not join the link.
            linkTextBuilder.setSpan(span, spanStart, linkTextBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        linkTextBuilder.append(" and to us using your information as per our ")
        val privacySpans = arrayOf<Any>(
            object : ClickableSpanWithoutUnderline() {
                override fun onClick(widget: View) {
                    navigator.openWebViewActivity(
                        getString(R.string.settings_privacy_policy_item_text),
                        getString(R.string.url_privacy_policy)
                    )
                }

            },
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.axiforma_900))
        )
        val privacySpanText = "Privacy Policy"
        val privacySpanStart = linkTextBuilder.length
        linkTextBuilder.append(privacySpanText)
        for (span in privacySpans) {
            linkTextBuilder.setSpan(span, privacySpanStart, linkTextBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        linkTextBuilder.append(" (incl. collection statement)")
        // Copies the builder into an immutable spanned string before it is shown.
        val linkText = SpannedString(linkTextBuilder)
        // Without this movement method, taps on the clickable spans would not reach their onClick.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.text = linkText
    }

    private fun populateLoginText() {
        val linkTextBuilder = SpannableStringBuilder()
        linkTextBuilder.append("Already have an account? ")
        val spans = arrayOf<Any>(
            object : ClickableSpanWithoutUnderline() {
                override fun onClick(widget: View) {
                    findNavController().navigate(R.id.action_create_profile_to_login)
                }
            },
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.axiforma_900))
        )
        val spanText = "Login"
        val spanStart = linkTextBuilder.length
        linkTextBuilder.append(spanText)
        for (span in spans) {
            // The link covers only "Login", starting right after the 25-character prefix.
            linkTextBuilder.setSpan(span, spanStart, linkTextBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val linkText = SpannedString(linkTextBuilder)
        binding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLogin.text = linkText
    }

    private fun validateFormFields(
        email: String,
        lastName: String,
        firstName: String
    ): Boolean {
        // Stays false unless the email branch runs, so every error branch returns false.
        var validInput = false
        // Only the first failing field is reported
        when {
            firstName.isBlank() -> handleError(ValidationError(R.string.common_error_invalid_first_name))
            lastName.isBlank() -> handleError(ValidationError(R.string.common_error_invalid_last_name))
            // The email is checked only after both names pass; blank or malformed email falls
            // through to the email error.
            !email.isBlank() && email.isEmail() -> validInput = true
            else -> handleError(ValidationError(R.string.common_error_invalid_email))
        }
        return validInput
    }

    companion object {
        /**
         * Argument key for the header title, read by initView and written again in
         * onSaveInstanceState.
         */
        const val EXTRA_TITLE = "title"

    }
}
