/*
 * Exposes the auth token as LiveData: on creation it registers a listener with the user
 * preferences that posts every token it receives, and get() lazily creates one shared instance.
 */
package com.prisaria.sohoapp.utils

import androidx.lifecycle.LiveData
import com.prisaria.sohoapp.Dependencies

class AuthTokenLiveData : LiveData<String>(){

    private val listener: (String?) -> Unit = { authToken ->
        postValue(authToken)
    }

    init {
        Dependencies.DEPENDENCIES.userPrefs.requestAuthTokenUpdates(listener)
    }

    companion object {
        private lateinit var sInstance: AuthTokenLiveData

        fun get(): AuthTokenLiveData {
            sInstance = if (::sInstance.isInitialized) sInstance else AuthTokenLiveData()
            return sInstance
        }
    }
}
