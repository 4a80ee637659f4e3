/*
 * Binds one nearest-station row: a flow of line badges, the station name and a walking
 * distance-plus-time label. onBindViewHolder first clears every view it may set, then builds
 * badges from the station's lines and formats the distance. Each badge TextView is built inline
 * and sized by styleForStationCodeView, which uses the private dpToPx that converts with itemView
 * resources.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.formattedString
import com.prisaria.sohoapp.feature.listing.ListingClosestTrainStationItem
import org.apmem.tools.layouts.FlowLayout
import kotlin.math.ceil
import kotlin.math.roundToInt

class ListingClosestStationViewHolder(
        val containerView: View
) : BaseViewHolder<ListingClosestTrainStationItem>(containerView) {

    @BindView(R.id.fl_station_code)
    lateinit var flStationCode: FlowLayout

    @BindView(R.id.tv_station_name)
    lateinit var tvStationName: TextView

    @BindView(R.id.tv_distance_plus_time)
    lateinit var tvDistancePlusTime: TextView

    override fun onBindViewHolder(model: ListingClosestTrainStationItem?) {
        // Holders are reused, so the badges, train icon, name and distance label from an earlier
        // bind are cleared before anything new is set.
        flStationCode.removeAllViews()
        tvStationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tvStationName.text = null
        tvDistancePlusTime.visibility = View.GONE
        // With no model or no station, only the resets above take effect.
        model?.nearestStation?.run {
            (lines?.filter { !it.code.isNullOrBlank() || !it.line?.color.isNullOrBlank() } ?: emptyList()).apply {
                // Only lines with a non-blank code or a non-blank line colour reach here; a
                // station whose lines are null or all blank gets the train icon instead of badges.
                if (isNotEmpty()) {
                    forEach {
                        val code = it.code
                        val color = it.line?.formattedColor
                        flStationCode.addView(TextView(containerView.context).let {
                            var useColorAsBackground = true
                            // A line with a code becomes a rectangular text badge; a line without
                            // a code becomes a circle tinted with the line colour.
                            if (!code.isNullOrBlank()) {
                                it.text = code
                                it.setPadding(4.dpToPx(), 0, 4.dpToPx(), 0)
                                // White text sits on a coloured background; with no colour the
                                // background falls back to the transparent value below, so the
                                // darker primary text colour is used.
                                val textColor = if (!color.isNullOrBlank()) {
                                    R.color.white
                                } else {
                                    R.color.textPrimaryDark
                                }
                                it.setTextColor(ContextCompat.getColor(containerView.context, textColor))
                                val backgroundColor = Color.parseColor(color ?: "#00000000")
                                it.setBackgroundColor(backgroundColor)
                            } else {
                                // Passed to styleForStationCodeView so this text-less badge gets
                                // no padding and is sized only by the 8dp minimums.
                                useColorAsBackground = false
                                it.background = ContextCompat.getDrawable(itemView.context, R.drawable.circle_16dp)
                                (it.background as? GradientDrawable)?.setColor(Color.parseColor(color))
                            }
                            styleForStationCodeView(it, useColorAsBackground)
                            it
                        })
                    }
                } else {
                    tvStationName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_train_16dp, 0, 0, 0)
                }
            }
            tvStationName.text = name
            distance?.apply {
                // distance is treated as kilometres. For example, 0.347 gives 347 m, rounded to
                // 350 and shown as "350m", with a walk of ceil(4.2) = 5 minutes; 1.234 gives 1230
                // m, shown with formattedString(1) plus "km", with a walk of ceil(14.76) = 15
                // minutes.
                val distanceMetres = this * 1000
                // Rounded to the nearest 10 metres
                val roundedMetres = Math.round(distanceMetres / 10f) * 10
                val formattedDistance = roundedMetres.let {
                    // The km/m choice tests the unrounded kilometre value, so 0.998 rounds to 1000
                    // m yet is still shown as "1000m".
                    if (this >= 1) this.formattedString(1) + "km" else it.toInt().toString() + "m"
                }
                // Walking time at 12 minutes per kilometre
                val minutes = ceil(roundedMetres * .012).roundToInt()
                // The quantity string picks its plural form from minutes and also receives minutes
                // as the format argument.
                val walkingTime = containerView.resources.getQuantityString(R.plurals.walking_distance_min, minutes, minutes)
                tvDistancePlusTime.text = containerView
                        .context
                        .getString(R.string.listing_detail_label_walking_distance_plus_time, formattedDistance, walkingTime)
                tvDistancePlusTime.visibility = View.VISIBLE
            } ?: kotlin.run {
                tvDistancePlusTime.visibility = View.GONE
            }
        }
    }

    /**
     * Gives each badge wrap-content FlowLayout params with 2dp top and bottom margins and a 4dp
     * right margin. Padding is set only for text badges, while the 8dp minimum width and height
     * keep a text-less circle visible.
     */
    private fun styleForStationCodeView(view: TextView, withText: Boolean) {
        val params = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 2.dpToPx(), 4.dpToPx(), 2.dpToPx())
        view.layoutParams = params
        if (withText) {
            view.setPadding(4.dpToPx(), 2.dpToPx(), 4.dpToPx(), 2.dpToPx())
        }
        view.textSize = 12f
        view.minHeight = 8.dpToPx()
        view.minWidth = 8.dpToPx()
    }

    /**
     * Overloads the imported extension so calls in this class need not pass resources.
     */
    private fun Int.dpToPx(): Int {
        return this.dpToPx(itemView.resources)
    }
}
