/*
 * Shows an editable keyword field and reports each edit through an optional callback. Binding
 * writes the model's keywords into the field, and changes flow back out through the text change
 * handler.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder

import android.view.View
import android.widget.EditText
import butterknife.BindView
import butterknife.OnTextChanged
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.properties.filter.model.FilterKeywordSearchItem

class FilterKeywordSearchViewHolder(itemView: View,
                                    private val onKeywordsChanged: ((String) -> Unit)? = null): BaseViewHolder<FilterKeywordSearchItem>(itemView) {

    @BindView(R.id.et_keyword_search)
    lateinit var etKeywordSearch: EditText

    override fun onBindViewHolder(model: FilterKeywordSearchItem?) {
        // Setting the text fires the text change listener, so binding also invokes the callback
        // once with the bound keywords.
        etKeywordSearch.setText(model?.keywords)
    }

    /**
     * Bound to the field's text watcher; when no callback was given the edit is ignored.
     */
    @OnTextChanged(value = [R.id.et_keyword_search])
    fun onTextChanged() {
        onKeywordsChanged?.invoke(etKeywordSearch.text.toString())
    }
}
