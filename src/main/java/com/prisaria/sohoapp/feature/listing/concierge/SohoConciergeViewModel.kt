/*
 * Holds a concierge request form and submits it. The request is prefilled from the stored user's
 * email and mobile, and the service labels come from app preferences. The view sets the moving
 * date and services through the setters, reads summary rows built from the same ConciergeRequest,
 * validates it, then calls createConciergeRequest. The outcome comes back through the loading,
 * submitted and failed LiveData. On success the submitted moving month is set on the stored user,
 * and showRequestSubmittedBanner reads it back. Pending subscriptions are disposed in onCleared.
 */
package com.prisaria.sohoapp.feature.listing.concierge

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.ConciergeRequest
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.extensions.toStringWithFormat
import com.prisaria.sohoapp.extensions.toUTCDateLong
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.SummaryItem
import com.prisaria.sohoapp.feature.manage.editlisting.ValidationError
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.FormValidator
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

class SohoConciergeViewModel : ViewModel() {

    /**
     * The single form object that the setters change and that the summary, validation and request
     * params all read, so every one of them sees the same current edits.
     */
    var conciergeRequest: ConciergeRequest

    /**
     * Labels of the configured services, with null labels dropped. setSelectedServices maps these
     * labels back to service objects by matching the label text.
     */
    val availableServices: Array<String>

    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Set to true when the request is subscribed and back to false on both success and failure.
     */
    val requestConciergeLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val conciergeRequestSubmitted: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val conciergeRequestFailed: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val error: MutableLiveData<Event<Throwable>> by lazy { MutableLiveData<Event<Throwable>>() }

    // True while the moving month of the last submitted request is the current month or later
    val showRequestSubmittedBanner: Boolean
        get() {
            val user: User? = DEPENDENCIES.userPrefs.user
            var lastRequestMovingMonth: Long? = null
            if (user != null) {
                val lastConciergeRequestMovingMonth = user.lastConciergeRequestMovingMonth
                if (lastConciergeRequestMovingMonth != null) {
                    // The user stores the month as a "yyyy-MM" string, which is parsed here into a
                    // UTC timestamp.
                    lastRequestMovingMonth = lastConciergeRequestMovingMonth.toUTCDateLong("yyyy-MM")
                }
            }

            if (lastRequestMovingMonth != null) {
                // Compares year first, then month. For example, a stored month of March in the
                // current year while it is now April gives 2 >= 3, which is false, so the banner
                // is hidden.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = lastRequestMovingMonth
                val now = Calendar.getInstance()
                return calendar.get(Calendar.YEAR) > now.get(Calendar.YEAR) ||
                        (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                                calendar.get(Calendar.MONTH) >= now.get(Calendar.MONTH))
            }
            return false
        }

    val conciergeRequestSummaryModels: List<BaseModel>
        get() {
            return arrayListOf<BaseModel>().apply {
                add(SummaryItem(
                        getString(R.string.concierge_application_summary_label_services),
                        conciergeRequest.services.map { it.label }.joinToString(", ")))

                add(SummaryItem(
                        getString(R.string.concierge_application_summary_label_where_to),
                        conciergeRequest.destination ?: ""))

                val displayableMovingDate = displayableMovingDate
                add(SummaryItem(
                        getString(R.string.concierge_application_summary_label_moving_date),
                        "${displayableMovingDate.first} ${displayableMovingDate.second}"))

                // The mobile row appears only when a number is present, shown as country code then
                // number.
                if (conciergeRequest.mobile != null && !conciergeRequest.mobile.isNullOrEmpty()) {
                    add(SummaryItem(
                            getString(R.string.concierge_application_summary_label_mobile),
                            "${conciergeRequest.mobileCountryCode} ${conciergeRequest.mobile}"))
                }

                add(SummaryItem(
                        getString(R.string.concierge_application_summary_label_email),
                        conciergeRequest.email ?: ""))
            }
        }

    /**
     * Returns the month name and year. When either part is unset it falls back to the current
     * month or year, matching the fallback in movingMonthParams.
     */
    val displayableMovingDate: Pair<String, Int>
        get() {
            val today = Calendar.getInstance()
            return Pair(
                    Utils.toMonthName(conciergeRequest.movingMonth ?: today.get(Calendar.MONTH)),
                    conciergeRequest.movingYear ?: today.get(Calendar.YEAR))
        }

