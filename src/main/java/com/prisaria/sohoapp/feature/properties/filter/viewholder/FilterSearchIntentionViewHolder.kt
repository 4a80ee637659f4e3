/*
 * Shows the buy or rent choice as two radio buttons in one group, checking the button that matches
 * the item's intention. The group's change listener is supplied from outside through a setter, so
 * selections are reported to the owner rather than written into the item here.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.enums.SearchIntention
import com.prisaria.sohoapp.feature.properties.filter.model.FilterSearchIntentionItem

class FilterSearchIntentionViewHolder(val containerView: View): BaseViewHolder<FilterSearchIntentionItem>(containerView) {

    @BindView(R.id.rbBuy)
    lateinit var rbBuy: RadioButton

    @BindView(R.id.rbIntention)
    lateinit var rbIntention: RadioGroup

    @BindView(R.id.rbRent)
    lateinit var rbRent: RadioButton

    /**
     * A null model leaves the group's current check unchanged.
     */
    override fun onBindViewHolder(model: FilterSearchIntentionItem?) {
        model?.let {
            // Only Buy and Rent are mapped. Any other intention leaves the previous check in
            // place, which on a recycled row may be the prior item's choice.
            when(it.intention) {
                SearchIntention.Buy -> {
                    rbBuy.isChecked = true
                }
                SearchIntention.Rent -> {
                    rbRent.isChecked = true
                }
                else -> {

                }
            }
        }

    }

    /**
     * Checking a button during bind also fires this group listener once it is set, so calling this
     * before binding makes the bound value reach the listener too.
     */
    fun setOnCheckedChnageListener(checkedChangeListener: RadioGroup.OnCheckedChangeListener) {
        rbIntention.setOnCheckedChangeListener(checkedChangeListener)
    }

}
