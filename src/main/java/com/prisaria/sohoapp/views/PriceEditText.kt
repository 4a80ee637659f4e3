/*
 * An EditText that, while isSetInitialText is true, rewrites each edit as a formatted number with
 * currency and puts the cursor at the end. getUnformattedText reverses this by stripping "$" and
 * "," characters.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.toFormattedNumberValue
import com.prisaria.sohoapp.extensions.withCurrency
import com.prisaria.sohoapp.utils.TextWatcherAdapter

class PriceEditText @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle
) : AppCompatEditText(context, set, defStyle) {

    init {
        addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                lengthBefore: Int,
                lengthAfter: Int
            ) {
                // While the flag is false, text stays exactly as typed or set.
                if (isSetInitialText) {
                    // Detach while reformatting so setText doesn't re-trigger this watcher
                    removeTextChangedListener(this)

                    val cost = charSequence.toString().toFormattedNumberValue().withCurrency()

                    setText(cost)
                    // The formatted string can differ in length from the typed text, so the cursor
                    // is placed at its end.
                    setSelection(cost.length)

                    addTextChangedListener(this)
                }
            }
        })
    }

    /**
     * False by default, so no formatting happens until a caller sets it.
     */
    var isSetInitialText = false

    /**
     * Example: "$1,250" becomes "1250".
     */
    fun getUnformattedText(): String {
        return text.toString().replace("$", "").replace(",", "")
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(charSequence, start, lengthBefore, lengthAfter)
    }
}
