/*
 * Binds the profile overview, which holds an intro, the date joined and a set of interested areas.
 * The areas are drawn as pill views inside a FlowLayout that wraps them across lines. The intro
 * row and the whole areas block are hidden when they have no content. The date row is always
 * filled in.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.feature.home.more.profile.model.AboutOverViewItem
import com.prisaria.sohoapp.views.LabelledTextView
import com.prisaria.sohoapp.views.TextOnPillView
import org.apmem.tools.layouts.FlowLayout

class AboutOverviewViewHolder(val containerView: View) : BaseViewHolder<AboutOverViewItem>(containerView) {

    @BindView(R.id.lt_intro)
    lateinit var ltIntro: LabelledTextView

    @BindView(R.id.lt_date_joined)
    lateinit var ltDateJoined: LabelledTextView

    @BindView(R.id.fl_interested_area)
    lateinit var flAreaInterested: FlowLayout

    @BindView(R.id.ll_area_interested)
    lateinit var llAreaInterested: LinearLayout

    override fun onBindViewHolder(model: AboutOverViewItem?) {
        model?.let {
            // The intro is made visible first and then hidden again when it is null or empty. This
            // way a recycled holder reflects only the current model.
            ltIntro.visibility = View.VISIBLE
            if (!it.intro.isNullOrEmpty())
                ltIntro.tvContent.text = it.intro
            else
                ltIntro.visibility = View.GONE

            if (it.areaInterested.isNotEmpty()) {
                llAreaInterested.visibility = View.VISIBLE
                // Old pills are removed before new ones are added, so binding the same holder
                // again does not stack duplicate areas.
                flAreaInterested.removeAllViews()
                // 2dp in pixels; pill height is 12 of these
                val dp: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, containerView.context.resources.displayMetrics).toInt()

                // One pill is added for each area, in list order. Each pill wraps its text's width
                // and is 12 × 2dp = 24dp tall, on the gray 12dp-corner pill background.
                it.areaInterested.forEach { interestedArea: InterestedArea ->
                    flAreaInterested.addView(
                            TextOnPillView(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    dp * 12,
                                    containerView.context,
                                    ContextCompat.getDrawable(
                                            containerView.context,
                                            R.drawable.bg_gray_filled_pill_corner_12dp
                                    )).also {
                                it.setText(interestedArea.displayableName)
                            }
                    )
                }
            } else {
                // An empty list hides the whole area block, including its container, not just the
                // FlowLayout.
                llAreaInterested.visibility = View.GONE
            }

            // dateJoined is set with no empty check, and this row is never hidden here.
            ltDateJoined.tvContent.text = it.dateJoined
        }
    }
}
