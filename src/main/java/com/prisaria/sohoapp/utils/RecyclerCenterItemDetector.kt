/*
 * Picks which visible item of a LinearLayoutManager list counts as centered, turns on its
 * interaction button highlight and raises its card, and clears the highlight on the items it no
 * longer treats as centered. applyHighlight reads the visible and completely visible positions and
 * chooses the target item. It calls inVisibleEffect before visibleEffect, so a view that is
 * cleared and lit in the same call ends up lit. Both effects find their child views through the
 * two getters and swallow any exception, so a missing item view or child leaves that item
 * unchanged.
 */
package com.prisaria.sohoapp.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.views.InteractionButtonView
import kotlin.math.absoluteValue

class RecyclerCenterItemDetector {
    /**
     * The center is the midpoint of the visible range, rounded down: first 3 and last 6 give
     * middle 1 and index 4. newState is a RecyclerView scroll state and is passed straight to
     * visibleEffect.
     */
    fun applyHighlight(viewManager: LinearLayoutManager, newState: Int) {
        val firstPos = viewManager.findFirstVisibleItemPosition()
        val lastPos = viewManager.findLastVisibleItemPosition()
        val firstCompletelyVisible = viewManager.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisible = viewManager.findLastCompletelyVisibleItemPosition()
        val middle = (lastPos - firstPos).absoluteValue / 2

        val centeredIndex = firstPos + middle
        when {
            // one item is full shown on screen
            lastPos == firstCompletelyVisible && lastPos == lastCompletelyVisible -> {
                val centeredView: View? = viewManager.findViewByPosition(lastPos)
                val centeredOldView: View? = viewManager.findViewByPosition(centeredIndex)

                // Cleared before the last item is lit, so when both are the same view it keeps
                // its highlight.
                inVisibleEffect(centeredOldView)
                visibleEffect(centeredView, newState)

            }
            else -> {
                val centeredView: View? = viewManager.findViewByPosition(centeredIndex)
                val firstItemExtremeLeft: View? = viewManager.findViewByPosition(firstPos)
                val lastItemExtremeRight: View? = viewManager.findViewByPosition(lastPos)

                // Only the two edge items are cleared here, so items between an edge and the
                // center keep whatever highlight they already had.
                inVisibleEffect(firstItemExtremeLeft)
                inVisibleEffect(lastItemExtremeRight)
                visibleEffect(centeredView, newState)
            }
        }

    }

    private fun inVisibleEffect(centeredOldView: View?) {
        try {
            getInteractionButtonView(centeredOldView).apply {
                highlightOff()

            }
        } catch (e: Exception) {
        }
    }

    private fun visibleEffect(centeredView: View?, newState: Int) {
        try {
            val interactionBtn = getInteractionButtonView(centeredView)
            val cardView = getCardView(centeredView)

            // Idle and dragging light the item and raise its elevation to 8.5. Any other state,
            // such as settling, clears the highlight and drops the elevation to 3. Both lookups
            // run before this point, so if either one fails, neither the button nor the card
            // changes.
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                    interactionBtn.apply {
                        highlightOn()

                    }
                    cardView.cardElevation = 8.5f
                }
                else -> {
                    interactionBtn.apply {
                        highlightOff()

                    }
                    cardView.cardElevation = 3f
                }
            }

        } catch (e: Exception) {

        }
    }

    /**
     * The two !! turn a null item view or a missing child into an exception, which the calling
     * effect methods catch and ignore.
     */
    private fun getInteractionButtonView(itemView: View?): InteractionButtonView {
        return itemView!!.findViewById<InteractionButtonView>(R.id.interaction_btn_panel)!!
    }

    private fun getCardView(itemView: View?): MaterialCardView {
        return itemView!!.findViewById<MaterialCardView>(R.id.cv_property)!!
    }
}
