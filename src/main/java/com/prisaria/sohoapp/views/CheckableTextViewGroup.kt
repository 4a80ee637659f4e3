/*
 * Builds a vertical list of checkable options from a string-array resource named in XML, giving
 * each option the same margins, and passes each option's toggle on to onItemClickListener. check
 * selects options by label from code.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prisaria.sohoapp.R

class CheckableTextViewGroup(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    CheckableTextView.OnCheckedListener {

    lateinit var options: List<String>

    var optionViews: MutableList<CheckableTextView> = mutableListOf()

    /**
     * While this is null, option toggles are dropped.
     */
    var onItemClickListener: OnItemClickListener? = null

    // Exists beside the property it sets, so its JVM name differs from the property's own setter.
    @JvmName("applyOnItemClickListener")
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }


    init {
        orientation = LinearLayout.VERTICAL
        drawChildElements(attrs)
    }

    private fun drawChildElements(attrs: AttributeSet) {
        // checkableOptions must be set, because the -1 default makes getStringArray throw.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckableTextViewGroup)
        options = resources.getStringArray(
            typedArray.getResourceId(
                R.styleable.CheckableTextViewGroup_checkableOptions,
                -1
            )
        ).toList()

        // Margins are read as plain integers, and setMargins treats them as dp.
        val marginTop = typedArray.getInt(R.styleable.CheckableTextViewGroup_dimMarginTop, 0)
        val marginBottom = typedArray.getInt(R.styleable.CheckableTextViewGroup_dimMarginBottom, 0)
        val marginLeft = typedArray.getInt(R.styleable.CheckableTextViewGroup_dimMarginLeft, 0)
        val marginRight = typedArray.getInt(R.styleable.CheckableTextViewGroup_dimMarginRight, 0)

        // optionViews keeps the same order as options.
        for (option in options) {
            val checkableTextView = CheckableTextView(this.context, option, this)
            checkableTextView.setMargins(marginLeft, marginTop, marginRight, marginBottom)
            optionViews.add(checkableTextView)
            addView(checkableTextView)
        }

        typedArray.recycle()
    }

    interface OnItemClickListener {
        fun onItemClicked(isChecked: Boolean, text: String)
    }


    override fun onChecked(isChecked: Boolean, label: String) {
        onItemClickListener?.onItemClicked(isChecked, label)
    }

    /**
     * Matches labels ignoring case and marks every match selected. It never clears a selection,
     * and because it sets isSelected directly, no listener is notified.
     */
    fun check(message: String) {
        optionViews.forEach {
            if(message.equals( it.text.toString() , true))
            it.isSelected = true
        }
    }

}
