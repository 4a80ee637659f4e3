/*
 * Drives the phone-code step of a home loan flow: it checks a 4-digit code with the server, can
 * request a new code, and then submits the loan data. The mobile number and a Bundle of loan data
 * come from SavedStateHandle when the ViewModel is built. otpVerify joins the four digit boxes and
 * passes the result to checkPin. Server calls run on the io scheduler and report back on the main
 * thread through the public LiveData fields. doSubmitLoanForm and updateVerificationStatus read
 * objects from the stored Bundle and pass them to HomeLoanApiHelper.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.BrokerX
import com.prisaria.sohoapp.data.dtos.LoanInfo
import com.prisaria.sohoapp.data.dtos.VerificationResult
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.extensions.countryCodeMobileNo
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.repository.EffiRepository
import com.prisaria.sohoapp.utils.Event

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.HomeLoanRequest

class OtpViewModel(
    savedStateHandle: SavedStateHandle,
    private val loanRepo: EffiRepository,
    private val userRepo: UserRepository,
) :
    ViewModel() {

    /**
     * Holds the verifyPin and verifyPhoneNumber subscriptions so onCleared can dispose them, which
     * stops any late callbacks from writing to LiveData.
     */
    private var disposeable: CompositeDisposable = CompositeDisposable()
    private val apiClient: SohoService = Dependencies.DEPENDENCIES.sohoService

    val apiMessage: MutableLiveData<String> = MutableLiveData<String>()
    val subtitlePhoneNumber = MutableLiveData<String>()
    val resendCountDownSec = MutableLiveData<String>()
    val isTimerEnd = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val isResendOtpSent = MutableLiveData<Boolean>()
    val isValidOtp = MutableLiveData<Boolean>()

    /**
     * onSuccess and onError are not set in this class; they are passed to HomeLoanApiHelper in
     * doSubmitLoanForm.
     */
    val onSuccess: MutableLiveData<Pair<Boolean, BrokerX>> =
        MutableLiveData<Pair<Boolean, BrokerX>>()
    val onError: MutableLiveData<Event<Throwable>> =
        MutableLiveData<Event<Throwable>>()

    /**
     * Pairs a message with a visibility flag; every exit path of checkPin sends the flag false.
     */
    val isShowLoading = MutableLiveData<Pair<String, Boolean>>()
    val isShowAlert = MutableLiveData<Pair<Boolean, String>>()

    var mobileNo: String = ""
    private var infoBundle: Bundle

    /**
     * Construction throws IllegalArgumentException if either key is missing, so mobileNo and
     * infoBundle always hold values after init.
     */
    init {
        val mobileNumber: String? = savedStateHandle["mobile_number"]
        if (mobileNumber != null) {
            mobileNo = mobileNumber
        } else {
            throw IllegalArgumentException("MobileNo must not be null.")
        }

        val params: Bundle? = savedStateHandle["loan_info_bundle"]
        if (params != null) {
            infoBundle = params
        } else {
            throw IllegalArgumentException("InfoBundle must not be null.")
        }

        subtitlePhoneNumber.value =
            "We have sent a code to ${mobileNo.countryCodeMobileNo()}, please wait until you receive and verify below"

        // isValidOtp starts true; only the verifyPin error path sets it false, and otpVerify and
        // resendOtp set it back to true.
        isValidOtp.value = true
    }

    fun otpVerify(no1: String, no2: String, no3: String, no4: String) {
        isValidOtp.value = true
        isShowLoading.value = Pair(SohoApplication.context.getString(R.string.verify_otp), true)
        // Digits are simply joined, so only total length is checked: "1","2","","4" gives "124"
        // and fails, while "12","3","4","" gives "1234" and passes.
        checkPin("$no1$no2$no3$no4")
    }

    private fun checkPin(mobileOTP: String) {
        if (mobileOTP.length == 4) {
            // subscribeOn(io) runs the request off the main thread; observeOn(mainThread) keeps
            // the LiveData .value writes on the main thread, where setValue must be called.
            disposeable.add(apiClient.verifyPin(hashMapOf("code" to mobileOTP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: VerificationResult ->
                        isShowLoading.value =
                            Pair(SohoApplication.context.getString(R.string.verify_otp), false)
                        // On success the server's state string is posted as is; isValidOtp is left
                        // unchanged.
                        apiMessage.value = result.state
                    },
                    {
                        isShowLoading.value =
                            Pair(SohoApplication.context.getString(R.string.verify_otp), false)
                        // Any failure, network or HTTP, marks the code invalid and posts no
                        // message.
                        isValidOtp.value = false
                    }
                )
            )
        } else {
            isShowLoading.value =
                Pair(SohoApplication.context.getString(R.string.verify_otp), false)
            // A wrong length is rejected here without a server call.
            apiMessage.value = "Required 4 digits pin code"
        }
    }

    fun resendOtp() {
        SohoAnalytics.recordOTPEvents(
            SohoAnalytics.Event.SOHO_LOAN_OTP_RESEND_CLICKED,
            mobileNo.countryCodeMobileNo()
        )

        isLoading.value = true
        isValidOtp.value = true

        // The response body is ignored; only success or failure decides isResendOtpSent and the
        // message.
        disposeable.add(
            apiClient.verifyPhoneNumber(hashMapOf("text" to mobileNo.countryCodeMobileNo()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isLoading.value = false
                        isResendOtpSent.value = true
                        apiMessage.value = "Sent New OTP"
                    },
                    {
                        isLoading.value = false
                        isResendOtpSent.value = false
                        apiMessage.value = "Unable to resend OTP"
                    })
        )
    }


    fun doSubmitLoanForm() {
        isShowLoading.value = Pair(SohoApplication.context.getString(R.string.search_brokers), true)

        // get all arguments from previous screen
        val searchCriteria: Map<String, String> =
            infoBundle.getSerializable("loan_info_params") as Map<String, String>
        // If a key is missing, getSerializable returns null and the non-null cast throws; the Map
        // cast is unchecked because generic types are erased.
        val mainParams = infoBundle.getSerializable("loan_info_model") as LoanInfo
        val homeLoanRequest =
            infoBundle.getSerializable("home_loan_model") as HomeLoanRequest

        // A new helper is made on each call and gets this ViewModel and its LiveData, so results
        // come back through those fields.
        HomeLoanApiHelper().submitNow(
            this@OtpViewModel, loanRepo, userRepo, searchCriteria, mainParams, homeLoanRequest,
            isShowLoading, isShowAlert, onError, onSuccess
        )
    }

    fun getUser(): User? {
        // Reads the stored user from the shared preferences dependency, not from userRepo.
        return Dependencies.DEPENDENCIES.userPrefs.user
    }

    fun updateVerificationStatus() {
        val mainParams = infoBundle.getSerializable("loan_info_model") as LoanInfo

        HomeLoanApiHelper().saveMobileNoVerifyStatus(mainParams)
    }

    override fun onCleared() {
        // Disposing before super.onCleared cancels pending requests before the ViewModel is torn
        // down.
        disposeable.dispose()
        super.onCleared()
    }
}
