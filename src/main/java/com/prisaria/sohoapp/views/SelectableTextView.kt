/*
 * Text view used as a toggle chip: it shows a label, flips its selected state on each tap and
 * reports the new state, with the label, to a listener. The text color follows the selected state
 * through the setSelected override, so both the constructor and taps recolor it. The full
 * constructor also sets the background, centered text, weight-1 table row layout params and small
 * padding.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.CustomPaddingScale
import org.apmem.tools.layouts.FlowLayout

class SelectableTextView : AppCompatTextView {
    private var onSelectionListener: OnSelectionListener? = null

    constructor(context: Context) : super(context) {}
    constructor(
        context: Context,
        label: String,
        isSelected: Boolean,
        onSelectionListener: OnSelectionListener,
        background: Drawable?
    ) : this(context) {
        text = label
        this.onSelectionListener =
            onSelectionListener
        setSelected(isSelected)
        setBackground(background)
        val layoutParams =
            TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT,
                1f
            )
        gravity = Gravity.CENTER
        setLayoutParams(layoutParams)
        setPadding(CustomPaddingScale.SMALL)
        // Assigning view.isSelected goes through the overridden setSelected, so the color changes
        // before the listener hears the new state.
        setOnClickListener { view ->
            view.isSelected = !view.isSelected
            onSelectionListener.onSelected(view.isSelected, text.toString())
        }
    }

    private fun setMargins(layoutParams: Any?) {
        // One unit is 2dp in pixels, truncated to an int. Flow or linear layout params get margins
        // of 0 left, 8dp top, 12dp right and 8dp bottom; other types are left unchanged.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            resources.displayMetrics
        )
            .toInt()
        if (layoutParams is FlowLayout.LayoutParams) {
            layoutParams.setMargins(0, px * 4, px * 6, px * 4)
        } else if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.setMargins(0, px * 4, px * 6, px * 4)
        }
    }

    private fun setPadding(scale: CustomPaddingScale) {
        // Padding is built from a 2dp unit: SMALL gives 4dp left and right with 12dp top and
        // bottom, MEDIUM gives 12dp and 4dp, and LARGE gives 24dp and 12dp. At density 2.0 the
        // unit is 4px, so SMALL pads 8, 24, 8 and 24 px.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            resources.displayMetrics
        )
            .toInt()
        when (scale) {
            CustomPaddingScale.SMALL -> setPadding(
                px * 2,
                px * 6,
                px * 2,
                px * 6
            )
            CustomPaddingScale.MEDIUM -> setPadding(
                px * 6,
                px * 2,
                px * 6,
                px * 2
            )
            CustomPaddingScale.LARGE -> setPadding(
                px * 12,
                px * 6,
                px * 12,
                px * 6
            )
            else -> {
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.textPrimaryDark))
        }
    }

    interface OnSelectionListener {
        fun onSelected(isSelected: Boolean, label: String?)
    }
}
