/*
 * Shows a listing description in an ExpandableTextView with a toggle button that flips the
 * expanded state, swaps the button label and reports the state through onMoreClick.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.view.View
import android.widget.TextView
import at.blogc.android.views.ExpandableTextView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.listing.ListingDetailDescriptionItem

class ListingDescriptionViewHolder(
        val containerView: View,
        private val onMoreClick: (Boolean) -> Unit) : BaseViewHolder<ListingDetailDescriptionItem>(containerView) {

    @BindView(R.id.expandableTextView)
    lateinit var expandableTextView: ExpandableTextView

    @BindView(R.id.txtToggle)
    lateinit var btnToggle: TextView

    override fun onBindViewHolder(model: ListingDetailDescriptionItem?) {
        model?.run {
            expandableTextView.text = description
            btnToggle.setOnClickListener { v ->
                btnToggle.text = if (expandableTextView.isExpanded) "Show more" else "Show less"
                expandableTextView.toggle()
                // Passes the isExpanded value read right after toggle().
                onMoreClick(expandableTextView.isExpanded)
            }
        }
    }
}
