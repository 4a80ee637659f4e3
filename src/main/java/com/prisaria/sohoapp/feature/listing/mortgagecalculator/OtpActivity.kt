package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.databinding.ActivityOtpBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.countryCodeMobileNo
import com.prisaria.sohoapp.viewmodel.factory.OtpViewModelFactory

/**
 * Checks the SMS code sent to the mobile number. A verified code ends the screen with RESULT_OK
 * and KEY_STRING "verified"; the caller then submits the loan form.
 */
class OtpActivity : AbsActivity() {

    private lateinit var binding: ActivityOtpBinding
    private var loadingDialog: LoadingDialog? = null

    private val otpVm by viewModels<OtpViewModel> {
        OtpViewModelFactory(
            Injection.provideEffiRepository(),
            Injection.provideUserRepository(),
            this,
            intent?.extras
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.otpVm = otpVm
        binding.lifecycleOwner = this

        initView()
        observeAction()
        startResendTimer()
    }

    /**
     * The screen's timer is cancelled so it no longer holds this activity. The countdown goes on
     * without the screen, so reopening it with the same number continues from the time left.
     */
    override fun onDestroy() {
        if (SohoApplication.isTimerRunning) {
            SohoApplication.countdownTimer.cancel()
            SohoApplication.countdownTimer = resendCountdown(null).start()
        }
        super.onDestroy()
    }

    private fun initView() {
        binding.btnSubmitRequest.setOnClickListener {
            otpVm.otpVerify(
                binding.editNo1.text.toString(),
                binding.editNo2.text.toString(),
                binding.editNo3.text.toString(),
                binding.editNo4.text.toString()
            )
        }
        binding.btnResend.setOnClickListener {
            otpVm.resendOtp()
        }
        binding.btnBack.setOnClickListener {
            SohoAnalytics.recordOTPEvents(
                SohoAnalytics.Event.SOHO_LOAN_OTP_BACK_CLICKED,
                otpVm.mobileNo.countryCodeMobileNo()
            )
            navigator.exitCurrentScreen()
        }
    }

    private fun observeAction() {
        otpVm.apiMessage.observe(this) { message ->
            if (message == VERIFIED) {
                navigator.exitWithResultCodeOk(VERIFIED)
            } else if (!message.isNullOrEmpty()) {
                showToast(message)
            }
        }

        otpVm.isResendOtpSent.observe(this) { isSent ->
            // A new code restarts the full countdown.
            if (isSent) {
                SohoApplication().resetResendTimer()
                startResendTimer()
            }
        }

        otpVm.isShowLoading.observe(this) {
            if (it.second) {
                loadingDialog = loadingDialog ?: LoadingDialog(this)
                loadingDialog?.show(it.first)
            } else {
                loadingDialog?.dismiss()
            }
        }

        otpVm.isShowAlert.observe(this) { alert ->
            if (alert?.first == true) {
                displayPopupMessage(alert.second, null, false)
            }
        }
    }

    /**
     * Continues the process-wide countdown from SohoApplication.currentTimer; the resend button
     * shows once it reaches zero.
     */
    private fun startResendTimer() {
        if (SohoApplication.isTimerRunning) {
            SohoApplication.countdownTimer.cancel()
            SohoApplication.isTimerRunning = false
        }
        if (SohoApplication.currentTimer <= 0L) {
            otpVm.isTimerEnd.value = true
            return
        }
        otpVm.isTimerEnd.value = false
        SohoApplication.countdownTimer = resendCountdown(otpVm).start()
        SohoApplication.isTimerRunning = true
    }

    companion object {
        const val EXTRA_MOBILE_NUMBER = "mobile_number"
        const val EXTRA_LOAN_INFO_BUNDLE = "loan_info_bundle"
        private const val VERIFIED = "verified"

        /**
         * Counts SohoApplication.currentTimer down to zero. With a null view model (the screen is
         * gone) only the time left is kept, so the timer holds no screen.
         */
        private fun resendCountdown(otpVm: OtpViewModel?) =
            object : CountDownTimer(SohoApplication.currentTimer, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    SohoApplication.currentTimer = millisUntilFinished
                    otpVm?.resendCountDownSec?.value = "Resend code in ${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    SohoApplication.isTimerRunning = false
                    SohoApplication.currentTimer = 0L
                    otpVm?.isTimerEnd?.value = true
                }
            }

        /**
         * Both extras reach the view model factory through intent.extras.
         */
        fun createIntent(context: Context, mobile: String?, customerDetails: Bundle?): Intent {
            val intent = Intent(context, OtpActivity::class.java)
            intent.putExtra(EXTRA_MOBILE_NUMBER, mobile)
            intent.putExtra(EXTRA_LOAN_INFO_BUNDLE, customerDetails)
            return intent
        }
    }
}
