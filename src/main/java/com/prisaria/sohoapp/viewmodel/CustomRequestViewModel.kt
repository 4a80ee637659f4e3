/*
 * Validates a ticket form and submits it to Zendesk Support as a new request, reporting progress
 * and outcome through LiveData streams of Event wrappers. submitRequest checks the form first, and
 * on failure only validationFailed fires. Otherwise it sets the Zendesk identity from the form's
 * email, raises the loading flag and calls the request provider. The provider's callback lowers
 * the flag and signals success or failure. The identity is cleared when the view model is cleared.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.dtos.CreateTicketRequest
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.clearIdentity
import com.prisaria.sohoapp.utils.setIdentity
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlinx.coroutines.launch
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.RequestProvider

class CustomRequestViewModel(
    private val requestProvider: RequestProvider
) : ViewModel() {

    /**
     * The loading flag goes true just before the provider call and back to false in both the
     * success and the error callbacks.
     */
    private var _toggleLoading = MutableLiveData<Event<Boolean>>()
    private var _requestSucceeded = MutableLiveData<Event<Unit>>()
    private var _requestFailed = MutableLiveData<Event<Throwable>>()
    private var _validationFailed = MutableLiveData<Event<Int>>()

    val toggleLoading: LiveData<Event<Boolean>>
        get() = _toggleLoading

    val requestSucceeded: LiveData<Event<Unit>>
        get() = _requestSucceeded

    val requestFailed: LiveData<Event<Throwable>>
        get() = _requestFailed

    val validationFailed: LiveData<Event<Int>>
        get() = _validationFailed

    fun submitRequest(createRequest: CreateTicketRequest) {

        // A non-null Int from isValidRequest marks an invalid form. It is posted to
        // validationFailed, and the early return means no identity is set, no loading is shown and
        // nothing is sent.
        val validationErrorMsg = createRequest.isValidRequest()
        validationErrorMsg?.let {
            _validationFailed.value = Event(validationErrorMsg)
            return
        }

        viewModelScope.launch {
            val request = CreateRequest()
            request.apply {
                subject = createRequest.subject
                description = createRequest.description
            }

            // The identity is set on the Zendesk instance held by Dependencies before
            // createRequest is called.
            Dependencies.DEPENDENCIES.zendeskClient.zendeskInstance.setIdentity(
                createRequest.email!!
            )


            _toggleLoading.value = Event(true)
            requestProvider.createRequest(request, object : ZendeskCallback<Request>() {
                override fun onSuccess(result: Request?) {
                    _toggleLoading.value = Event(false)
                    _requestSucceeded.value = Event(Unit)
                }

                override fun onError(error: ErrorResponse?) {
                    _toggleLoading.value = Event(false)
                    // Observers receive this same fixed message whatever the ErrorResponse
                    // contains.
                    _requestFailed.value =
                        Event(Throwable(message = "Submission Failed. Please try again"))
                }
            })

        }
    }

    override fun onCleared() {
        super.onCleared()
        // This clears, through Zendesk.INSTANCE rather than the Dependencies-held instance, the
        // identity that submitRequest set.
        Zendesk.INSTANCE.clearIdentity()
    }
}