    init {
        // 61 is the Australian country calling code
        conciergeRequest = ConciergeRequest().apply {
            mobileCountryCode = Constants.AU_COUNTRY_CODE
            // Prefills the mobile number only when the user's stored country code parses to the AU
            // code. Otherwise mobile stays null, so it is left out of both the summary and the
            // request params.
            mobile = if (DEPENDENCIES.userPrefs.user?.mobileCountryCode?.toIntOrNull() == Constants.AU_COUNTRY_CODE)
                DEPENDENCIES.userPrefs.user?.mobileNumber
            else null
            email = DEPENDENCIES.userPrefs.user?.email
        }

        availableServices = DEPENDENCIES.appPrefs
                .conciergeServices
                .mapNotNull { it.label }
                .toTypedArray()
    }

    fun createConciergeRequest() {
        // Runs the call on the io scheduler and delivers the result on the main thread, so the
        // LiveData can be assigned with value instead of postValue.
        compositeDisposable.add(DEPENDENCIES.sohoService
                .createConciergeRequest(conciergeRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _ -> requestConciergeLoading.value = true }
                .subscribe({ _ ->
                    DEPENDENCIES.userPrefs.user?.apply {
                        // movingMonthParams is worked out again here from the request as it is at
                        // completion time, not as it was when the call was sent.
                        lastConciergeRequestMovingMonth = movingMonthParams
                    }
                    requestConciergeLoading.value = false
                    conciergeRequestSubmitted.value = Event(true)
                },
                {
                    requestConciergeLoading.value = false
                    conciergeRequestFailed.value = Event(true)
                }))
    }

    fun setMovingDateData(month: Int, year: Int) {
        this.conciergeRequest.apply {
            movingMonth = month
            movingYear = year
        }
    }

    fun setSelectedServices(selectedServices: List<String>) {
        // Selected labels with no matching configured service are dropped. If two services share a
        // label, the first one wins.
        this.conciergeRequest.services = selectedServices.mapNotNull { selected ->
            return@mapNotNull DEPENDENCIES.appPrefs.conciergeServices.firstOrNull { option -> option.label == selected }
        }.toMutableList()
    }

    /**
     * Returns (true, null) when the form is valid. Otherwise it returns false with FormValidator's
     * message resource, or the generic validation_error when none is given.
     */
    fun validateConciergeRequest(): Pair<Boolean, ValidationError?> {
        val validationResult = FormValidator.validateConciergeRequest(conciergeRequest)
        return Pair(
                first = validationResult.first,
                second = if (!validationResult.first) {
                    ValidationError(validationResult.second ?: R.string.validation_error)
                } else null)
    }

    private val conciergeRequestParams: QueryHashMap
        get() {
            val requestParams = QueryHashMap()
            // Sends the service keys joined by a bare comma, while the summary shows labels joined
            // by ", ".
            requestParams["services"] = conciergeRequest.services.map { it.key }.joinToString(",")
            requestParams["destination"] = conciergeRequest.destination
            if (conciergeRequest.destinationPlaceId != null) {
                requestParams["place_id"] = conciergeRequest.destinationPlaceId
            }
            requestParams["moving_month"] = movingMonthParams
            requestParams["email"] = conciergeRequest.email
            if (conciergeRequest.mobile != null) {
                // Sent as one field in the form "code number", with a space between them.
                requestParams["mobile"] = "${conciergeRequest.mobileCountryCode} ${conciergeRequest.mobile}"
            }
            return requestParams
        }

    private val movingMonthParams: String
        get() {
            val movingDate = Calendar.getInstance()
            // Sets the day to 1 before the month so the date cannot overflow. For example, on the
            // 31st, setting February would roll forward into March, but from day 1 it stays in
            // February.
            movingDate.set(Calendar.DAY_OF_MONTH, 1)
            movingDate.set(Calendar.YEAR, conciergeRequest.movingYear ?: movingDate.get(Calendar.YEAR))
            // The moving month is passed straight into Calendar.MONTH, so it must use Calendar's
            // zero-based month numbering.
            movingDate.set(Calendar.MONTH, conciergeRequest.movingMonth ?: movingDate.get(Calendar.MONTH))
            return Date(movingDate.timeInMillis).toStringWithFormat("yyyy-MM")
        }

    @Suppress("SameParameterValue")
    private fun getString(@StringRes resource: Int) = SohoApplication.getStringFromResource(resource)

    override fun onCleared() {
        // Disposing cancels an in-flight request, so its callbacks do not write to LiveData after
        // the ViewModel is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

}
