package com.prisaria.sohoapp.logger

import android.util.Log

/**
 * Writes to logcat under one tag. A null message is logged as an empty string, since
 * android.util.Log rejects null messages.
 */
class AndroidLogger(private val tag: String = TAG) : Logger {

    override fun d(message: String?) {
        Log.d(tag, message.orEmpty())
    }

    override fun e(message: String?) {
        Log.e(tag, message.orEmpty())
    }

    override fun e(message: String?, throwable: Throwable?) {
        Log.e(tag, message.orEmpty(), throwable)
    }

    companion object {
        const val TAG = "Soho"
    }
}
