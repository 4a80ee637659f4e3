package com.prisaria.sohoapp.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.prisaria.sohoapp.views.ProgressImageView

/** Bottom space, in dp, that keeps content clear of a screen's bottom primary button. */
private const val PRIMARY_BUTTON_SPACE_DP = 80

/**
 * Hides the view (GONE) when hidden is true, shows it otherwise.
 */
fun View.setHidden(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}

/**
 * Hides the soft keyboard opened for this view's window.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Pads the bottom of the container by bottomSpace pixels (by default the height the bottom
 * primary button covers) and lets content scroll into the padding, so its end is not hidden
 * under the button.
 */
fun ViewGroup.makeSpaceAtBottomForPrimaryButton(
    bottomSpace: Int = PRIMARY_BUTTON_SPACE_DP.dpToPx(resources)
) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottomSpace)
    clipToPadding = false
}

/**
 * Gives the view the photo's aspect ratio: its height becomes its width times height / width.
 * Missing or non-positive sizes leave it unchanged.
 */
fun ProgressImageView.resizeForPhoto(width: Int?, height: Int?) {
    if (width == null || height == null || width <= 0 || height <= 0) {
        return
    }
    post {
        val viewWidth = if (this.width > 0) this.width else resources.displayMetrics.widthPixels
        val params = layoutParams ?: return@post
        params.height = (viewWidth.toLong() * height / width).toInt()
        layoutParams = params
    }
}

/**
 * Calls listener with the list and its new scroll state (RecyclerView.SCROLL_STATE_*) whenever
 * the state changes.
 */
infix fun RecyclerView.onScrollStateChanged(listener: (RecyclerView, Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            listener(recyclerView, newState)
        }
    })
}

/**
 * Calls listener with the index of each page selected.
 */
fun ViewPager.onPageSelected(listener: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            listener(position)
        }
    })
}

/**
 * Adds the pager's listeners; onPageSelected receives the index of each page selected.
 */
fun ViewPager.addListeners(onPageSelected: (Int) -> Unit) {
    this.onPageSelected(onPageSelected)
}
