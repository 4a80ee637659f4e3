/*
 * Gives the first list item a start margin of margin_24 and the last item an end margin of
 * margin_24 less space_8. Every other item has both margins cleared, so a recycled view drops
 * spacing it had at an earlier position.
 */
package com.prisaria.sohoapp.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R

/**
 * Set margin for the first and the last element of the list
 */
class RecyclerStartEndSpacer(val itemCount: Int) {
    /**
     * Branches are tried in order, so when itemCount is 1, position 0 gets only the start margin.
     * The first item's end margin is left as it was.
     */
    fun setMargin(position: Int, itemView: View) {
        when(position) {
            0 -> setMarginEnd(itemView, true)
            itemCount - 1 -> setMarginEnd(itemView)
            else -> resetMargins(itemView)
        }
    }

    private fun resetMargins(view: View) {
        // The cast throws if the item view's params are not RecyclerView.LayoutParams. Assigning
        // the params back makes the view apply the new margins.
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.marginStart = 0
        params.marginEnd = 0
        view.layoutParams = params
    }

    private fun setMarginEnd(view: View, isFirstItem: Boolean = false) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val size = view.context.resources.getDimensionPixelSize(R.dimen.margin_24)
        if (isFirstItem) {
            params.marginStart = size
        } else {
            params.marginEnd = size - view.context.resources.getDimensionPixelSize(R.dimen.space_8)
        }

        view.layoutParams = params
    }
}
