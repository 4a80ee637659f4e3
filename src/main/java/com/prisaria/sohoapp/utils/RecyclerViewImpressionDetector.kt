/*
 * Reports an impression through Tracker for each list position that becomes at least
 * visibilityThreshold percent visible. Each detect call walks the current visible range and
 * compares it with the states stored by the previous call. Because of this, a position is reported
 * once for each stretch it spends in the visible range. release drops the view and the tracker,
 * and after that detect returns at once.
 */
package com.prisaria.sohoapp.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Responsible for detecting the impressions if the item are visible enough or not to get the impression given per the provided threshold.
 * @param recyclerView To set the Recyclerview to access the layout manager
 * @param visibilityThreshold Threshold for impression
 */
class RecyclerViewImpressionDetector(
    var recyclerView: RecyclerView?,
    var visibilityThreshold: Int,
    var tracker: Tracker? = null
) {
    /**
     * Holds states for the previous visible range only. Positions that leave the range are
     * dropped, so they are reported again when they return above the threshold.
     */
    private var current: MutableList<VisibilityState> = mutableListOf()

    fun detect() {
        val layoutManager = (recyclerView?.layoutManager as? LinearLayoutManager) ?: return
        val firstPos = layoutManager.findFirstVisibleItemPosition()
        val lastPos = layoutManager.findLastVisibleItemPosition()

        // An empty list means no earlier call has stored states, so every position at or above the
        // threshold is reported without any lookup.
        if (current.isEmpty()) {
            for (i in firstPos..lastPos) {
                val state = VisibilityState(i, getPercentageVisible(i) >= visibilityThreshold)
                if (state.tracked) tracker?.track(i)
                current.add(state)
            }
        } else {
            val temp = mutableListOf<VisibilityState>()

            for (i in firstPos..lastPos) {
                val percentageVisible = getPercentageVisible(i)
                if (percentageVisible >= visibilityThreshold) {
                    val existingState = current.firstOrNull { it.position == i }
                    if (existingState != null) {
                        if (!existingState.tracked) {
                            existingState.tracked = true
                            tracker?.track(i)
                        }
                        temp.add(existingState)
                    } else {
                        temp.add(VisibilityState(i, true))
                        tracker?.track(i)
                    }
                } else {
                    // Below the threshold, an existing state is kept with its tracked flag. A
                    // position that dips under the threshold while staying in range is therefore
                    // not reported a second time.
                    val element = current.firstOrNull { it.position == i } ?: VisibilityState(i, false)
                    temp.add(element)
                }
            }

            current = temp
        }
    }

    fun release() {
        this.recyclerView = null
        this.tracker = null
    }

    /**
     * Returns 0 when recyclerView is null or the position has no laid-out view. Callers compare
     * the result with >=, so with a threshold of 50, an item that is exactly 50 percent visible
     * counts.
     */
    private fun getPercentageVisible(position: Int): Int {
        return recyclerView?.let {
            val manager = it.layoutManager as LinearLayoutManager
            val view = manager.findViewByPosition(position)
            view?.let { viewIn ->
                ViewUtils.getVisiblePercentage(
                    it,
                    viewIn,
                    manager.orientation == LinearLayoutManager.VERTICAL
                ) } ?: 0
        } ?: 0
    }

    companion object {
        const val VISIBILITY_PERCENTAGE_THRESHOLD = 50
    }

    interface Tracker {
        fun track(position: Int)
    }
}
