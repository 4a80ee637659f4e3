package com.prisaria.sohoapp.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import kotlin.text.trim

/**
 * Only afterTextChanged reaches the callback; the other two TextWatcher methods are left empty.
 */
fun EditText.afterTextChanged(afterTextChanged: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable)
        }
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    })
}

fun EditText.onTextChanged(onTextChanged: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Arguments arrive in TextWatcher order: start, length replaced (before), length inserted
        // (count).
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s, start, before, count)
        }
    })
}

/**
 * The watcher is detached while the callback runs, so the callback can update
 * this edit text again without triggering itself (ex. formatting user input)
 */
fun EditText.onFormatableTextChanged(onTextChanged: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            val watcher = this
            // The watcher is detached so that a setText from the callback does not call this
            // watcher again and recurse.
            removeTextChangedListener(watcher)
            onTextChanged.invoke(charSequence, start, before, count)
            // The watcher is reattached even when the callback left the text unchanged, so later
            // edits are still seen.
            addTextChangedListener(watcher)
        }
    })
}

/**
 * Runs the callback after each text change with the watcher detached, for formatting user input as a currency
 */
fun EditText.onTextChangedCurrencyFormat(onTextChanged: (Editable?) -> Unit) {
    val editText = this
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val watcher = this

            // Remove the listener before changing the text to prevent an infinite loop
            editText.removeTextChangedListener(watcher)

            // The Editable is the field's live text, so edits made to it here show up in the view.
            onTextChanged.invoke(editable)

            // Add the listener back again so that future text changes can trigger the callback
            editText.addTextChangedListener(watcher)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    })
}

fun EditText.string(): String {
    return this.text.toString()
}

fun EditText.trimmedString(): String {
    // Kotlin trim drops leading and trailing characters that count as whitespace, so "  ab " gives
    // "ab".
    return this.text.toString().trim()
}

fun EditText.showKeyboard() {
    val inputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With SHOW_IMPLICIT the system may ignore the request, and the view normally needs focus
    // first.
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
