/*
 * A radio group that collapses to only the checked option when a button is tapped, and expands
 * back to all options on the next tap while clearing the check. It builds on RectButtonRadioGroup.
 * After super.init creates the buttons, a click listener is attached to each RadioButton child,
 * and that listener toggles isCollapsed through setCollapsed.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton

class CollapsableRadioGroup(context: Context, attrs: AttributeSet) :
    RectButtonRadioGroup(context, attrs) {

    private var isCollapsed: Boolean = false

    init {
        // Every check change is passed on as getChecked() to onCheckedChangeListener, if one is
        // set.
        setOnCheckedChangeListener { _, _ ->
            onCheckedChangeListener?.onCheckChanged(getChecked())
        }
    }

    fun isCollapsed(): Boolean {
        return this.isCollapsed
    }

    /**
     * Collapsing hides each child whose id differs from checkedRadioButtonId, so with nothing
     * checked every button is hidden. Expanding makes every child visible again.
     */
    fun setCollapsed(value: Boolean) {
        this.isCollapsed = value
        if (value) {
            for (childIndex in 0 until childCount) {
                if (getChildAt(childIndex).id != checkedRadioButtonId) {
                    getChildAt(childIndex).visibility = View.GONE
                }
            }
        } else {
            for (childIndex in 0 until childCount) {
                getChildAt(childIndex).visibility = View.VISIBLE
            }
        }
    }

    override fun init(values: List<Pair<String, String>>, checkedRadioKey: String?, typeface: Typeface?) {
        super.init(values, checkedRadioKey, typeface)
        // Listeners are attached after super.init so they reach the buttons it created; children
        // that are not RadioButtons are skipped.
        for (childIndex in 0 until childCount) {
            (getChildAt(childIndex) as? RadioButton)?.setOnClickListener {
                setCollapsed(!isCollapsed)
                // A RadioButton checks itself before its click listener runs, so collapsing keeps
                // the tapped option visible. Expanding clears the check with check(-1) and reports
                // isDeselectTopic(true).
                if (!isCollapsed) {
                    check(-1)
                    onCheckedChangeListener?.isDeselectTopic(true)
                } else {
                    onCheckedChangeListener?.isDeselectTopic(false)
                }
            }
        }
    }
}
