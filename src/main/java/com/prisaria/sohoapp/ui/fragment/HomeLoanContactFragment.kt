/*
 * Collects the contact details for a loan application, pre-fills them from the stored user and
 * pushes every edit into a MortgageFlowViewModel scoped to the host activity. onViewCreated
 * attaches listeners first, then observers, then fills the fields; because setText fires the text
 * watchers, pre-filled values reach the view model the same way typed ones do. Submit only asks
 * the view model for a quote. The view model's one-shot events then drive the loading dialog,
 * toasts, error handling and navigation to the success screen. The binding and the dialog live
 * only between onCreateView and onDestroyView.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.databinding.FragmentHomeLoanContactBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.MortgageFlowViewModel
import com.prisaria.sohoapp.utils.ClickableSpanWithoutUnderline
import com.prisaria.sohoapp.utils.FontSpan
import kotlin.jvm.JvmStatic

class HomeLoanContactFragment : BaseFragment() {

    companion object {

        const val TAG = "HomeLoanContactFragment"

        @JvmStatic
        fun newInstance(): HomeLoanContactFragment {
            return HomeLoanContactFragment()
        }
    }

    /**
     * Being activity-scoped, the same instance is handed to any fragment of that activity that
     * asks for it, and its state outlives this fragment's view.
     */
    private val mortgageFlowViewModel: MortgageFlowViewModel by activityViewModels()

    private var _binding: FragmentHomeLoanContactBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Created on the first loading event, reused after that, and dismissed and cleared in
     * onDestroyView.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeLoanContactBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: watchers are attached before populateView sets text, so pre-filled
        // values reach the view model through onTextChanged.
        initView()
        subscribeForLiveData()
        populateView()
    }

    private fun populateView() {
        // Nothing is filled when no user is stored; each setText fires the matching watcher, and
        // the mobile number goes in without the focus-based formatting.
        Dependencies.DEPENDENCIES.userPrefs.user?.let { user ->
            binding.letFirstName.binding.etInput.setText(user.firstName)
            binding.letLastName.binding.etInput.setText(user.lastName)
            binding.letEmail.binding.etInput.setText(user.email)
            binding.etMobileNumber.setText(user.australianMobileNumber)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed before the reference is dropped so it is not left showing over a
        // destroyed view.
        loadingDialog?.dismiss()
        loadingDialog = null
        // Clearing the binding releases the view hierarchy, which the fragment instance can
        // outlive.
        _binding = null
    }

    private fun initView() {
        // Both footer buttons share onClickListener, which tells them apart by view id.
        binding.footer.btnPrimary.text = this.getString(R.string.common_submit)
        binding.footer.btnPrimary.setOnClickListener(onClickListener)
        binding.footer.btnSecondary.text = this.getString(R.string.common_back)
        binding.footer.btnSecondary.setOnClickListener(onClickListener)
        binding.cbReceiveReports.setButtonDrawable(R.drawable.bg_checkbox)

        // Each field forwards its whole current text on every change; only onTextChanged does
        // work, so the view model holds the latest value.
        binding.letFirstName.binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mortgageFlowViewModel.onFirstNameChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.letLastName.binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mortgageFlowViewModel.onLastNameChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.letEmail.binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mortgageFlowViewModel.onEmailChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // This watcher also fires when the focus listener below rewrites the text, so the view
        // model receives the formatted or plain form each time it is swapped.
        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mortgageFlowViewModel.onMobileNumberChanged(s.toString())

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.etMobileNumber.onFocusChangeListener = (View.OnFocusChangeListener { v, hasFocus ->
            val et = v as? EditText
            if (et != null) {
                var formattedMobileNumber: String? = null
                if (!hasFocus) {

                    // Show the formatted number once editing ends.
                    formattedMobileNumber =
                        mortgageFlowViewModel.getFormattedMobileNumber(et.trimmedString())
                } else {

                    // Show the plain number while editing.
                    formattedMobileNumber =
                        mortgageFlowViewModel.getUnformattedMobileNumber(et.trimmedString())
                }

                // A null from the view model leaves the text as typed; setText here re-triggers
                // the mobile watcher above.
                if (formattedMobileNumber != null) {
                    et.setText(formattedMobileNumber)
                }
            }
        })

        // populateView never sets this box, so its initial state comes from the layout, not from
        // the stored user.
        binding.cbReceiveReports.setOnCheckedChangeListener { _, isChecked ->
            mortgageFlowViewModel.onReceiveReportsChecked(isChecked)
        }
        binding.etMobileNumber.hint =
            getString(R.string.mortgage_application_form_hint_mobile_number)

        // Builds the consent sentence around two bold, coloured, clickable links, each of which
        // opens its URL string resource through navigator.
        val spanText = SpannableStringBuilder()
        spanText.append("By continuing, I agree to Soho's ")
        // inSpans applies all three spans only to the text appended inside its block.
        spanText.inSpans(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.textPrimary)
            ),
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.axiforma_900)),
            object : ClickableSpanWithoutUnderline() {
                override fun onClick(p0: View) {
                    navigator.openWebViewActivity(
                        "",
                        getString(R.string.url_terms_and_conditions)
                    )
                }
            }) {
            append("Terms & Conditions")
        }

        spanText.append(" and to us using your information as per our ")
        spanText.inSpans(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.textPrimary)
            ),
            FontSpan(ResourcesCompat.getFont(requireContext(), R.font.axiforma_900)),
            object : ClickableSpanWithoutUnderline() {
                override fun onClick(p0: View) {
                    navigator.openWebViewActivity(
                        "",
                        getString(R.string.url_privacy_policy)
                    )
                }
            }) {
            append("Privacy Policy")
        }
        spanText.append(" (incl. collection statement)")

        // Copied into an immutable SpannedString before it is shown.
        val finalSpannableString = SpannedString(spanText)
        // Without LinkMovementMethod, ClickableSpan.onClick never fires on tap and the links only
        // render.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.setText(finalSpannableString)
    }

    private fun subscribeForLiveData() {
        // Each observer acts only on a non-null result of getContentIfNotHandled; here the payload
        // is a string resource id used as the dialog message.
        mortgageFlowViewModel.showLoading.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { message ->
                if (loadingDialog == null) {
                    // Created here rather than up front, so screens that never load never build a
                    // dialog.
                    loadingDialog = LoadingDialog(requireContext())
                }
                loadingDialog?.show(this.getString(message))
            }
        }
        // If no loading event ever arrived, no dialog exists and this event does nothing.
        mortgageFlowViewModel.hideLoading.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                loadingDialog?.dismiss()
            }
        }
        // A sent application goes on to the success screen, once per event.
        mortgageFlowViewModel.navigateToCompletion.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // NavController.navigate throws IllegalArgumentException if the current
                // destination has no action with this id.
                findNavController().navigate(R.id.action_loan_application_contact_details_to_loan_application_success)
            }
        }
        // The payload is a string resource id, shown briefly as a toast.
        mortgageFlowViewModel.onValidationError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { errString ->
                Toast.makeText(requireContext(), getString(errString), Toast.LENGTH_SHORT).show()
            }
        }
        // Throwables are passed unchanged to handleError.
        mortgageFlowViewModel.onError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { throwable ->
                handleError(throwable)
            }
        }
    }

    /**
     * Submit only calls getQuote and checks nothing locally; every outcome arrives through the
     * observers above, such as a validation message toast or the navigation event.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btnPrimary -> {
                mortgageFlowViewModel.getQuote()
            }
            R.id.btnSecondary -> {
                // Back pops the navigation stack without submitting; values already sent to the
                // activity-scoped view model stay there.
                findNavController().popBackStack()
            }
        }
    }
}
