/*
 * Submits a home loan application and connects the applicant with a broker, reporting progress,
 * alerts, errors and the chosen broker through LiveData that the caller passes in. submitNow first
 * searches for brokers and keeps the found list and a cursor into it in instance fields. It then
 * submits the form with the next broker's id; a failed submission moves on to the next found
 * broker, at most three in all, while network and 400 errors end with an alert. A successful
 * submission is recorded in user preferences by mobile number. The broker shown comes from the
 * found list or, if none was found, from a lookup by submission id. All requests run in the given
 * ViewModel's viewModelScope, so both fields are shared by every call made on the same instance.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.BrokerX
import com.prisaria.sohoapp.data.dtos.FoundBrokers
import com.prisaria.sohoapp.data.dtos.LoanInfo
import com.prisaria.sohoapp.data.models.LoanSubmission
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.Submission
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.models.Verification
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.network.LoanEffiService
import com.prisaria.sohoapp.repository.EffiRepository
import com.prisaria.sohoapp.utils.Event
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.HomeLoanRequest

/**
 * Holds broker-search state between the search, each submission attempt and the retries, so one
 * instance should serve one submission flow at a time.
 */
class HomeLoanApiHelper {
    /**
     * Index of the broker whose id getBrokerId returns next; after an attempt it points one past
     * the broker that was just sent.
     */
    private var brokerIndex = 0
    /**
     * Replaced on each successful search; a failed or skipped search leaves this list and
     * brokerIndex as they were.
     */
    private var listBrokers = mutableListOf<FoundBrokers>()

    /**
     * Entry point: the broker search must run before applyLoan so that getBrokerId has brokers to
     * pick from.
     */
    fun submitNow(viewModel: ViewModel,
                  loanRepo: EffiRepository,
                  userRepo: UserRepository,
                  loanInfoParams: Map<String, String>,
                  loanInfo: LoanInfo?,
                  loanInfoUno: HomeLoanRequest,
                  isShowLoading: MutableLiveData<Pair<String, Boolean>>,
                  isShowAlert: MutableLiveData<Pair<Boolean, String>>,
                  onError: MutableLiveData<Event<Throwable>>,
                  onSuccess: MutableLiveData<Pair<Boolean, BrokerX>>){
        searchBrokers(viewModel,loanRepo,userRepo,loanInfoParams,loanInfo,loanInfoUno,isShowLoading,isShowAlert,onError,onSuccess)
    }

    /**
     * Sends the same application as a separate request; the result is only logged and changes no
     * LiveData.
     */
    fun submitUnoForm(viewModel: ViewModel,
                      userRepo: UserRepository,
                      loanInfoUno: HomeLoanRequest
                      ){
        viewModel.viewModelScope.launch {
            val unoResult = userRepo.createHomeLoanApplication(loanInfoUno)
            Log.i("loanEffi", "unoResult ${unoResult.data}")
        }
    }

    private fun searchBrokers(viewModel: ViewModel,
        loanRepo: EffiRepository,
        userRepo: UserRepository,
        loanInfoParams: Map<String, String>,
        loanInfo: LoanInfo?,
        loanInfoUno: HomeLoanRequest,
        isShowLoading: MutableLiveData<Pair<String, Boolean>>,
        isShowAlert: MutableLiveData<Pair<Boolean, String>>,
        onError: MutableLiveData<Event<Throwable>>,
        onSuccess: MutableLiveData<Pair<Boolean, BrokerX>>){

        viewModel.viewModelScope.launch {
            // A null loanInfo skips the search entirely, and brokerResult stays null.
            val brokerResult = loanInfo?.let { loanRepo.searchBrokers(it) }
            if(brokerResult != null && brokerResult.status == Result.Status.SUCCESS && brokerResult.data != null){
                // A missing body or broker list becomes an empty list, which later routes a
                // successful submission to callBrokerInfo.
                listBrokers = brokerResult.data.body()?.brokers as MutableList<FoundBrokers>? ?: mutableListOf()
                brokerIndex = 0
                Log.i("loanEffi", "brokers statusCode ${brokerResult.data.body()}")
            }else{
                Log.i("loanEffi", "brokers fail")
            }

            // Hides the search spinner; applyLoan then shows its own spinner with the submit_loan
            // text.
            isShowLoading.value = Pair(
                SohoApplication.context.getString(R.string.search_brokers),false)

            // Runs whether or not the search succeeded.
            applyLoan(viewModel,loanRepo,userRepo,loanInfoParams,loanInfo,loanInfoUno,isShowLoading,isShowAlert,onError,onSuccess)
        }
    }

