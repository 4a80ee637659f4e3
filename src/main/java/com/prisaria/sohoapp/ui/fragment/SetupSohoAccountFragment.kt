/*
 * Shows the sign-up step of the mortgage flow: an email field pre-filled from the activity-shared
 * MortgageFlowViewModel, a password field, a "Login" link and a "do later" action. The last two
 * each finish the host activity. onViewCreated runs three steps in order: it sets up the views,
 * fills in the email, then subscribes to the view model. Sign-up sends the trimmed fields to
 * createProfile. The outcome comes back only through the observed LiveData events, which drive the
 * loading dialog, validation toasts, error handling and finishing the activity.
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
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentSetupSohoAccountBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlowViewModel
import com.prisaria.sohoapp.utils.ClickableSpanWithoutUnderline
import com.prisaria.sohoapp.utils.FontSpan

class SetupSohoAccountFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = SetupSohoAccountFragment()
    }

    private var _binding: FragmentSetupSohoAccountBinding? = null

    /**
     * Throws if read while _binding is null, so it is only usable after onCreateView has assigned
     * it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment shares one instance with the rest of the flow; that
     * is how the email entered earlier is available here.
     */
    private val mortgageFlowViewModel:
            MortgageFlowViewModel by activityViewModels()

    /**
     * Created lazily on the first showLoading event and reused for later ones.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetupSohoAccountBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        populateView()
        subscribeUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed with the view so the dialog does not outlive it; nulling it makes the next
        // view build a new dialog with a current context.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun initView() {
        populateLoginText()
        binding.btnSignUp.setOnClickListener(onClickListener)
        binding.tvDoLater.setOnClickListener(onClickListener)
        binding.letPassword.binding.etInput.typeface =
            ResourcesCompat.getFont(
                requireContext(),
                R.font.axiforma_400
            )
        // Makes the keyboard show a Done action on the password field.
        binding.letPassword.binding.etInput.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    private fun populateView() {
        with(binding) {
            letEmail.binding.etInput
                .setText(mortgageFlowViewModel.homeLoanContactDetails.email)
        }
    }

    private fun populateLoginText() {
        val spannableString = SpannableStringBuilder()
        spannableString.append("Already have an account? ")
        // "Login" opens the login screen and closes this flow
        val clickableSpanWithoutUnderline = object : ClickableSpanWithoutUnderline() {
            override fun onClick(widget: View) {
                navigator.openSignUpOrLoginActivity("", null, R.id.login, null)
                requireActivity().finish()
            }
        }
        // Captured before "Login" is appended so the spans cover only that word: "Already have an
        // account? " is 25 chars, so the spans run from 25 to 30.
        val start = spannableString.length
        spannableString.append("Login")
        listOf(
            clickableSpanWithoutUnderline,
            FontSpan(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.axiforma_900
                )
            )
        ).forEach {
            // INCLUSIVE_EXCLUSIVE leaves the span end unextended, so only the "Login" word is
            // styled and clickable.
            spannableString.setSpan(it, start, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.tvLogin.run {
            // Without LinkMovementMethod the TextView would not dispatch taps to the
            // ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannedString(spannableString)
        }
    }

    private fun subscribeUi() {
        with(mortgageFlowViewModel) {
            // Each handler acts only when getContentIfNotHandled yields content, so an event is
            // acted on once per its content.
            onRegistrationCompleted.observe(viewLifecycleOwner) { value ->
                value.getContentIfNotHandled()?.let {
                    requireActivity().finish()
                }
            }
            // Unlike the other events, this value may be null; its content is used as a string
            // resource id for the dialog message.
            showLoading.observe(viewLifecycleOwner) { value ->
                value?.getContentIfNotHandled()?.let {
                    if (loadingDialog == null) {
                        loadingDialog = LoadingDialog(requireContext())
                    }
                    loadingDialog?.show(getString(it))
                }
            }
            hideLoading.observe(viewLifecycleOwner) { value ->
                value.getContentIfNotHandled()?.let {
                    loadingDialog?.dismiss()
                }
            }
            onValidationError.observe(viewLifecycleOwner) { value ->
                value.getContentIfNotHandled()?.let { errString ->
                    Toast.makeText(requireContext(), getString(errString), Toast.LENGTH_SHORT).show()
                }
            }
            onError.observe(viewLifecycleOwner) { value ->
                value.getContentIfNotHandled()?.let { throwable ->
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * One listener serves both the sign-up button and the "do later" text, and it branches on the
     * clicked view's id.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {

            R.id.btn_sign_up -> with(binding) {
                // Passes the trimmed email and password to the view model, which reports the
                // result through the LiveData observed in subscribeUi.
                mortgageFlowViewModel.createProfile(
                    letEmail.binding.etInput
                        .trimmedString()
                    ,
                    letPassword.binding.etInput
                        .trimmedString()
                )
            }

            R.id.tv_do_later -> requireActivity().finish()
        }
    }
}
