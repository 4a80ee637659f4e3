/*
 * Shows a listing's floor size and land size, each in its own row with text formatted from the
 * size and its unit. A null model leaves both rows as they were last bound.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.listing.PropertySizeInfoItem
import com.prisaria.sohoapp.utils.Utils

class PropertySizeViewHolder(
    val containerView: View
) : BaseViewHolder<PropertySizeInfoItem>(containerView) {

    @BindView(R.id.txt_floor_size)
    lateinit var txtFloor: TextView

    @BindView(R.id.txt_land_size)
    lateinit var txtLand: TextView

    @BindView(R.id.view_floor_size)
    lateinit var viewFloor: LinearLayout

    @BindView(R.id.view_land_size)
    lateinit var viewLand: LinearLayout

    override fun onBindViewHolder(model: PropertySizeInfoItem?) {
        model?.apply {

            // run makes the dimensions object the receiver, so floorSize, landSize and their units
            // below are read from it.
            areaDimensions.run {
                // Each size row is shown only for a positive value; zero or negative hides that
                // row.
                if (floorSize > 0.0) {
                    // Visibility is set in both branches, so a row hidden for a previous item
                    // appears again when a reused holder gets a positive size.
                    viewFloor.visibility = View.VISIBLE
                    txtFloor.text =
                        Utils.getFormatPropertySize(
                            floorSize,
                            floorSizeUnit
                        )
                } else {
                    viewFloor.visibility = View.GONE
                }

                if (landSize > 0.0) {
                    viewLand.visibility = View.VISIBLE
                    txtLand.text =
                        Utils.getFormatPropertySize(
                            landSize,
                            landSizeUnit
                        )
                } else {
                    viewLand.visibility = View.GONE
                }
            }
        }
    }
}
