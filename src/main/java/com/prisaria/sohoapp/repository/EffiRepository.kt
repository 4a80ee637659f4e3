/*
 * Wraps two remote services, one for lender search and details and one for home-loan brokers, time
 * slots and applications, so callers get a Result instead of handling exceptions. Each method
 * switches to the IO dispatcher, reads an API key string from resources through SohoApplication,
 * and passes it along with the caller's values to the service. Any exception becomes Result.error.
 * Otherwise the Response is wrapped as success whatever its HTTP status. submitLoanForm and
 * searchBrokers both use getUtcTime to turn the user's local date and time into a UTC string
 * before sending. The class holds no mutable state, so its calls need no particular order.
 */
package com.prisaria.sohoapp.repository

import android.util.Log

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.dtos.EffiFoundBrokers
import com.prisaria.sohoapp.data.dtos.EffiTimeSlots
import com.prisaria.sohoapp.data.dtos.LoanEffiBroker
import com.prisaria.sohoapp.data.dtos.LoanInfo
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.network.LenderEffiService
import com.prisaria.sohoapp.network.LoanEffiService
import com.prisaria.sohoapp.utils.QueryHashMap

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

import unnamed.EffiLender
import unnamed.EffiLenderInfo

/**
 * Holds only the two injected services; every public method is a suspend call that is safe to
 * invoke from the main thread because the work runs on Dispatchers.IO.
 */
class EffiRepository(private val apiLoan: LoanEffiService, private val apiLender: LenderEffiService) {


    //Lenders Apis
    suspend fun getLenders(
        repaymentType: String,
        loanAmount: Int,
        skip: Int,
        limit: Int
    ) : Result<Response<EffiLender>> =
        withContext(Dispatchers.IO) {
            try {
                // The lender key comes from string resources on each call; the four flags and two
                // text filters are fixed, so only repayment type, amount, skip and limit vary per
                // caller.
                val response = apiLender.searchLenders(
                    SohoApplication.getStringFromResource(R.string.lender_key),
                    repaymentType,
                    loanAmount,
                    "RATE",
                    "VERIFIED",
                    true,
                    true,
                    true,
                    true,
                    skip,
                    limit,
                    )
                // Only a thrown exception counts as failure here, so callers must still check the
                // Response for an unsuccessful status code or a null body.
                Result.success(response)
            } catch (e: Exception) {
                Result.error(e)
            }
        }

    //Lenders Apis
    suspend fun getLenderMoreInfo(prodId:String) :  Result<Response<EffiLenderInfo>> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiLender.lenderMoreInfo(
                    SohoApplication.getStringFromResource(R.string.lender_key),
                    prodId
                )
                Result.success(response)
            } catch (e: Exception) {
                Result.error(e)
            }
        }


    //Loan Apis
    suspend fun getTimeSlots(
        startTime: String,
        endTime: String,
        interval: String
    ) : Result<Response<EffiTimeSlots>> =
        withContext(Dispatchers.IO) {
            try {
                // Uses the loan key, not the lender key, because this goes through apiLoan.
                val response = apiLoan.timeSlots(
                    SohoApplication.getStringFromResource(R.string.loan_key),
                    startTime,
                    endTime,
                    interval
                )
                Result.success(response)
            } catch (e: Exception) {
                Result.error(e)
            }
        }

    suspend fun getHomeLoanBrokerInfo(agentId:String) : Result<Response<LoanEffiBroker>> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiLoan.homeLoanBroker(
                    SohoApplication.getStringFromResource(R.string.loan_key),
                    agentId
                )
                Log.i("homeLoanBroker", "effiBroker Success")
                Result.success(response)
            }catch (e:Exception) {
                Log.e("homeLoanBroker", "effiBroker error $e")
                Result.error(e)
            }
        }

    suspend fun submitLoanForm(params: LoanInfo, brokerId: String) : Result<Response<String>> =
        withContext(Dispatchers.IO) {
            try {

                // Keys are sent exactly as written here, so their spelling and case must match
                // what the service expects.
                val bodyParams = QueryHashMap().apply {
                    put("FirstName", params.firstName)
                    put("LastName", params.lastName)
                    put("Email", params.email)
                    put("Phone", params.mobile)
                    put("Postcode", params.postCode)
                    put("Suburb", params.suburb)
                    put("State", params.state)
                    put("LoanAmount", params.loanAmount)
                    // If the date or time text does not parse, the exception thrown here is caught
                    // below, and no request is sent.
                    put("BestTimeToContact", getUtcTime(params.loanDate, params.loanTime))
                    put("Notes", params.notes)
                    put("BrokerId", brokerId)
                }

                val response= apiLoan.submitHomeLoanApplication(
                    SohoApplication.getStringFromResource(R.string.loan_key),
                    bodyParams
                )
                Log.i("loanEffi", "submitLoanForm Success")
                Result.success(response)
            } catch (e: Exception) {
                Log.e("loanEffi", "submitLoanForm ex $e")
                Result.error(e)
            }
        }

    suspend fun searchBrokers(params: LoanInfo) : Result<Response<EffiFoundBrokers>> =
        withContext(Dispatchers.IO) {
            try {
                // The conversion happens before the request so that an unparseable date returns
                // Result.error without calling the service.
                val utcDateTime=getUtcTime(params.loanDate, params.loanTime)
                val response= apiLoan.searchBrokers(
                    SohoApplication.getStringFromResource(R.string.loan_key),
                    params.suburb,
                    params.postCode,
                    utcDateTime,
                    3
                )
                Log.i("loanEffi", "Brokers Success")
                Result.success(response)
            } catch (e: Exception) {
                Log.e("loanEffi", "Brokers error $e")
                Result.error(e)
            }
        }


    // Converts a local "dd/MM/yyyy hh:mm a" date and time into a UTC timestamp string
    private fun getUtcTime(loanDate: String, loanTime: String): String {
        // The pattern below expects a single space between the date and the time.
        val strDate = loanDate+" "+loanTime
        // Uses a 12-hour clock with an AM/PM marker read in the device locale, so the marker text
        // in loanTime must match that locale.
        val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
        val utcSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

        // Reads the input as device-local time. For example, 09:15 PM on a device at UTC+10 comes
        // out as 11:15 in the UTC string below.
        sdf.timeZone = TimeZone.getDefault()
        utcSDF.timeZone = TimeZone.getTimeZone("UTC")
        // On input that does not match the pattern, parse throws, and the exception reaches the
        // caller's catch block.
        return utcSDF.format(sdf.parse(strDate)!!)

    }

}
