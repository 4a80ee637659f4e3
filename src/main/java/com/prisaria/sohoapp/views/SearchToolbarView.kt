/*
 * Toolbar that hosts a search field and a clear button from its own layout, and exposes the
 * field's text and events to callers. Construction inflates and binds the views first, because the
 * attribute step and the focus listener both use the bound fields. The clear button shows only
 * while the field has focus, and callers attach their own handlers for typing, clearing and
 * tapping the field.
 */
package com.prisaria.sohoapp.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.afterTextChanged
import com.prisaria.sohoapp.extensions.setHidden

/**
 * Custom tool bar for search
 */
@SuppressLint("ClickableViewAccessibility")
class SearchToolbarView(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    @BindView(R.id.et_search)
    lateinit var etSearch: EditText

    @BindView(R.id.ibtn_clear)
    lateinit var ibtnClear: ImageButton

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_toolbar_search, this, true)
        ButterKnife.bind(this)

        configAttributes(context, attrs)

        // Moving the cursor to the end on focus lets typing continue after the existing text.
        etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) etSearch.setSelection(etSearch.text.length)
            ibtnClear.setHidden(!hasFocus)
        }

    }

    private fun configAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchToolbarView)
        val text = attributes.getString(R.styleable.SearchToolbarView_stv_text)
        etSearch.setText(text)
        // A hint id of 0 means the attribute is absent, and the hint is left as it is.
        val hintId = attributes.getResourceId(R.styleable.SearchToolbarView_stv_hint, 0)
        if (hintId != 0) etSearch.hint = context.getString(hintId)
        attributes.recycle()
    }

    override fun clearFocus() {
        // Clearing the field's focus first fires its focus listener, which hides the clear button.
        etSearch.clearFocus()
        super.clearFocus()
    }

    fun getSearchText(): String {
        return etSearch.text.toString()
    }

    fun setTextChangeListener(listener: (String) -> Unit) {
        // A null editable is reported as an empty string.
        etSearch.afterTextChanged { listener(it?.toString() ?: "") }
    }

    fun setOnClearClickListener(onClickListener: View.OnClickListener) {
        ibtnClear.setOnClickListener(onClickListener)
    }

    fun setOnSearchClickListener(onClickListener: View.OnClickListener) {
        etSearch.setOnClickListener(onClickListener)
    }

    fun setSearchText(text: String?) {
      etSearch.setText(text)
      // Resetting scrollX shows the start of a text that is longer than the field.
      etSearch.scrollX = 0
    }
}
