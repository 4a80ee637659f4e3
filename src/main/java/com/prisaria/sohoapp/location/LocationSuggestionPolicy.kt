/*
 * Controls the location autocomplete popup: it opens once the text has three or more characters
 * and closes below that, and the whole text is the query.
 */
package com.prisaria.sohoapp.location

import android.text.Spannable
import com.otaliastudios.autocomplete.AutocompletePolicy

class LocationSuggestionPolicy : AutocompletePolicy {
    override fun shouldDismissPopup(text: Spannable?, cursorPos: Int): Boolean {
        return !shouldShowPopup(text, cursorPos)
    }

    override fun getQuery(text: Spannable?): CharSequence {
        return text.toString()
    }

    override fun onDismiss(text: Spannable?) {

    }

    override fun shouldShowPopup(text: Spannable?, cursorPos: Int): Boolean {
        val textLength = text?.length ?: 0
        // Null text counts as length 0, and exactly two characters still closes the popup.
        return textLength > 2
    }
}
