/*
 * Adds RecyclerView extensions that walk the currently visible adapter positions and pause or
 * release video in each holder that implements VideoViewHolder, skipping all other holders.
 */
@file:JvmName("VideoViewHolderKt")

package com.prisaria.sohoapp

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.pauseAllVideoViewHolders() {
    // Throws a ClassCastException unless the layout manager is a LinearLayoutManager or a subclass
    // of it.
    val manager = (layoutManager as LinearLayoutManager)
    val firstVisiblePostIndex = manager.findFirstVisibleItemPosition()
    val lastVisiblePostIndex = manager.findLastVisibleItemPosition()

    // When nothing is visible, both indexes are -1, so the range holds only -1 and the null holder
    // is skipped by the safe cast.
    for (index in firstVisiblePostIndex..lastVisiblePostIndex) {
        val postHolder =
            findViewHolderForAdapterPosition(index)
        val v = postHolder as? VideoViewHolder
        v?.pauseVideo()
    }
}

fun RecyclerView.releaseAllVideoViewHolders() {
    val manager = (layoutManager as LinearLayoutManager)
    val firstVisiblePostIndex = manager.findFirstVisibleItemPosition()
    val lastVisiblePostIndex = manager.findLastVisibleItemPosition()

    for (index in firstVisiblePostIndex..lastVisiblePostIndex) {
        val postHolder =
            findViewHolderForAdapterPosition(index)
        val v = postHolder as? VideoViewHolder
        v?.releaseVideo()
    }
}
