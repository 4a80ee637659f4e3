/*
 * Clickable span drawn without an underline; its onClick does nothing, so subclasses supply the
 * action.
 */
package com.prisaria.sohoapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class ClickableSpanWithoutUnderline : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(view: View) {
    }
}
