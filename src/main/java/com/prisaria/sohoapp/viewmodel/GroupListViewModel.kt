/*
 * Holds the current group search query as LiveData that onSearchTextChanged updates. It has no
 * value until the first call.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GroupListViewModel() : ViewModel() {
    private var _searchText = MutableLiveData<String>()
    val searchText: MutableLiveData<String> = _searchText

    fun onSearchTextChanged(searchText: String) {
        _searchText.value = searchText
    }
}
