/*
 * Wraps one concierge service for a list row, along with the shared list of services picked so
 * far. Selection is found by matching keys against that list on every call, so it follows later
 * changes to the list. The icon uses the green drawable for a selected service. The row layout id
 * serves as the view type.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.SohoOption

class ConciergeServiceItem(
    val service: SohoOption,
    val selectedServices: MutableList<SohoOption>):
    BaseModel {

    /**
     * Check whether the service is selected or not
     *
     * @return [Boolean] of the checking
     */
    fun isSelected(): Boolean {
        // Matches by key, not by object, so another instance with the same key counts as selected;
        // an empty list gives false.
        return selectedServices.any { it.key == service.key }
    }

    /**
     * Get the service image resource
     *
     * @return Int of the drawable resource
     */
    fun getServiceImageResource(): Int {
        val isSelected = isSelected()
        return when(service.key) {
            "natural_gas" -> {
                if (isSelected) R.drawable.service_natural_gas_green else R.drawable.service_natural_gas
            }
            "electricity" -> {
                if (isSelected) R.drawable.service_electricity_green else R.drawable.service_electricity
            }
            "internet" -> {
                if (isSelected) R.drawable.service_internet_green else R.drawable.service_internet
            }
            "foxtel" -> {
                if (isSelected) R.drawable.service_cable_tv_green else R.drawable.service_cable_tv
            }
            "removalists" -> {
                if (isSelected) R.drawable.service_removalists_green else R.drawable.service_removalists
            }
            "home_and_contents_insurance" -> {
                if (isSelected) R.drawable.service_home_insurance_green else R.drawable.service_home_insurance
            }
            else -> {
                // Keys outside the six listed give 0, which is not a valid resource id.
                0
            }
        }
    }

    /**
     * Get the view holder type
     *
     * @return Int view type
     */
    override fun getItemViewType(): Int {
        return R.layout.item_concierge_service
    }


}
