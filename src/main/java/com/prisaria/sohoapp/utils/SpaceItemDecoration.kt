/*
 * Adds fixed gaps around the items of a RecyclerView that uses a LinearLayoutManager: top and
 * bottom offsets in vertical lists, left and right offsets in horizontal ones. The constructors
 * set the gap size, optional sizes for the first and last items, and flags that turn the edge gaps
 * on. getItemOffsets reads these values on every layout pass and asks the layout manager for its
 * orientation each time.
 */
package com.prisaria.sohoapp.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class SpaceItemDecoration : RecyclerView.ItemDecoration {

    companion object {
        /**
         * These defaults apply to the three-argument constructor, so by default the gaps go only
         * between items.
         */
        const val DEFAULT_ADD_SPACE_ABOVE_FIRST_ITEM = false
        const val DEFAULT_ADD_SPACE_BELOW_LAST_ITEM = false
    }

    /**
     * A zero or negative value turns off every offset, the edge gaps included.
     */
    val space: Int
    /**
     * Used instead of space for the first item, but only while addSpaceAboveFirstItem is true.
     */
    val spaceAboveFirstItem: Int?
    val spaceBelowLastItem: Int?
    private var addSpaceAboveFirstItem: Boolean by Delegates.notNull()
    private var addSpaceBelowLastItem: Boolean by Delegates.notNull()

    constructor (
        space: Int,
        addSpaceAboveFirstItem: Boolean,
        addSpaceBelowLastItem: Boolean
    ) : this(space, null, null) {
        this.addSpaceAboveFirstItem = addSpaceAboveFirstItem
        this.addSpaceBelowLastItem = addSpaceBelowLastItem
    }

    constructor (
        space: Int,
        addSpaceAboveFirstItem: Boolean,
        spaceAboveFirstItem: Int?,
        addSpaceBelowLastItem: Boolean,
        spaceBelowLastItem: Int?
    ) : this(space, spaceAboveFirstItem, spaceBelowLastItem) {
        // The delegated constructor has already set the flags to their defaults. These lines
        // overwrite them with the caller's values.
        this.addSpaceAboveFirstItem = addSpaceAboveFirstItem
        this.addSpaceBelowLastItem = addSpaceBelowLastItem
    }

    constructor (
        space: Int, spaceAboveFirstItem: Int? = null, spaceBelowLastItem: Int? = null
    ) {
        this.space = space
        this.spaceAboveFirstItem = spaceAboveFirstItem
        this.spaceBelowLastItem = spaceBelowLastItem
        addSpaceAboveFirstItem = DEFAULT_ADD_SPACE_ABOVE_FIRST_ITEM
        addSpaceBelowLastItem = DEFAULT_ADD_SPACE_BELOW_LAST_ITEM
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // This returns before any edge check, so spaceAboveFirstItem and spaceBelowLastItem are
        // ignored too.
        if (space <= 0) {
            return
        }

        // Every item after the first gets leading space; the first one only when enabled.
        if (addSpaceAboveFirstItem && parent.getChildLayoutPosition(view) < 1 || parent.getChildLayoutPosition(
                view
            ) >= 1
        ) {
            // Example: space=16, spaceAboveFirstItem=32 and the above-first flag set. Item 0 gets
            // top 32 and item 3 gets top 16. With the flag off, item 0 gets nothing.
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.top = if (spaceAboveFirstItem != null && parent.getChildLayoutPosition(view) < 1) {
                    spaceAboveFirstItem
                } else {
                    space
                }
            } else {
                outRect.left = if (spaceAboveFirstItem != null && parent.getChildLayoutPosition(view) < 1) {
                    spaceAboveFirstItem
                } else {
                    space
                }
            }
        }

        // Example: with 5 adapter items, only adapter position 4 matches. It gets
        // spaceBelowLastItem if that was given, otherwise space.
        if (addSpaceBelowLastItem && parent.getChildAdapterPosition(view) == getTotalItemCount(parent) - 1) {
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.bottom = if (spaceBelowLastItem != null) {
                    spaceBelowLastItem
                } else {
                    space
                }
            } else {
                outRect.right = if (spaceBelowLastItem != null) {
                    spaceBelowLastItem
                } else {
                    space
                }
            }
        }
    }


    private fun getTotalItemCount(parent: RecyclerView): Int {
        val adapter = parent.adapter
        // A RecyclerView with no adapter counts as having zero items.
        return adapter?.itemCount ?: 0
    }

    private fun getOrientation(parent: RecyclerView): Int {
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            return layoutManager.orientation
        } else {
            // This is reached only when an item gets an offset, so the error appears during
            // layout, not when the decoration is added.
            throw IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.")
        }
    }
}
