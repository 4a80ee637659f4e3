/*
 * Binds one concierge service card and, on a tap, toggles that service in the item's
 * selectedServices list. After editing the list, the click handler calls onItemClicked; in
 * ConciergeServicesAdapter that redraws every row, so each tick and border are rebuilt from the
 * new selection.
 */
package com.prisaria.sohoapp.feature.listing

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.google.android.material.card.MaterialCardView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder

class ConciergeServiceViewHolder(val containerView: View, val onItemClicked: () -> Unit) :
    BaseViewHolder<ConciergeServiceItem>(containerView) {

    @BindView(R.id.ivIsChecked)
    lateinit var ivIsChecked: ImageView

    @BindView(R.id.ivService)
    lateinit var ivService: ImageView

    @BindView(R.id.tvService)
    lateinit var tvService: TextView

    @BindView(R.id.cvService)
    lateinit var cvService: MaterialCardView

    override fun onBindViewHolder(model: ConciergeServiceItem?) {
        // The listener is replaced on every bind and holds this bind's model; with a null model, a
        // tap still calls onItemClicked but changes nothing.
        containerView.setOnClickListener {
            // Toggle this service in the shared selection list
            model?.apply {
                if (isSelected()) {
                    // Removal matches by key rather than by object, and drops only the first
                    // match; if no entry has the key, the list is left unchanged.
                    val index = selectedServices.indexOfFirst { it.key == service.key }
                    if (index != -1) selectedServices.removeAt(index)
                } else {
                    selectedServices.add(service)
                }
            }
            onItemClicked()
        }
        // With a null model none of the views are touched, so they keep whatever the previous bind
        // set.
        model?.apply {
            ivIsChecked.setImageDrawable(
                ContextCompat.getDrawable(
                    containerView.context,
                    if (isSelected()) R.drawable.positive_tick
                    else R.drawable.negative_tick
                )
            )
            cvService.strokeColor = ContextCompat.getColor(
                containerView.context,
                if (isSelected()) R.color.primaryTeal
                else R.color.dividerLineColor
            )
            val serviceImage = getServiceImageResource()
            // A resource value of 0 means there is no image, so the view is cleared instead of
            // looking up an id that cannot exist.
            ivService.setImageDrawable(
                if (serviceImage == 0) null
                else ContextCompat.getDrawable(
                    containerView.context,
                    serviceImage
                )
            )
            tvService.text = service.label
        }
    }
}
