/*
 * Renders the terms notice as one styled string in which two phrases are coloured and clickable.
 * Each tap calls the injected onLinkClicked with the URL read from string resources for that
 * phrase. The spans are rebuilt on every bind, and the text view gets a LinkMovementMethod so the
 * clickable spans receive touches.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.utils.ClickableSpanWithoutUnderline

class MortgageApplicationTermsViewHolder(
    val containerView: View,
    private val onLinkClicked: (String) -> Unit
) : BaseViewHolder<MortgageApplicationTermsItem>(containerView) {

    @BindView(R.id.tvTerms)
    lateinit var tvTerms: TextView

    override fun onBindViewHolder(model: MortgageApplicationTermsItem) {

        val termsAndConditions = with(SpannableStringBuilder()) {
            append("By continuing, You agree to Brightfield's Website ")
            // Each phrase gets its own span instances, because setting an already-attached span
            // object again moves it rather than copying it.
            val termsSpans = arrayOf<Any>(
                getForegroundColorSpan(),
                getClickableSpan(containerView.context.getString(R.string.url_terms_and_conditions), onLinkClicked)
            )
            // The range runs from the length before the append to the length after; if the prefix
            // is 10 characters, the 18-character phrase spans 10 to 28.
            val termsStart = length
            append("Terms & Conditions")
            for (span in termsSpans) {
                // INCLUSIVE_EXCLUSIVE keeps text appended right after the phrase outside the span,
                // so the following words stay plain.
                setSpan(span, termsStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            append(" and to us using your information as per our ")
            val privacySpans = arrayOf<Any>(
                getForegroundColorSpan(),
                getClickableSpan(containerView.context.getString(R.string.url_privacy_policy), onLinkClicked)
            )
            val privacyStart = length
            append("Privacy Policy")
            for (span in privacySpans) {
                setSpan(span, privacyStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(" (incl. collection statement)")
            // Freezes the builder into an immutable SpannedString, which the with block returns.
            SpannedString(this)
        }

        // Required for ClickableSpan.onClick to fire on taps.
        tvTerms.movementMethod = LinkMovementMethod.getInstance()
        tvTerms.text = termsAndConditions
    }

    /**
     * Builds a new span on each call so no instance is shared between ranges.
     */
    private fun getForegroundColorSpan() = ForegroundColorSpan(
        ContextCompat.getColor(containerView.context, R.color.black)
    )

    /**
     * The URL is captured per span, so each phrase reports its own link.
     */
    private fun getClickableSpan(url: String, onLinkClicked: (String) -> Unit): ClickableSpan =
        object : ClickableSpanWithoutUnderline() {
            override fun onClick(widget: View) {
                onLinkClicked.invoke(url)
            }
        }


}
