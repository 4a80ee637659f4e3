/*
 * Hosts the reset-password screen: it reads a reset token from the launching intent, inflates the
 * layout and hands user actions to a ResetPasswordPresenter, which calls back through the
 * ViewInteractable methods. The presenter's startPresenting triggers initView, which wires both
 * password fields to revalidate on every edit and routes both buttons through one click listener.
 * The screen closes itself before any setup when the token is missing or blank, so every later
 * callback assumes binding and presentable exist.
 */
package com.prisaria.sohoapp.feature.onboarding.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.databinding.ActivityResetPasswordBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.onTextChanged
import com.prisaria.sohoapp.extensions.trimmedString
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.utils.checkEnableDisableAlpha

class ResetPasswordActivity : AbsActivity(), ResetPasswordContract.ViewInteractable {

    private var _binding: ActivityResetPasswordBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate inflates the layout, instead of failing
     * later with a null dereference.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var presentable: ResetPasswordContract.ViewPresentable
    private var loadingDialog: LoadingDialog? = null

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ResetPasswordActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val resetPasswordToken = intent.getStringExtra("KEY_RESET_PASSWORD_TOKEN")
        // A null, empty or whitespace-only token ends the screen at once; the return keeps the
        // binding and presenter from ever being created.
        if (resetPasswordToken.isNullOrBlank()) {
            finish()
            return
        }

        _binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navigator: NavigatorInterface = NavigatorImpl.newInstance(this)
        presentable = ResetPasswordPresenter(this, navigator, resetPasswordToken)
        presentable.startPresenting(false)
    }

    override fun onDestroy() {
        // The presenter is never created when the activity finishes early for a missing token
        if (::presentable.isInitialized) {
            presentable.stopPresenting()
        }
        super.onDestroy()
    }

    override fun initView() {
        binding.btnPrimary.text = getString(R.string.reset_your_password_btn_label_confirm)
        binding.btnPrimary.checkEnableDisableAlpha(false)

        // Each edit to either field re-runs validation on both trimmed values, so the confirm
        // button tracks the pair rather than only the field just typed in.
        binding.etNewPassword.etInput.onTextChanged { _, _, _, _ ->
            presentable.validate(binding.etNewPassword.etInput.trimmedString(), binding.etConfirmPassword.etInput.trimmedString())
        }

        binding.etConfirmPassword.etInput.onTextChanged { _, _, _, _ ->
            presentable.validate(binding.etNewPassword.etInput.trimmedString(), binding.etConfirmPassword.etInput.trimmedString())
        }

        binding.btnPrimary.setOnClickListener(onClickListener)
        binding.btnSecondary.setOnClickListener(onClickListener)
    }

    override fun enablePrimaryButton(enable: Boolean) {
        binding.btnPrimary.isEnabled = enable
    }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            // The presenter validates again on click, so the request is only sent when both values
            // pass the same rules that enable the button.
            R.id.btn_primary -> {
                hideKeyboard()
                presentable.onResetPasswordClicked(
                    binding.etNewPassword.etInput.trimmedString(),
                    binding.etConfirmPassword.etInput.trimmedString()
                )
            }

            R.id.btn_secondary -> {
                // Closing here needs no presenter call; onDestroy then disposes any request still
                // in flight.
                finish()
            }
        }
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun showValidationError(message: String) {
        showToast(message)
    }

    override fun showLoading() {
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show(getString(R.string.common_loading))
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showUpdateResultMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
