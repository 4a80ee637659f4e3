/*
 * Wraps header text as a form model value and reports its layout id as the item view type. By
 * default that is the header layout, which SettingsAdapter maps to HeaderViewHolder.
 */
package com.prisaria.sohoapp.feature.home.more.settings.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFormModel

class HeaderItem<T> @JvmOverloads constructor(headerText: T, private var layout: Int = R.layout.item_filter_header) : BaseFormModel<T>(){

    init {
        value=headerText
    }

    fun getHeaderText(): String = getModelValue().toString()

    fun setValue(headerText: String) = setModelValue(headerText as T)

    /**
     * A null value yields an empty string cast to T.
     */
    override fun getModelValue(): T = value ?: "" as T

    override fun setModelValue(value: T) {
        this.value = value
    }

    override val itemViewType: Int get() = layout

    fun setItemViewType(layout: Int) {
        this.layout = layout
    }
}