    /**
     * Called once per attempt; each call draws a fresh broker id, so a retry through
     * retryAndWarning submits with the next broker.
     */
    private fun applyLoan(viewModel: ViewModel,
                                        loanRepo: EffiRepository,
                                        userRepo: UserRepository,
                                        loanInfoParams: Map<String, String>,
                                        loanInfo: LoanInfo?,
                                        loanInfoUno: HomeLoanRequest,
                                        isShowLoading: MutableLiveData<Pair<String, Boolean>>,
                                        isShowAlert: MutableLiveData<Pair<Boolean, String>>,
                                        onError: MutableLiveData<Event<Throwable>>,
                                        onSuccess: MutableLiveData<Pair<Boolean, BrokerX>>){

        isShowLoading.value = Pair(
            SohoApplication.context.getString(R.string.submit_loan),true)

        viewModel.viewModelScope.launch {
            try {
                Log.i("loanEffi", "parmsEffi ${Gson().toJson(loanInfo)}")
                Log.i("loanEffi", "parmsUno ${Gson().toJson(loanInfoUno)}")

                // getBrokerId advances brokerIndex here, which is why the success branch reads
                // listBrokers[brokerIndex - 1].
                val result = loanInfo?.let { loanRepo.submitLoanForm(it, getBrokerId()) }
                if(result != null && result.status == Result.Status.SUCCESS && result.data != null){
                    val submissionId = result.data.body()
                    // A body that does not end with "Effi" counts as failure and falls through to
                    // the 400 check or a retry.
                    if(submissionId != null && submissionId.endsWith("Effi")){
                        saveSubmission(loanInfo!!.mobile)

                        // Track the home loan info
                        SohoAnalytics.recordHomeLoanInfo(loanInfoParams)
                        isShowLoading.value = Pair(
                            SohoApplication.context.getString(R.string.submit_loan),false)

                        // No brokers were found in the search, so the broker is fetched from the
                        // server by submission id.
                        if(listBrokers.isEmpty()){
                            callBrokerInfo(viewModel,submissionId,isShowLoading,loanRepo,onSuccess,onError)
                        }else{
                            // With brokers found, this is the broker whose id was just submitted;
                            // for example, if the first attempt used broker 0, brokerIndex is now
                            // 1.
                            val brokerOrg = listBrokers[brokerIndex - 1]
                            val brokerFullName = getBrokerFullName(brokerOrg.firstName,brokerOrg.lastName)
                            val brokerX = BrokerX(brokerFullName,brokerOrg.email,
                                brokerOrg.mobileNumber, brokerOrg.profilePicture)
                            onSuccess.value = Pair(true,brokerX)
                        }

                    }else if(result.data.code() == 400){
                        // The alert text comes from the shared ERROR_TITLE; a null value falls
                        // back to a generic message.
                        var errMsg = LoanEffiService.ERROR_TITLE
                        if(errMsg != null){
                            // A duplicate lead is still recorded locally, the same as a success,
                            // but the user gets an alert instead of a broker.
                            if(errMsg.contains("Lead Already Exists")){
                                saveSubmission(loanInfo!!.mobile)
                                errMsg = "We’ve received your earlier request. Please try again later"
                            }
                        }else{
                            errMsg = "Something went wrong try again later"
                        }
                        stopLoadingShowMessage(errMsg,isShowLoading,isShowAlert)
                    }else{
                        // Any other failed response tries the next broker, or shows this message
                        // once no brokers are left.
                        retryAndWarning(viewModel,loanRepo,userRepo,loanInfoParams,loanInfo,loanInfoUno,isShowLoading,isShowAlert,onError,onSuccess,
                            "Submission failed. Double check your information and try again")

                    }
                }else{
                    // A failed Result, or a null one when loanInfo is null, is checked for a DNS
                    // failure first.
                    val errMsg = result?.throwable?.message
                    // A host-resolution failure means the device is offline, so there is no retry.
                    if(errMsg != null && errMsg.startsWith("Unable to resolve host ")){
                        stopLoadingShowMessage("Lost your network connection...!",isShowLoading,isShowAlert)
                    }else {
                        retryAndWarning(viewModel,loanRepo,userRepo,loanInfoParams,loanInfo,loanInfoUno,isShowLoading,isShowAlert,onError,onSuccess,
                            "Submission failed. Please try again later")
                    }
                }
            }catch (ex: Exception){
                // A thrown exception ends the flow without a retry or an alert.
                onError.value = Event(ex)
                isShowLoading.value = Pair(
                    SohoApplication.context.getString(R.string.submit_loan),false)
            }
        }
    }

