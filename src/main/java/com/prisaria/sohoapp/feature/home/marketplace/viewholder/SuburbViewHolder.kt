/*
 * Binds a SuburbItem to a SuburbCard. Taps on Area suburbs go to the add-or-delete callback, and
 * the add-to-match button is disabled while an area add is in progress.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder

import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.Area
import com.prisaria.sohoapp.feature.home.marketplace.SuburbCardType
import com.prisaria.sohoapp.feature.home.marketplace.model.SuburbItem
import com.prisaria.sohoapp.views.SuburbCard

class SuburbViewHolder(itemView: View, private val onAddOrDeleteMatcherInterestedArea: (Area, Boolean) -> Unit) : BaseViewHolder<SuburbItem>(itemView) {

    @BindView(R.id.suburb_card_view)
    lateinit var suburbCardView: SuburbCard

    override fun onBindViewHolder(model: SuburbItem?) {
        model?.let { model ->
            model.suburb?.let { suburb ->
                suburbCardView.populate(suburb, model.added) {
                    // Taps on suburbs that are not an Area are ignored; the Boolean sent is the
                    // inverse of the tapped view's selected state.
                    if (suburb is Area) {
                        onAddOrDeleteMatcherInterestedArea(suburb, !it.isSelected)
                    }
                }

                // Both branches set the button state, because the holder is reused for other
                // items.
                if (model.areaAddingInProgress) {
                    suburbCardView.disableAddToMatchButton()
                }
                else {
                    suburbCardView.enableAddToMatchButton()
                }

                // Weekly rent and tenant ratio are filled in only for Rental cards.
                if (model.cardType == SuburbCardType.Rental) {
                    suburbCardView.populateForRent(suburb.displayableWeeklyRent, suburb.displayableTenantRatio)
                }
            }
        }
    }
}
