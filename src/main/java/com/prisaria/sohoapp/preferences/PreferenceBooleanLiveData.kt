/*
 * LiveData holding a Boolean that mirrors every set or post into SharedPreferences under the given
 * key. Writes use apply, so saving is asynchronous. A null value is stored as false while
 * observers still receive null, and a null key or prefs skips saving.
 */
package com.prisaria.sohoapp.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

class PreferenceBooleanLiveData(
    value: Boolean,
    private val prefs: SharedPreferences?,
    private val key: String?
) : MutableLiveData<Boolean?>(value) {

    @SuppressLint("ApplySharedPref")
    override fun postValue(value: Boolean?) {
        if (key != null) {
            prefs?.edit()?.putBoolean(key, value ?: false)?.apply()
        }
        super.postValue(value)
    }

    @SuppressLint("ApplySharedPref")
    override fun setValue(value: Boolean?) {
        if (key != null) {
            prefs?.edit()?.putBoolean(key, value ?: false)?.apply()
        }
        super.setValue(value)
    }
}
