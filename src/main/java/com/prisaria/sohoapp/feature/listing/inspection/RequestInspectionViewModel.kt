/*
 * Backs a screen where a user either books a listed inspection slot or requests an inspection for
 * a property, then sends that as a chat message to the property's agent. The init block reads the
 * property and an optional inspection time from saved state. It then fills an InspectionRequest
 * with tomorrow's date, a morning period, the stored mobile number and a generated HTML-marked
 * message, and sets the titles and flags the view observes. Edits go through updateRequest, which
 * republishes the request and rebuilds its message. sendEnquiry keeps a valid number on the user,
 * looks up the property's conversation and posts the plain-text message to its channel, reporting
 * loading state and the outcome through LiveData. An inspectionTime id of -1 selects the request
 * flow; any other id selects the booking flow.
 */
package com.prisaria.sohoapp.feature.listing.inspection

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.models.InspectionInfo
import com.prisaria.sohoapp.data.models.InspectionRequest
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.extensions.boldWithoutAt
import com.prisaria.sohoapp.extensions.isValidAusMobileNo
import com.prisaria.sohoapp.extensions.toDateMonthFormat
import com.prisaria.sohoapp.extensions.toDateMonthTimeFormat
import com.prisaria.sohoapp.extensions.toYearLongDisplayFormat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestInspectionViewModel(
        savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Required: construction throws IllegalArgumentException when the saved state has no
     * "property" entry.
     */
    val property: Property = savedStateHandle["property"] ?: throw IllegalArgumentException("Property must not be null.")

    /**
     * Falls back to a fresh InspectionTime when none was passed; every branch below compares its
     * id with -1 to choose request or booking behaviour.
     */
    var inspectionTime: InspectionTime = savedStateHandle["inspection_time"] ?: InspectionTime()

    /**
     * Holds the send subscription so onCleared can dispose it.
     */
    private val disposable by lazy { CompositeDisposable() }

    private val sohoService by lazy {
        Dependencies.DEPENDENCIES.sohoService;
    }

    /**
     * setDefaultValues moves this one day ahead, so it holds tomorrow at the current time of day.
     */
    val calendar: Calendar = Calendar.getInstance()

    val inspectRequest: MutableLiveData<InspectionRequest> by lazy {
        MutableLiveData<InspectionRequest>()
    }

    val openDatePickerAction: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val isValidPhoneNumber: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val isHasTimeSlot: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val mainTitle: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val subTitle: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val loading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val inspectionSubmitted: MutableLiveData<Pair<Boolean, InspectionInfo>> by lazy {
        MutableLiveData<Pair<Boolean, InspectionInfo>>()
    }

    val openAddCalendar: MutableLiveData<Pair<InspectionTime, Property>> by lazy {
        MutableLiveData<Pair<InspectionTime, Property>>()
    }

    val hintMessage: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Both lateinit values are set by assignEventParams during init, before any analytics call
     * reads them.
     */
    private lateinit var evenTimeSlot: String

    private lateinit var eventDate: String

    private var userId: Int = 0

    private var agentId: Int = 0

    val defaultPeriod = "Morning"

    /**
     * Falls back to "Hi" when the first property user has no first name.
     */
    private var agentName = "Hi"

    private var selectedDateTime: String = ""

    private var propAddress: String = ""

    /**
     * The request must exist before setDefaultValues fills it. setDefaultValues must also run
     * before initiateEventCall, because it sets the agentId that the analytics event reports.
     */
    init {
        inspectRequest.value = InspectionRequest()
        setDefaultValues()
        changeVisibility()
        // Only a passed-in slot triggers the add-to-calendar prompt.
        if (inspectionTime.id != -1) {
            openAddToCal()
        }

        assignEventParams()

        initiateEventCall()
    }

    private fun assignEventParams() {
        val user = Dependencies.DEPENDENCIES.userPrefs.user
        // Falls back to 0 when no user is logged in.
        userId = user?.id ?: 0
        evenTimeSlot = getSelectedTimeSlot()

        eventDate = if (inspectionTime.startTime != null) {
            inspectionTime.startTime!!.toDateMonthFormat()
        } else {
            ""
        }
    }

    private fun initiateEventCall() {
        if (inspectionTime.id != -1) {
            SohoAnalytics.recordBookInspectionInitiate(property.id, evenTimeSlot, eventDate, agentId)
        } else {
            SohoAnalytics.recordRequestInspectionInitiate(property.id, agentId)
        }
    }

    /**
     * Formats start and end as "h:mm a" in the US locale and the device time zone; a 9:30 start
     * and 10:00 end give "9:30 AM - 10:00 AM".
     */
    private fun getSelectedTimeSlot(): String {
        val simpleDateFormat = SimpleDateFormat("h:mm a", Locale.US)
        val startTime = inspectionTime.startTime?.let { Date(it) }
        val endTime = inspectionTime.endTime?.let { Date(it) }
        return "${startTime?.let { simpleDateFormat.format(it) }} - ${endTime?.let { simpleDateFormat.format(it) }}"
    }

    private fun changeVisibility() {
        val address = property.getAddress(SohoApplication.context)
        // A null address becomes an empty string, which is also what callSendInspection puts into
        // InspectionInfo.
        propAddress = if (address != null) {
            address
        } else {
            ""
        }
        // The booking flow shows the slot and uses the booking title, with the slot's date and
        // time in the subtitle; the request flow shows only the address.
        if (inspectionTime.id != -1) {
            selectedDateTime = if (inspectionTime.startTime != null) {
                inspectionTime.startTime!!.toDateMonthTimeFormat()
            } else {
                ""
            }
            isHasTimeSlot.value = true

            mainTitle.value = getString(R.string.inspection_title_book)
            subTitle.value = "for $propAddress on ${selectedDateTime.boldWithoutAt()}"
        } else {
            isHasTimeSlot.value = false
            mainTitle.value = getString(R.string.inspection_title_request)
            subTitle.value = "for $propAddress"
        }
    }

    private fun openAddToCal() {
        // Emits one second later; the coroutine is cancelled along with viewModelScope if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            delay(1000L)
            openAddCalendar.value = Pair(inspectionTime, property)
        }
    }

    private fun setDefaultValues() {
        val propertyUsers = property.propertyUsers
        // Agent id and name come from the first property user only; without one they fall back to
        // 0 and "Hi".
        agentId = if (propertyUsers != null) {
            propertyUsers.firstOrNull()?.userDetails?.id ?: 0
        } else {
            0
        }

        agentName = if (propertyUsers != null) {
            propertyUsers.firstOrNull()?.userDetails?.firstName ?: "Hi"
        } else {
            "Hi"
        }

        isValidPhoneNumber.value = true
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        // In the request flow this also writes tomorrow's millis into inspectionTime.startTime.
        val dateTypes = getDateTypes(calendar.timeInMillis)
        inspectRequest.value?.let { insReq ->
            insReq.date = dateTypes.first
            insReq.dayDate = dateTypes.second
            insReq.period = defaultPeriod
            insReq.message = getInspectionMessage()
        }

        // Reassigning the same object republishes it to observers and regenerates its message from
        // the fields just set.
        inspectRequest.value?.let { insReq ->
            updateRequest(insReq)
        }

        // Prefills the contact number from the stored user; the second update rebuilds the message
        // so its contact line shows that number.
        if (getUser()?.mobileNumber != null) {
            inspectRequest.value?.let { insReq ->
                insReq.contactNo = getUser()?.mobileNumber
                updateRequest(insReq)
            }
        }
    }

    fun getUser(): User? {
        return Dependencies.DEPENDENCIES.userPrefs.user
    }

    /**
     * Returns the long display form and the date-month form of the time. In the request flow it
     * also overwrites inspectionTime.startTime, so a date picked later becomes the start time; a
     * booked slot's start time is left untouched.
     */
    fun getDateTypes(timeInMillis: Long): Pair<String, String> {
        if (inspectionTime.id == -1) {
            updateInspectTime(timeInMillis)
        }
        val day = timeInMillis.toYearLongDisplayFormat()
        val date = timeInMillis.toDateMonthFormat()
        return Pair(day, date)
    }

    private fun updateInspectTime(day: Long) {
        inspectionTime.startTime = day
    }

    /**
     * The request text names dayDate and period, while the booking text names selectedDateTime.
     * The contact line is left blank when there is no number. The HTML tags are stripped in
     * callSendInspection before sending.
     */
    private fun getInspectionMessage(): String {
        val contactNo = inspectRequest.value?.contactNo ?: ""
        var text: String

        if (inspectionTime.id == -1) {
            text = "Hi $agentName," +
                    "<br/>" +
                    "I would like to request for an inspection on <b>${inspectRequest.value?.dayDate}</b> in the <b>${inspectRequest.value?.period}</b>. " +
                    "Please confirm your availability." +
                    "<br/><br/>" +
                    "You can contact me at <b>${contactNo}</b>"
        } else {
            text = "Hi $agentName," +
                    "<br/>" +
                    "I would like to inform you that I will be attending the inspection on ${selectedDateTime.boldWithoutAt()}." +
                    "<br/><br/>" +
                    "You can contact me at <b>${contactNo}</b>"
        }

        return text
    }

    fun openDatePicker() {
        openDatePickerAction.value = true
    }

    /**
     * Null input is ignored; otherwise the request is republished and its message rebuilt from the
     * current fields.
     */
    fun updateRequest(insReq: InspectionRequest?) {
        insReq?.let {
            inspectRequest.value = it
            inspectRequest.value?.let { insReq -> insReq.message = getInspectionMessage() }
        }
    }

    /**
     * Validity is checked on the number without spaces, but contactNo stores the input as typed,
     * so "0412 345 678" is checked as "0412345678" and stored with its spaces.
     */
    fun checkValidPhoneNumber(mobileInput: String) {
        val mobileNo = mobileInput.replace(" ", "")
        isValidPhoneNumber.value = mobileNo.isValidAusMobileNo()
        inspectRequest.value?.let { insReq ->
            insReq.contactNo = mobileInput
            updateRequest(insReq)
        }
        if (isValidPhoneNumber.value == true) {
            getUser()?.mobileNumber
        }
    }

    /**
     * Each topic string serves as both key and label.
     */
    fun getInspectionTopic(context: Context): List<Pair<String, String>> {
        val topicArray = ArrayList<Pair<String, String>>()
        context.resources.getStringArray(R.array.listing_inspection_topics).forEach { topic ->
            topicArray.add(Pair(topic, topic))
        }

        return topicArray
    }

    fun fillMsgContentFromTopic(selectedTopic: String) {
        inspectRequest.value?.let { insReq ->
            insReq.additionalMessage = getAdditionalMessageContent(selectedTopic)
            updateRequest(insReq)
        }
    }

    /**
     * Matches the topic against resource strings. The first three topics give preset text; the
     * fourth gives empty text but sets a hint. Any other topic gives empty text and leaves the
     * hint cleared.
     */
    private fun getAdditionalMessageContent(topic: String): String {
        hintMessage.value = ""
        var message = ""
        if (topic == getString(R.string.addi_topic_1)) {
            message = "I would like to get a price guide"
        } else if (topic == getString(R.string.addi_topic_2)) {
            message = "I would like to obtain the contract of sale"
        } else if (topic == getString(R.string.addi_topic_3)) {
            message = "I would like to know about similar properties"
        } else if (topic == getString(R.string.addi_topic_4)) {
            hintMessage.value = "Is there anything else you wish to let the agent know?"
        }

        return message
    }

    private fun getString(id: Int): String {
        return SohoApplication.getStringFromResource(id)
    }

    /**
     * Re-validates the stored number with spaces removed, which also stores it without spaces;
     * with no number the flag becomes false. Returns false when the flag was never set.
     */
    fun isValidMobileNo(): Boolean {
        val mobileNo = inspectRequest.value?.contactNo
        if (mobileNo != null) {
            checkValidPhoneNumber(mobileNo.replace(" ", ""))
        } else {
            isValidPhoneNumber.value = false
        }

        return isValidPhoneNumber.value ?: false
    }

    /**
     * Only a number that passed the last validation is copied onto the user object returned by
     * getUser.
     */
    fun saveMobileNo() {
        if (isValidPhoneNumber.value == true) {
            val contactNo = inspectRequest.value?.contactNo
            getUser()?.mobileNumber = contactNo
        }
    }

    fun sendEnquiry(inspectMoreMsg: String) {
        saveMobileNo()

        callSendInspection(inspectMoreMsg)
    }

    /**
     * The status starts as "done" and is replaced below by the outcome of the send.
     */
    private fun callSendInspection(inspectMoreMsg: String) {
        val insInfo = InspectionInfo(
                inspectionTime.id,
                inspectionTime.startTime,
                selectedDateTime,
                propAddress,
                "done",
                property.inspectionCalendarEventTitle
        )

        val msgText = StringBuilder()
        msgText.append(inspectRequest.value?.message)
        // Extra text follows a blank line and a heading; "Parking?" is appended as "\n\nAdditional
        // Message \nParking?".
        if (inspectMoreMsg.isNotEmpty()) {
            msgText.append("\n\nAdditional Message \n")
            msgText.append(inspectMoreMsg)
        }
        // The chat message is plain text, so the HTML markup is turned into line breaks or dropped
        val formattedText = msgText.toString()
                .replace("<br/>", "\n")
                .replace("<b>", "")
                .replace("</b>", "")

        // The conversation is looked up by property id with chat type "property".
        val partMap = hashMapOf<String, Any>()
        partMap["resource_id"] = property.id
        partMap["chat_type"] = "property"

        // The conversation fetch is followed by switchMap, which sends the message on an io thread
        // to the conversation's channelSid; results arrive on the main thread. Loading turns on
        // when the chain is subscribed.
        sohoService
                .getConversation(partMap)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .observeOn(Schedulers.io())
                .switchMap { conversation ->
                    Dependencies.DEPENDENCIES.twilioManager.sendMessageToChannel(
                            conversation.channelSid,
                            formattedText
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .subscribe({
                    // Analytics records only successful sends.
                    callSuccessEventCall()
                    it.messages

                    loading.value = false
                    insInfo.status = it.messages.toString()
                    inspectionSubmitted.value = Pair(true, insInfo)
                }, {
                    // On failure, the error's message becomes the status, and false is emitted
                    // with the info.
                    loading.value = false
                    insInfo.status = it.message.toString()
                    inspectionSubmitted.value = Pair(false, insInfo)
                }).let {
                    // Added here so onCleared can stop a pending send.
                    disposable.add(it)
                }

    }

    private fun callSuccessEventCall() {
        if (inspectionTime.id != -1) {
            SohoAnalytics.recordBookInspectionSent(property.id, evenTimeSlot, eventDate, agentId, userId)
        } else {
            SohoAnalytics.recordRequestInspectionSent(property.id, evenTimeSlot, userId, agentId)
        }
    }

    override fun onCleared() {
        // Disposing ends any pending send, so its callbacks no longer update LiveData after the
        // screen is gone.
        disposable.dispose()

        super.onCleared()
    }
}
