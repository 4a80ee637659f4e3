@file:JvmMultifileClass
@file:JvmName("UtilsExtKt")

package com.prisaria.sohoapp.utils

import android.os.Looper
import android.util.Patterns
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.android.material.button.MaterialButton
import com.prisaria.sohoapp.data.models.PaginationInformation

import okhttp3.Headers

/** Alpha of a view shown as disabled by checkEnableDisableAlpha and toggleState. */
private const val DISABLED_ALPHA = 0.5f

/**
 * True when the text is an e-mail address (android.util.Patterns.EMAIL_ADDRESS). Null or blank
 * text is not.
 */
fun String?.isEmail(): Boolean =
    !this.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Re-sets the current value so observers run again, e.g. after the held list was changed in
 * place. Off the main thread the value is posted.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        value = value
    } else {
        postValue(value)
    }
}

/**
 * Function form of MutableLiveData.notifyObserver().
 */
@JvmName("notifyObserverOf")
fun <T> notifyObserver(liveData: MutableLiveData<T>) {
    liveData.notifyObserver()
}

/**
 * Paging state from the API's response headers:
 * X-Page (current page, 1-based), X-Per-Page, X-Total (items), X-Total-Pages, X-Offset and
 * X-Next-Page (empty or absent on the last page).
 * Without X-Next-Page the next page is X-Page + 1 while that is within X-Total-Pages.
 * nextPage is 0 and hasNextPage false when there is no next page. Missing numbers count as 0
 * (perPage and offSet stay null).
 */
fun Headers.toPaginationInformation(): PaginationInformation {
    val page = this["X-Page"]?.trim()?.toIntOrNull() ?: 0
    val totalPages = this["X-Total-Pages"]?.trim()?.toIntOrNull() ?: 0
    val nextPageHeader = this["X-Next-Page"]
    val nextPage = if (nextPageHeader != null) {
        nextPageHeader.trim().toIntOrNull() ?: 0
    } else if (page in 1 until totalPages) {
        page + 1
    } else {
        0
    }
    return PaginationInformation(
        page = page,
        nextPage = nextPage,
        perPage = this["X-Per-Page"]?.trim()?.toIntOrNull(),
        totalPages = totalPages,
        totalItems = this["X-Total"]?.trim()?.toIntOrNull() ?: 0,
        offSet = this["X-Offset"]?.trim()?.toIntOrNull(),
        hasNextPage = nextPage > 0
    )
}

/**
 * Enables or disables the button; a disabled button is also dimmed.
 */
fun MaterialButton.toggleState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else DISABLED_ALPHA
}

/**
 * Enables the view at full opacity, or disables it and dims it.
 */
fun View.checkEnableDisableAlpha(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else DISABLED_ALPHA
}

/**
 * Function form of View.checkEnableDisableAlpha.
 */
@JvmName("checkEnableDisableAlphaOf")
fun checkEnableDisableAlpha(view: View, enabled: Boolean) {
    view.checkEnableDisableAlpha(enabled)
}
