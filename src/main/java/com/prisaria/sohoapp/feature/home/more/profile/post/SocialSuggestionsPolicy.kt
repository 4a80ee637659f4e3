/*
 * Decides whether an autocomplete popup should show for a mention started by @ or a hashtag
 * started by #, judged from the text before the cursor. When a trigger qualifies, shouldShowPopup
 * marks the range from the trigger to the cursor with a private marker span. getQuery reads that
 * span back, and onDismiss removes it. Dismissal is the inverse of the show test.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post

import android.text.Spannable
import android.text.Spanned
import com.otaliastudios.autocomplete.AutocompletePolicy

class SocialSuggestionsPolicy : AutocompletePolicy {
    /**
     * Marker type only. It carries no data and is found by its class to locate the query range.
     */
    private class QuerySpan

    override fun shouldShowPopup(text: Spannable, cursorPos: Int): Boolean {

        /**
         * Check if @ has priority
         */
        val prefMention = text.subSequence(0, cursorPos).lastIndexOf("@")
        val prefHashTag = text.subSequence(0, cursorPos).lastIndexOf("#")
        // Whichever trigger occurs later wins. For "#a @b" with the cursor at the end, @ (index 3)
        // beats # (index 0). With neither trigger present, both are -1 and the method returns
        // false.
        if (prefMention > prefHashTag && prefMention != -1) {
            val query = text.subSequence(prefMention, cursorPos)
            val prefixIndex = prefMention - 1
            val spaceCount = query.indices
                .count { query[it].isWhitespace() }
            // The trigger must start the text or follow whitespace. The query may hold at most one
            // whitespace, so "@Ann Lee" passes and "@Ann Lee Kim" does not.
            if (spaceCount <= 1 && (prefixIndex == -1 || text[prefixIndex].isWhitespace())) {
                val postfix = query.subSequence(1, query.length).toString()
                val canShow = postfix.all { it.isLetterOrDigit() || it.isWhitespace() }
                if (canShow) {
                    // The span includes the trigger character, so getQuery returns text such as
                    // "@Ann" rather than "Ann".
                    text.setSpan(QuerySpan(), prefMention, cursorPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    return true
                }
            }
        } else if (prefHashTag > prefMention && prefHashTag != -1) {
            val query = text.subSequence(prefHashTag, cursorPos)
            val prefixIndex = prefHashTag - 1
            // Unlike mentions, a hashtag query allows no space, and after the # it allows only
            // letters or digits.
            if (!query.contains(" ") && (prefixIndex == -1 || text[prefixIndex].isWhitespace())) {
                val postfix = query.subSequence(1, query.length).toString()
                val canShow = postfix.all { it.isLetterOrDigit() }
                if (canShow) {
                    text.setSpan(QuerySpan(), prefHashTag, cursorPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    return true
                }
            }
        }

        return false
    }

    override fun shouldDismissPopup(text: Spannable, cursorPos: Int): Boolean {
        return !shouldShowPopup(text, cursorPos)
    }

    override fun getQuery(text: Spannable): CharSequence {

        val span = text.getSpans(0, text.length, QuerySpan::class.java).firstOrNull()
        return span?.let {
            text.subSequence(text.getSpanStart(it), text.getSpanEnd(it))
        } ?: ""
    }

    override fun onDismiss(text: Spannable) {
        text.getSpans(0, text.length, QuerySpan::class.java).forEach { text.removeSpan(it) }
    }

}
