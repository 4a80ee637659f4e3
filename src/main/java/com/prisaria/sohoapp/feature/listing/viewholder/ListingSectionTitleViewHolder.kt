/*
 * Shows a section heading on the listing screen and applies fixed padding to its container.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.feature.listing.ListingSectionTitleItem

class ListingSectionTitleViewHolder(
    val containerView: View
) : BaseViewHolder<ListingSectionTitleItem>(containerView) {

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    override fun onBindViewHolder(model: ListingSectionTitleItem?) {
        model?.let {
            tvTitle.text = it.title
        }
        // Sets left, top, right and bottom padding of 24, 32, 24 and 16 dp, converted to pixels
        // with the view's resources, on every bind, even when the model is null.
        containerView.setPadding(
            24.dpToPx(containerView.resources),
            32.dpToPx(containerView.resources),
            24.dpToPx(containerView.resources),
            16.dpToPx(containerView.resources)
        )
    }
}
