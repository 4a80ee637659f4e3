/*
 * Shows the login screen: the user can start a Facebook or Google login through the
 * activity-scoped LoginFlowViewModel, or type an email and continue to the password step. A single
 * click listener handles every button by checking its view id. The email field's text watcher
 * enables Next only for non-blank text that passes isEmail, and Next checks the input again before
 * it stores the email and navigates. Cancel pops the back stack, or finishes the activity if
 * nothing can be popped. A styled "Sign Up" link in the sign-up text navigates to profile
 * creation.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentLoginBinding
import com.prisaria.sohoapp.extensions.onTextChanged
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.utils.ClickableSpanWithoutUnderline
import com.prisaria.sohoapp.utils.FontSpan
import com.prisaria.sohoapp.utils.isEmail
import com.prisaria.sohoapp.viewmodel.LoginFlowViewModel

class LoginFragment : BaseFragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Non-null accessor for _binding; it throws NullPointerException if read before onCreateView
     * has set it.
     */
    val binding: FragmentLoginBinding
        get() = _binding!!

    /**
     * Scoped to the host activity, so the email set here is shared with any other fragment that
     * gets this view model from the same activity.
     */
    private val loginFlowViewModel: LoginFlowViewModel by activityViewModels()

    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_login_fb -> {
                loginFlowViewModel.loginWithFb()
            }
           R.id.btn_login_google -> {
                loginFlowViewModel.loginWithGoogle()
            }
            R.id.btn_next -> {
                hideKeyboard()

                val input = binding.letEmail.binding.etInput.trimmedString()

                // Re-validates the trimmed input so an empty or malformed address never reaches
                // the view model or navigation; in that case the click does nothing.
                if (TextUtils.isEmpty(input) || !input.isEmail()) {
                   return@OnClickListener
                }

                loginFlowViewModel.setCurrentLoginEmail(input)
                findNavController().navigate(R.id.action_login_to_password_login)
            }
            R.id.tv_cancel -> {
                // popBackStack returns false when there is no earlier destination to go back to,
                // so the activity is closed instead.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {

        // Keeps Next disabled until the text is non-blank and passes isEmail.
        binding.letEmail.binding.etInput.onTextChanged { text, _, _, _ -> // text watcher for input
            binding.btnNext.isEnabled = !(text.isNullOrBlank()) && text?.toString().isEmail()
        }

        binding.btnLoginFb.setOnClickListener(onClickListener)
        binding.btnLoginGoogle.setOnClickListener(onClickListener)
        binding.btnNext.setOnClickListener(onClickListener)
        binding.tvCancel.setOnClickListener(onClickListener)

        val builder = SpannableStringBuilder()
        builder.append("No account yet? ")

        // Both spans cover the same "Sign Up" range, so that range is both tappable and drawn in
        // the heavy font.
        val signUpSpannedSegment = mutableListOf<Any>().apply {
            add(object : ClickableSpanWithoutUnderline() {
                override fun onClick(widget: View) {
                   findNavController().navigate(R.id.action_login_to_create_profile)
                }
            })

            add(FontSpan(ResourcesCompat.getFont(requireContext(), R.font.axiforma_900)))
        }
        // inSpans applies the spans only to the text appended inside the lambda, so "No account
        // yet? " and " now" stay plain.
        builder.inSpans(*signUpSpannedSegment.toTypedArray()) { append("Sign Up") }

        builder.append(" now")

        val signUpText = SpannedString(builder)
        // The ClickableSpan gets no taps unless the TextView has LinkMovementMethod.
        binding.tvSignUp.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSignUp.text = signUpText
        binding.btnNext.setOnClickListener(onClickListener)
    }
}
