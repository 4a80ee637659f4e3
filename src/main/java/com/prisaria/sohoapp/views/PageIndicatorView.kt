package com.prisaria.sohoapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import butterknife.BindViews
import butterknife.ButterKnife
import com.prisaria.sohoapp.R

/**
 * Row of up to seven dots, one per page, with the current page's dot selected. With more pages
 * than dots, the last dot stands for every page from the seventh on.
 */
class PageIndicatorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @BindViews(
        R.id.ibtn_dot_one, R.id.ibtn_dot_two, R.id.ibtn_dot_three, R.id.ibtn_dot_four,
        R.id.ibtn_dot_five, R.id.ibtn_dot_six, R.id.ibtn_dot_seven
    )
    lateinit var indicators: List<ImageButton>

    private var numberOfPages = 0

    /**
     * The page whose dot is selected. The accessors are renamed on the JVM so that
     * setCurrentPage below can exist beside them.
     */
    var currentPage: Int = 0
        @JvmName("getCurrentPageIndex") get
        @JvmName("setCurrentPageIndex") set(value) {
            field = value
            updateIndicators()
        }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_page_indicator, this, true)
        ButterKnife.bind(this)
        updateIndicators()
    }

    fun setNumberOfPages(numberOfPages: Int) {
        this.numberOfPages = numberOfPages
        updateIndicators()
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    private fun updateIndicators() {
        val selectedDot = currentPage.coerceIn(0, indicators.size - 1)
        indicators.forEachIndexed { index, dot ->
            dot.visibility = if (index < numberOfPages) View.VISIBLE else View.GONE
            dot.isSelected = index == selectedDot
            dot.alpha = if (index == selectedDot) 1f else 0.4f
        }
    }
}
