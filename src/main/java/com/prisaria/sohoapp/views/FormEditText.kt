/*
 * A labelled text field that inflates a label and an EditText into itself, binds them with
 * ButterKnife, and configures both once from the FormEditText XML attributes. configAttrs first
 * reads every attribute into the private fields. It then applies the label text and size, the
 * hint, the box size and the padding to the views, and nothing applies them again later. The class
 * is open so other views can extend it.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

open class FormEditText : LinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_custom_edit_text, this, true)
        ButterKnife.bind(this)
        configAttrs(context, attrs)
    }

    @BindView(R.id.tv_label) lateinit var tvLabel: TextView
    @BindView(R.id.et_input) lateinit var etInput: EditText

    /**
     * These defaults are overwritten in configAttrs by the attribute values or by that method's
     * own fallbacks.
     */
    private var labelText: String = ""
    private var labelTextSize: Float = 14f
    private var inputType = 1
    private var hintId: Int = 0
    private var inputBoxHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private var inputBoxWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    private var inputBoxPaddingVertical: Int = 8
    private var inputBoxPaddingHorizontal: Int = 8
    private var isSelectable: Boolean = false
    private var isEditable: Boolean = true

    private fun configAttrs(context: Context, attrs: AttributeSet) {
        val typedArray = context
            .obtainStyledAttributes(attrs, R.styleable.FormEditText)

        //Label
        labelText = typedArray.getString(R.styleable.FormEditText_fet_label) ?: ""
        // An absent size reads as 0, which later leaves the label's layout text size in place
        // instead of the 14 held before.
        labelTextSize = typedArray.getInt(R.styleable.FormEditText_fet_labelTextSize, 0).toFloat()

        //Input Box
        inputBoxHeight = typedArray.getInt(R.styleable.FormEditText_fet_inputBoxHeight,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // Height and width are plain integers. A negative value is a LayoutParams constant, -1 for
        // MATCH_PARENT and -2 for WRAP_CONTENT, while zero or more is a size in dp that is
        // converted further down.
        inputBoxWidth = typedArray.getInt(R.styleable.FormEditText_fet_inputBoxWidth,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // Padding values are in dp and default to 8 on each axis.
        inputBoxPaddingVertical =
            typedArray.getInt(R.styleable.FormEditText_fet_inputBoxPaddingVertical, 8)
        inputBoxPaddingHorizontal =
            typedArray.getInt(R.styleable.FormEditText_fet_inputBoxPaddingHorizontal, 8)

        //Input
        hintId = typedArray.getResourceId(R.styleable.FormEditText_fet_hint, 0)
        isSelectable =
            typedArray.getBoolean(R.styleable.FormEditText_fet_isSelectable, false)
        isEditable =
            typedArray.getBoolean(R.styleable.FormEditText_fet_isEditable, true)
        // A selectable field shows no keyboard and takes no focus but still accepts clicks, so
        // taps reach a click listener. The inputType switch below runs afterwards and sets
        // inputType again for codes 0 to 8, so its value is the one kept.
        if (isSelectable) {
            etInput.inputType = InputType.TYPE_NULL
            etInput.isClickable = true
            etInput.isFocusable = false
            etInput.isFocusableInTouchMode = false
        }
        // A non-editable field is disabled outright, which also stops click listeners from firing.
        if (!isEditable) {
            etInput.isEnabled = false
        }
        inputType = typedArray.getInt(R.styleable.FormEditText_fet_editInputType, 1)
        // Codes outside 0 to 8 match no branch and leave inputType as the layout or the selectable
        // branch set it.
        when(inputType) {
            0 -> // no input
                etInput.inputType = InputType.TYPE_NULL
            1 -> //text input capitalise each word
                etInput.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS
            2 -> //text input capitalise each first character of each sentence
                etInput.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            3 -> // text input password
                etInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            4 -> // phone input
                etInput.inputType =
                    InputType.TYPE_CLASS_PHONE
            5 -> // email address variation
                etInput.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            6 -> // text generic
                etInput.inputType = InputType.TYPE_CLASS_TEXT
            7 -> // numeric input
                etInput.inputType = InputType.TYPE_CLASS_NUMBER
            8 -> // decimal numeric input
                etInput.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        //Apply attributes
        tvLabel.text = labelText
        // The hint is a string resource id, and zero leaves the layout's own hint.
        if (hintId != 0) {
            etInput.hint = context.getString(hintId)
        }
        // A value of 48 on a screen with density 2 becomes 96 pixels, while a negative value is
        // passed through as the LayoutParams constant.
        if (inputBoxHeight >= 0) {
            etInput.layoutParams.height = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, inputBoxHeight.toFloat(), this.resources.displayMetrics))
        }
        else {
            etInput.layoutParams.height = inputBoxHeight
        }
        if (inputBoxWidth >= 0) {
            etInput.layoutParams.width = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, inputBoxWidth.toFloat(), this.resources.displayMetrics))
        }
        else {
            etInput.layoutParams.width = inputBoxWidth
        }
        // The size is set in sp, the TextView default unit, and only when the attribute gave a
        // positive number.
        if (labelTextSize > 0) {
            tvLabel.textSize = labelTextSize
        }
        // Both paddings use the same dp conversion, so the default of 8 becomes 16 pixels at
        // density 2. Horizontal padding goes on left and right, and vertical padding on top and
        // bottom.
        val finalPaddingVertical: Int = Math.round(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, inputBoxPaddingVertical.toFloat(),
            this.resources.displayMetrics))
        val finalPaddingHorizontal: Int = Math.round(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, inputBoxPaddingHorizontal.toFloat(),
            this.resources.displayMetrics))
        etInput
            .setPadding(finalPaddingHorizontal, finalPaddingVertical, finalPaddingHorizontal, finalPaddingVertical)

        //Recycle typedArray
        typedArray.recycle()
    }
}
