package com.prisaria.sohoapp.utils

import android.content.Context
import android.database.Cursor
import android.database.DataSetObserver

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over the rows of a Cursor. Row n is bound with the cursor moved to
 * position n. Stable ids come from the cursor's "_id" column when it has one.
 *
 * The cursor is not closed here: whoever supplies it (e.g. a loader) owns it, and swapCursor
 * hands the previous one back.
 */
abstract class CursorRecyclerViewAdapter<VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") context: Context,
    cursor: Cursor?
) : RecyclerView.Adapter<VH>() {

    private var cursor: Cursor? = null
    private var dataValid = false
    private var rowIdColumn = -1

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            dataValid = true
            notifyDataSetChanged()
        }

        override fun onInvalidated() {
            dataValid = false
            notifyDataSetChanged()
        }
    }

    init {
        setCursor(cursor)
        setHasStableIds(rowIdColumn != -1)
    }

    abstract fun onBindViewHolder(viewHolder: VH, cursor: Cursor?)

    override fun getItemCount(): Int {
        val current = cursor
        return if (dataValid && current != null) current.count else 0
    }

    override fun getItemId(position: Int): Long {
        val current = cursor
        return if (dataValid && current != null && rowIdColumn != -1 && current.moveToPosition(position)) {
            current.getLong(rowIdColumn)
        } else {
            RecyclerView.NO_ID
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val current = cursor
        check(dataValid && current != null) { "Binding a row without a valid cursor" }
        check(current.moveToPosition(position)) { "Could not move the cursor to position $position" }
        onBindViewHolder(holder, current)
    }

    /**
     * Replaces the cursor and refreshes the list. Returns the previous cursor, unclosed, or null
     * when the same cursor is passed again.
     */
    fun swapCursor(newCursor: Cursor?): Cursor? {
        if (newCursor === cursor) {
            return null
        }
        val oldCursor = cursor
        oldCursor?.unregisterDataSetObserver(dataSetObserver)
        setCursor(newCursor)
        notifyDataSetChanged()
        return oldCursor
    }

    private fun setCursor(newCursor: Cursor?) {
        cursor = newCursor
        dataValid = newCursor != null
        rowIdColumn = newCursor?.getColumnIndex("_id") ?: -1
        newCursor?.registerDataSetObserver(dataSetObserver)
    }
}
