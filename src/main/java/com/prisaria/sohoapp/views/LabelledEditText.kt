/*
 * Inflates a layout with a label and an input field through view binding, then applies the custom
 * XML attributes once during construction. Those attributes set the label text, the field's id and
 * height, its keyboard type, its hint, and an optional spinner-like style. After construction,
 * callers can make the field tap-only with disableKeyIn or swap its background with
 * styleForNonTransparentParentView.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.ViewLabelledEditTextBinding

class LabelledEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    lateinit var binding: ViewLabelledEditTextBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToRoot makes the inflated views children of this LinearLayout,
        // and binding must be assigned before configAttrs runs because every attribute is applied
        // to binding's views.
        binding = ViewLabelledEditTextBinding.inflate(inflater, this, true)
        configAttrs(context, attrs)
    }

    private fun configAttrs(context: Context, attrs: AttributeSet) {
        // Read the custom attributes values
        val array = context.obtainStyledAttributes(attrs, R.styleable.LabelledEditText)
        val labelText = array.getString(R.styleable.LabelledEditText_let_label)
        binding.tvLabel.setText(labelText)
        // A result of 0 means the attribute is absent, so the field keeps its layout id; a given
        // id lets a screen find the inner input directly by that id.
        val editTextId = array.getResourceId(R.styleable.LabelledEditText_let_editTextId, 0)
        if (editTextId != 0) {
            binding.etInput.setId(editTextId)
        }
        // getDimension returns pixels, so 48dp on a density-2 screen gives 96f, which becomes a
        // height of 96 px; values of 0 or less leave the layout height untouched.
        val editTextMinHeight = array.getDimension(R.styleable.LabelledEditText_let_inputHeight, 0f)
        if (editTextMinHeight > 0) {
            val lp = binding.etInput.getLayoutParams()
            lp.height = editTextMinHeight.toInt()
        }
        // Map the input type attribute enum to the EditText input type
        when (array.getInt(R.styleable.LabelledEditText_let_inputType, 1)) {
            0 -> binding.etInput.setInputType(InputType.TYPE_NULL)
            1 -> binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            2 -> binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            3 -> binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            4 -> binding.etInput.setInputType(InputType.TYPE_CLASS_PHONE)
            5 -> binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            6 -> binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT)
            7 -> binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER)
            8 -> binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            else -> {}
        }
        val hintStringId = array.getResourceId(R.styleable.LabelledEditText_let_hint, 0)
        if (hintStringId != 0) {
            binding.etInput.setHint(context.getString(hintStringId))
        }
        // Only the value 2 changes the look; the default 1 keeps the plain field.
        val style = array.getInt(R.styleable.LabelledEditText_let_style, 1)

        if (style == 2) {
            styleForSpinner()
        }
        // Recycling must come after the last read, because the attribute array cannot be read once
        // it has been returned.
        array.recycle()
    }

    /**
     * TYPE_NULL stops the soft keyboard from appearing, and a clickable but non-focusable field
     * sends taps to click listeners instead of placing a cursor.
     */
    fun disableKeyIn() {
        binding.etInput.setInputType(InputType.TYPE_NULL)
        binding.etInput.isClickable = true
        binding.etInput.isFocusable = false
        binding.etInput.isFocusableInTouchMode = false
    }

    /**
     * Use to show different background on non-transparent parent background
     */
    fun styleForNonTransparentParentView(drawableId: Int) {
        binding.etInput.background = ContextCompat.getDrawable(context, drawableId)
    }

    private fun styleForSpinner() {
        disableKeyIn()
        // On API levels below 23 the spinner background is not applied, but the field is still
        // made tap-only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.etInput.background = ContextCompat.getDrawable(context, R.drawable.bg_spinner_labelled_edit_text)
        }
    }
}
