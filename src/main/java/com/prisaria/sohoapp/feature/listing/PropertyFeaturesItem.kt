/*
 * Wraps a property's feature names as one list row, typed by its layout resource id.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class PropertyFeaturesItem(val features: List<String>) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_property_features
    }
}
