/*
 * Binds a recent search location into a row with primary and secondary text, an icon and a tick
 * that shows when the item is checked. Locations of type "GooglePlace" use their stored primary
 * and secondary text. Other locations show their name and an address built from their own fields.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.feature.home.marketplace.model.RecentLocationItem

class RecentLocationViewHolder(itemView: View) : BaseViewHolder<RecentLocationItem>(itemView) {

    @BindView(R.id.tv_result)
    lateinit var tvResult: TextView

    @BindView(R.id.tv_sub_result)
    lateinit var tvSubResult: TextView

    @BindView(R.id.iv_result_icon)
    lateinit var icon: ImageView

    @BindView(R.id.iv_tick)
    lateinit var ivTick: ImageView


    override fun onBindViewHolder(model: RecentLocationItem?) {

        // With no location, the text and icon views keep whatever a previously recycled row set;
        // only the tick is reset.
        model?.location?.let {
            tvResult.text = getPrimaryText(it)
            tvSubResult.text = getSecondaryText(it)
            icon.setImageResource(it.icon)
        }

        ivTick.visibility = if (model?.isChecked == true) View.VISIBLE else View.GONE
    }

    private fun getPrimaryText(it: Location): String? {
        return if (it.locationType == "GooglePlace") {
            it.primaryText
        } else {
            it.name
        }
    }

    /**
     * For non-Google locations, state and a non-blank postcode are joined with a space, then
     * country follows after a comma. For example, state "QLD", postcode "4000" and country "X"
     * give "QLD 4000, X", while a blank postcode gives "QLD, X".
     */
    private fun getSecondaryText(it: Location): String? {
        return if (it.locationType == "GooglePlace") {
            it.secondaryText
        } else {
            listOfNotNull(it.state, it.postcode.takeIf { pc -> !pc.isNullOrBlank() }).joinToString(
                " "
            )?.let { cs ->
                listOfNotNull(cs, it.country).joinToString(", ")
            }
        }
    }
}
