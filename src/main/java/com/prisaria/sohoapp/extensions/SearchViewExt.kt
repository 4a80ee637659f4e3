/*
 * Extension helpers for the AppCompat SearchView. One sets margins on the inner edit frame, and
 * another wraps optional lambdas in a query listener. Three other helpers have empty bodies.
 */
package com.prisaria.sohoapp.extensions

import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import com.prisaria.sohoapp.R

/**
 * Currently a no-op.
 */
fun SearchView.removeUnderline() {
}

/**
 * Currently a no-op.
 */
fun SearchView.setClearIcon(id: Int) {
}

/**
 * Set margin to search
 */
fun SearchView.setMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // The frame is looked up by id inside this view's own tree, and nothing changes if it is
    // absent.
    val searchLayout =
        this.findViewById<LinearLayout>(R.id.search_edit_frame)
    if (searchLayout != null) {
        // use this to change margin
        (searchLayout.layoutParams as? LinearLayout.LayoutParams)?.apply {
            // Start and end margins are used, so in right-to-left layouts the left value lands on
            // the right side; all values are in pixels.
            this.marginStart = left
            this.topMargin = top
            this.marginEnd = right
            this.bottomMargin = bottom
        }
    }
}

/**
 * Currently a no-op.
 */
fun SearchView.setEditTextPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
}

fun SearchView.setOnQueryTextListener(
    onQueryTextChange: ((String?) -> Boolean)? = null,
    onQueryTextSubmit: ((String?) -> Boolean)? = null
) {
    // This resolves to the platform overload that takes a listener object, not to this extension,
    // because the parameter types differ.
    setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(nextText: String?): Boolean {
                // A missing callback returns true, which tells SearchView the event is handled; on
                // submit, that also suppresses its default search action.
                return onQueryTextChange?.invoke(nextText) ?: true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return onQueryTextSubmit?.invoke(query) ?: true
            }
        }
    )
}
