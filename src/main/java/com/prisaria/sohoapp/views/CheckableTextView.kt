/*
 * Provides a full-width text option that flips its selected state on each click and reports the
 * new state with its label to a listener. Spacing is built from a base of 2dp converted to whole
 * pixels: the drawable gap is eight bases, and the padding uses the MEDIUM multiples.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.CustomPaddingScale

class CheckableTextView : AppCompatTextView {

    private var onCheckedListener: OnCheckedListener? = null

    companion object {
        private const val BASE_PADDING = 2
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, label: String, onCheckedListener: OnCheckedListener) : this(context) {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        text = label
        background = ContextCompat.getDrawable(context, R.drawable.bg_white_box_thin_stroke)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.checked_image_selector, 0, 0, 0)
        compoundDrawablePadding = getBasePadding() * 8
        setPadding(CustomPaddingScale.MEDIUM)
        this.onCheckedListener = onCheckedListener

        // The view's own selected flag is its only check state. The listener gets it after the
        // flip, so the first click reports true.
        setOnClickListener {
            this.isSelected = !it.isSelected
            onCheckedListener.onChecked(it.isSelected, this.text.toString())
        }
    }

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        // 1dp is truncated to whole pixels before scaling, so at density 1.5 the factor is 1. The
        // cast needs LinearLayout params, which only the label constructor sets.
        val scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
        (this.layoutParams as LinearLayout.LayoutParams).setMargins(left * scale, top * scale, right * scale, bottom * scale)
    }

    /**
     * Overloads View.setPadding by parameter type. At density 2 the base is 4px, so MEDIUM gives
     * 24px left and right and 32px top and bottom. Any other scale value leaves the padding as it
     * is.
     */
    private fun setPadding(size: CustomPaddingScale) {
        val base = getBasePadding()
        when (size) {
            CustomPaddingScale.SMALL -> {
                val horizontal = base * 4
                val vertical = base * 6
                setPadding(horizontal, vertical, horizontal, vertical)
            }

            CustomPaddingScale.MEDIUM -> {
                val horizontal = base * 6
                val vertical = base * 8
                setPadding(horizontal, vertical, horizontal, vertical)
            }

            CustomPaddingScale.LARGE -> {
                val horizontal = base * 8
                val vertical = base * 10
                setPadding(horizontal, vertical, horizontal, vertical)
            }

            else -> {}
        }
    }

    /**
     * Base padding multiple for a simple padding keyword.
     */
    private fun getBasePadding(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            BASE_PADDING.toFloat(),
            resources.displayMetrics
        ).toInt()
    }


    interface OnCheckedListener {
        fun onChecked(isChecked: Boolean, label: String)
    }
}
