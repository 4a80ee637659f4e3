/*
 * Builds a text view styled as a pill for use as a FlowLayout child. It takes its size from the
 * given width and height and uses the pill drawable unless another background is passed. All
 * padding and margins come from one 2dp unit.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.prisaria.sohoapp.R
import org.apmem.tools.layouts.FlowLayout

class TextOnPillView(width: Int, height: Int, context: Context, pillBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_text_pill)) : AppCompatTextView(context) {
    init {
        background = pillBackground

        // The params must be FlowLayout's own type so the pill can sit inside a FlowLayout; the
        // margins set further down go onto this same object after it is assigned.
        val layoutParams = FlowLayout.LayoutParams(width, height)

        this.layoutParams = layoutParams

        // On a density of 3, 2dp becomes 6px, so horizontal padding is 30px, vertical padding
        // 12px, and the top, right and bottom margins 12px; the zero left margin leaves spacing
        // between pills to each one's right margin.
        val preferredPaddingH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt()

        setPadding(preferredPaddingH * 5, preferredPaddingH * 2, preferredPaddingH * 5, preferredPaddingH * 2)
        layoutParams.setMargins(0, preferredPaddingH * 2, preferredPaddingH * 2, preferredPaddingH * 2)

        compoundDrawablePadding = preferredPaddingH
        gravity = Gravity.CENTER_VERTICAL

        setTextColor(ContextCompat.getColor(context, R.color.textPrimaryDark))
    }

}
