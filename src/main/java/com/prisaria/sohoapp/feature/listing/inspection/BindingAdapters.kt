/*
 * Lets layouts set a TextView's text from an HTML string through the "htmlText" attribute.
 */
package com.prisaria.sohoapp.feature.listing.inspection

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

object BindingAdapters {
    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(textView: TextView, htmlText: String?) {
        // A null value leaves the current text unchanged.
        htmlText?.let {
            textView.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
