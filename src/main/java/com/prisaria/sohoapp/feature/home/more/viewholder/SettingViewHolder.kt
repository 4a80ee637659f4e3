/*
 * Binds a SettingsItem to one settings row. The row's text comes from moreItem and the indicator's
 * visibility from showNotificationIndicator, and a tap on the row hands moreItem to the adapter's
 * listener.
 */
package com.prisaria.sohoapp.feature.home.more.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.model.SettingsItem
import com.prisaria.sohoapp.feature.home.more.settings.SettingsAdapter

/**
 * One settings row: its label, a notification indicator, and a click that reports the label.
 */
class SettingViewHolder(
    itemView: View,
    private val settingsItemClickListener: SettingsAdapter.OnSettingsItemClickListener
) : BaseViewHolder<SettingsItem>(itemView) {

    @BindView(R.id.settings_item)
    lateinit var settingsItem: TextView

    @BindView(R.id.notification_indicator)
    lateinit var notificationIndicator: View

    override fun onBindViewHolder(model: SettingsItem) {
        settingsItem.text = model.moreItem
        // GONE rather than INVISIBLE, so a row without a notification leaves no empty space where
        // the indicator would be.
        notificationIndicator.visibility =
            if (model.showNotificationIndicator) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a recycled row reports the label of the item
        // bound last rather than an earlier one.
        itemView.setOnClickListener {
            settingsItemClickListener.onSettingsItemClicked(model.moreItem)
        }
    }
}
