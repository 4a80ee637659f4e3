/*
 * Shows the user's chosen areas as removable pills in a flow layout, next to a field that starts a
 * location search. Each bind rebuilds the pills from the model's areas. Each pill carries its
 * InterestedArea as its view tag. The two constructor lambdas report the field click and the
 * removal of one area, and the code that owns the data must rebind to show the change.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.UserInterestedAreaSelectionItem
import com.prisaria.sohoapp.views.DestroyableTextOnPillView
import org.apmem.tools.layouts.FlowLayout

class UserInterestedAreaSelectionViewHolder(
    val containerView: View,
    private val onLocationFieldClicked: (() -> Unit),
    private val onInterestedAreaRemoved: ((InterestedArea) -> Unit)
) : BaseViewHolder<UserInterestedAreaSelectionItem>(containerView) {
    @BindView(R.id.tv_find_place)
    lateinit var tvFindPlace: TextView

    @BindView(R.id.fl_interested_area_container)
    lateinit var flInterestedAreaContainer: FlowLayout

    override fun onBindViewHolder(model: UserInterestedAreaSelectionItem?) {
        // The handler is attached even when the model is null, so the search field still works
        // with no areas present.
        tvFindPlace.setOnClickListener { onLocationFieldClicked() }

        // Clear all views first before we go about to populate it again
        flInterestedAreaContainer.removeAllViews()

        // An area whose displayableName is null or blank gets no pill and is skipped without
        // notice.
        model?.areas?.forEach {
            val placeName = it.displayableName

            if (!placeName.isNullOrBlank()) {
                val interestedAreaOnPillTextView =
                    DestroyableTextOnPillView(
                        flInterestedAreaContainer.context,
                        placeName,
                        object : DestroyableTextOnPillView.OnRemoveClickListener {
                            override fun onRemoveClicked(view: DestroyableTextOnPillView) {
                                // The area is read from the tag and not captured from the loop.
                                // This works because the tag is set just below, before the pill is
                                // added and can be clicked.
                                onInterestedAreaRemoved(view.tag as InterestedArea)
                            }
                        }, model?.maxWidth
                    )
                interestedAreaOnPillTextView.tag = it
                flInterestedAreaContainer.addView(interestedAreaOnPillTextView)
            }
        }

    }
}
