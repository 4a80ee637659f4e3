/*
 * Shows a property-type filter item in a PropertyTypePicker and keeps the item in step with what
 * the user picks. Each bind fills the picker from the item's selected types and country. It then
 * attaches a listener that writes the new selection back into the item before telling
 * typeChangedListener. Finally it applies the stored selection again.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder

import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.properties.filter.model.FilterPropertyTypeItem
import com.prisaria.sohoapp.views.PropertyTypePicker

class PropertyTypeViewHolder(
    private val containerView: View,
    internal val typeChangedListener: TypeChangedListener
) :
    BaseViewHolder<FilterPropertyTypeItem>(containerView) {
    interface TypeChangedListener {
        fun onTypeChanged(selectedTypes: List<String>)
    }

    @BindView(R.id.property_type_selector)
    lateinit var propertyTypePicker: PropertyTypePicker

    override fun onBindViewHolder(model: FilterPropertyTypeItem?) {
        model?.let {
            propertyTypePicker.populatePicker(it.selectedPropertyTypes, it.country)
        }
        // The listener is replaced on every bind, so a reused holder writes only to the item it
        // currently shows. With a null model, only typeChangedListener is told.
        propertyTypePicker.setOnPropertyTypeSelectedListener(object :
            PropertyTypePicker.OnPropertyTypeSelectedListener {
            override fun onPropertyTypeSelected(selectedTypes: List<String>) {
                model?.selectedPropertyTypes = selectedTypes
                typeChangedListener.onTypeChanged(selectedTypes)
            }

        })
        // This runs after the listener is attached, so any callback it triggers writes back the
        // same list.
        model?.selectedPropertyTypes?.let {
            propertyTypePicker.setSelectedPropertyType(selectedTypes = it)
        }
    }
}
