/*
 * Shows a settings list header by copying the header item's text into the bound text view.
 */
package com.prisaria.sohoapp.feature.home.more.settings.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFormViewHolder
import com.prisaria.sohoapp.feature.home.more.settings.model.HeaderItem

class HeaderViewHolder(itemView: View) : BaseFormViewHolder<HeaderItem<String>>(itemView) {

    @BindView(R.id.header_text_view)
    lateinit var headerTextView: TextView

    /**
     * Each call replaces the text, so a reused holder never keeps an earlier header.
     */
    override fun onBindViewHolder(model: HeaderItem<String>) {
        headerTextView.text = model.getHeaderText()
    }
}
