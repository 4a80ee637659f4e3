package com.prisaria.sohoapp.libs.readmoretextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.prisaria.sohoapp.R

/**
 * Text view that shows long text cut to TRIM_LENGTH characters followed by a "read more" link.
 * Tapping the link, or calling expand(), shows the whole text; collapse() cuts it again.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val TRIM_LENGTH = 240
        private const val ELLIPSIS = "... "
    }

    // TextView's constructor calls setText before these fields are initialised, so they are all
    // nullable and init re-applies the text once they are set.
    private var fullText: CharSequence? = null
    private var fullBufferType: BufferType? = null
    private var readMoreLabel: CharSequence? = null
    private var isExpanded = false

    private val readMoreSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            expand()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = currentTextColor
            ds.isFakeBoldText = true
            ds.isUnderlineText = false
        }
    }

    init {
        val initialText = text
        readMoreLabel = context.getString(R.string.common_read_more)
        setText(initialText, BufferType.NORMAL)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text
        fullBufferType = type
        applyText()
    }

    fun expand() {
        isExpanded = true
        applyText()
    }

    fun collapse() {
        isExpanded = false
        applyText()
    }

    private fun applyText() {
        val text = fullText
        val label = readMoreLabel
        // A short text, an expanded view or a call from the super constructor shows the text as
        // given.
        if (label == null || text == null || isExpanded || text.length <= TRIM_LENGTH) {
            super.setText(text, fullBufferType ?: BufferType.NORMAL)
            return
        }

        val trimmed = SpannableStringBuilder(text, 0, TRIM_LENGTH).append(ELLIPSIS)
        val labelStart = trimmed.length
        trimmed.append(label)
        trimmed.setSpan(readMoreSpan, labelStart, trimmed.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The link needs a movement method. The flags it turns on are turned off again so taps
        // outside the link still reach the parent.
        if (movementMethod == null) {
            movementMethod = LinkMovementMethod.getInstance()
            isClickable = false
            isLongClickable = false
            isFocusable = false
        }
        super.setText(trimmed, BufferType.SPANNABLE)
    }
}