    /**
     * Keeps one entry per mobile number in the stored submissions and refreshes its date on a
     * repeat, so the list never holds duplicates for a number.
     */
    private fun saveSubmission(mobileNo: String) {
        var loanSubmission = Dependencies.DEPENDENCIES.userPrefs.loanSubmissions
        var sentList = loanSubmission?.sentList as MutableList<Submission>? ?: mutableListOf()

        val sentAgent = sentList.find { i ->
            i.mobileNumber == mobileNo
        }

        // The found Submission is changed in place; the list is still written back below.
        if(sentAgent != null){
            sentAgent.sentDate = getToday()
        }else {
            sentList.add(Submission(mobileNo, getToday()))
        }

        // Builds a new container on the first save and reuses the stored one after that.
        loanSubmission = if(loanSubmission == null){
            LoanSubmission(sentList)
        }else{
            loanSubmission.sentList = sentList
            loanSubmission
        }
        Dependencies.DEPENDENCIES.userPrefs.loanSubmissions = loanSubmission
    }

    companion object{
        const val DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Uses Locale.US so the digits in the yyyy-MM-dd date do not depend on the device locale; the
     * date follows the default time zone.
     */
    private fun getToday(): String {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
        return dateFormat.format(Date())
    }

    /**
     * Hides the submit spinner and raises an alert with the given message.
     */
    private fun stopLoadingShowMessage(errMsg: String,isShowLoading: MutableLiveData<Pair<String, Boolean>>,
                                       isShowAlert: MutableLiveData<Pair<Boolean, String>>){
        isShowLoading.value = Pair(SohoApplication.context.getString(R.string.submit_loan),false)
        isShowAlert.value = Pair(true,errMsg)
    }

    /**
     * With two brokers found, attempt one sends broker 0 (index 1) and attempt two sends broker 1
     * (index 2); 2 < 2 fails, so the message is shown. An empty list never retries.
     */
    private fun retryAndWarning(viewModel: ViewModel,
                      loanRepo: EffiRepository,
                      userRepo: UserRepository,
                      loanInfoParams: Map<String, String>,
                      loanInfo: LoanInfo?,
                      loanInfoUno: HomeLoanRequest,
                      isShowLoading: MutableLiveData<Pair<String, Boolean>>,
                      isShowAlert: MutableLiveData<Pair<Boolean, String>>,
                      onError: MutableLiveData<Event<Throwable>>,
                      onSuccess: MutableLiveData<Pair<Boolean, BrokerX>>,
                      errMsg: String){
        // Retry only while there is another found broker left to try
        if(brokerIndex<3 && brokerIndex < listBrokers.size){
           applyLoan(viewModel,loanRepo,userRepo,loanInfoParams,loanInfo,loanInfoUno,isShowLoading,isShowAlert,onError,onSuccess)
        }else{
            stopLoadingShowMessage(errMsg,isShowLoading,isShowAlert)
        }
    }

    /**
     * Nulls are dropped and leading spaces trimmed: (null, "Lee") gives "Lee", and ("", "Lee")
     * gives " Lee" and then "Lee".
     */
    private fun getBrokerFullName(firstName: String?, lastName: String?): String {
        return listOfNotNull(firstName, lastName).joinToString(" ") { it }.trimStart { it == ' ' }
    }

    /**
     * Shows its own call_broker spinner and posts to onSuccess only if the response carries a
     * broker; otherwise it posts neither success nor error.
     */
    private fun callBrokerInfo(viewModel: ViewModel,
                              submissionId: String,
                              isShowLoading: MutableLiveData<Pair<String, Boolean>>,
                              loanRepo: EffiRepository,
                              onSuccess: MutableLiveData<Pair<Boolean, BrokerX>>,
                              onError: MutableLiveData<Event<Throwable>>){

        isShowLoading.value = Pair(SohoApplication.context.getString(R.string.call_broker),true)
        viewModel.viewModelScope.launch {

            try {
                val effiBroker = loanRepo.getHomeLoanBrokerInfo(submissionId)
                if(effiBroker.status == Result.Status.SUCCESS && effiBroker.data != null){
                    Log.i("loanEffi Broker", "effiBroker success ${effiBroker.data}")
                }else{
                    Log.i("loanEffi Broker", "effiBroker unsuccess ")
                }
                isShowLoading.value = Pair(
                    SohoApplication.context.getString(R.string.call_broker),false)

                // Reads the body even when the status check above failed; a null body or broker
                // posts nothing.
                val broker = effiBroker.data?.body()
                broker?.broker?.let {
                    onSuccess.value = Pair(true,it)
                }
            }catch (ex: Exception){
                Log.e("loanEffi Broker", "effiBroker error $ex")
                isShowLoading.value = Pair(
                    SohoApplication.context.getString(R.string.call_broker),false)
                onError.value = Event(ex)
            }
        }
    }

    /**
     * Records the loan's mobile number as a verified MobileVerification on the stored user, then
     * saves the user.
     */
    fun saveMobileNoVerifyStatus(loanInfo: LoanInfo?) {
        val user = getUser()
        var userVerifications = mutableListOf<Verification>()
        val verifyLoanMobileNo = Verification()
        verifyLoanMobileNo.id = 1
        verifyLoanMobileNo.type = "MobileVerification"
        verifyLoanMobileNo.text = loanInfo?.mobile
        verifyLoanMobileNo.state = "verified"

        // With existing verifications, a verified mobile entry is updated in place; otherwise the
        // list is copied and the new entry is appended.
        if(user?.verifications != null) {
            val existingUserVerify =
                user.verifications?.toMutableList()?.find { v -> v.type == "MobileVerification" }

            // Only the text changes; the entry's id and state are kept.
            if (existingUserVerify?.state == "verified") {
                user.verifications?.find { v -> v.type == "MobileVerification" }?.text =
                    loanInfo?.mobile
            } else {
                // An existing unverified mobile entry stays in the list next to the new verified
                // one.
                userVerifications.addAll(user.verifications ?: mutableListOf())
                userVerifications.add(verifyLoanMobileNo)
                user.verifications = userVerifications
            }
        }else{
            // If getUser returns null, the safe call sets nothing, and the null user is still
            // passed to saveUser.
            userVerifications.add(verifyLoanMobileNo)
            user?.verifications = userVerifications
        }
        Dependencies.DEPENDENCIES.userPrefs.saveUser(user)
    }

    /**
     * Returns an empty string when no brokers were found, when three brokers have been used, or
     * when the broker has no id.
     */
    private fun getBrokerId(): String {
        try {
            // The check for three caps the attempts with broker ids at the first three found
            // brokers, whatever the list size.
            if(listBrokers.size <= 0 || brokerIndex >= 3) return ""
            val brokerId = listBrokers[brokerIndex].id
            // The cursor advances only when a broker is taken, so each later call returns the next
            // broker.
            brokerIndex++
            return brokerId ?: ""
        }catch (ex:Exception){
            Log.i("loanEffi", "getBrokerId err $ex")
        }
        return ""
    }

    private fun getUser() =
        Dependencies.DEPENDENCIES.userPrefs.user

}
