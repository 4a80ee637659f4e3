/*
 * Fetches lender details for a product id and reports the outcome through three LiveData fields: a
 * loading flag, the result and an error message. getLenderMoreInfo sets the flag to true, runs the
 * repository call in viewModelScope, and then, on each path, sets the flag to false and posts
 * either the body or an error text.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.repository.EffiRepository
import kotlinx.coroutines.launch
import unnamed.EffiLenderInfo

class LenderMoreInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val effiRepo: EffiRepository
) : ViewModel() {
    val isLoadingLenderInfo: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val lenderInfoResults: MutableLiveData<EffiLenderInfo> by lazy {
        MutableLiveData<EffiLenderInfo>()
    }
    val lenderInfoError: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun getLenderMoreInfo(prodId: String) {
        isLoadingLenderInfo.value = true
        viewModelScope.launch {
            try {
                val lenderInfoRequest = effiRepo.getLenderMoreInfo(prodId)
                // The request counts as a success only when the status is SUCCESS and data is
                // non-null; anything else takes the error branch.
                if (lenderInfoRequest.status == Result.Status.SUCCESS && lenderInfoRequest.data != null) {
                    val lenderInfo = lenderInfoRequest.data.body()
                    if(lenderInfo != null) {
                        // An empty string replaces any earlier error message before the result is
                        // posted.
                        lenderInfoError.value = ""
                        lenderInfoResults.value = lenderInfo!!
                    } else {
                        lenderInfoError.value = "No Lender Info"
                    }
                    isLoadingLenderInfo.value = false
                } else {
                    isLoadingLenderInfo.value = false
                    lenderInfoError.value = "Lender Info Request Error"
                }
            } catch (e: Exception) {
                isLoadingLenderInfo.value = false
                lenderInfoError.value = "Lender Info Request Problem"
                e.printStackTrace()
            }
        }
    }
}
