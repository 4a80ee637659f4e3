/*
 * Submits a content report: the UI stores one of the resource-defined reasons in reasonSelected,
 * then calls reportContent, which calls the repository inside viewModelScope. Progress, success
 * and failure are published as one-shot Event values on separate LiveData streams, with loading
 * set true before the call and false however it ends.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.repository.ReportableContentRepository
import com.prisaria.sohoapp.utils.Event

import kotlinx.coroutines.launch

class ReportContentViewModel constructor(private val reportableContentRepository: ReportableContentRepository) :
    ViewModel() {

    /**
     * Each reason string is both elements of its pair, and the array is reread from resources on
     * every access.
     */
    val reasons: List<Pair<String, String>>
        get() = SohoApplication.context.resources
            .getStringArray(R.array.report_content_reasons)
            .map { Pair(it, it) }

    var reasonSelected: String? = null

    private val _loading = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>> = _loading

    private val _reportSubmitted = MutableLiveData<Event<Boolean>>()
    val reportSubmitted: LiveData<Event<Boolean>> = _reportSubmitted

    private val _reportFailed = MutableLiveData<Event<Throwable>>()
    val reportFailed: LiveData<Event<Throwable>> = _reportFailed

    fun reportContent(reportableId: Int, comment: String) {
        // While no reason is selected, nothing is submitted and no LiveData changes.
        val reasonSelected = reasonSelected ?: return
        viewModelScope.launch {
            try {
                _loading.value = Event(true)
                val response = reportableContentRepository.reportContent(reportableId, reasonSelected, comment)
                // Any status other than SUCCESS counts as failure, falling back to a generic
                // Throwable when the response carries none.
                when (response.status){
                    Result.Status.SUCCESS -> _reportSubmitted.value = Event(true)
                    else -> _reportFailed.value = Event(response.throwable ?: Throwable("Something went wrong."))
                }
            } catch (t: Exception) {
                // Exceptions from the repository call go to the same failure stream as
                // unsuccessful responses.
                _reportFailed.value = Event(t)
            } finally {
                _loading.value = Event(false)
            }
        }
    }
}
