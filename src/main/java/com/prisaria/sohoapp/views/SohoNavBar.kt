/*
 * Shows a five-tab navigation bar in which each tab's click goes through moveTab. moveTab restyles
 * the tabs and reports the tab id and a destination name to the registered OnClickListener.
 * selectTab first calls resetTabs, which puts every tab back to the normal font, a hidden
 * indicator and a visible gray line. It then marks one tab selected, bold, with its indicator
 * shown and gray line hidden, so one tab looks active after each call. Both typefaces are loaded
 * once in the constructor, before the binding is inflated and the click handlers are attached.
 * badgeView toggles the badges on the shortlist and more tabs.
 */
package com.prisaria.sohoapp.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.databinding.NavBarSohoBinding

class SohoNavBar : LinearLayout {
    private var fontNormal: Typeface? = null
    private var fontBold: Typeface? = null

    /**
     * Receives the tab's id resource and the name string that moveTab pairs with it.
     */
    interface OnClickListener {
        fun onNavTabSelection(
            tabId: Int,
            navId: String
        )
    }

    /**
     * Stays null until set; moveTab then still restyles tabs but reports nothing.
     */
    var onClickListener: OnClickListener? = null
    var binding: NavBarSohoBinding

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        fontNormal = ResourcesCompat.getFont(context, R.font.axiforma_400)
        fontBold = ResourcesCompat.getFont(context, R.font.axiforma_700)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = NavBarSohoBinding.inflate(inflater, this, true)

        // Must run after the binding is assigned, since it attaches handlers to the tab views.
        configAttrs(context)
    }

    private fun configAttrs(context: Context) {
        binding.tab1.setOnClickListener { moveTab(R.id.tab_marketplace) }
        binding.tab2.setOnClickListener { moveTab(R.id.tab_shortlist) }
        binding.tab3.setOnClickListener { moveTab(R.id.tab_news) }
        binding.tab4.setOnClickListener { moveTab(R.id.tab_home_loan) }
        binding.tab5.setOnClickListener { moveTab(R.id.tab_more) }
    }

    /**
     * Public so callers can select a tab in code. An id outside the five tab ids is ignored,
     * leaving the styling and the listener untouched. The listener is called again even when the
     * tab is already selected.
     */
    fun moveTab(
        tabId: Int
    ) {
        when (tabId) {
            R.id.tab_marketplace -> {
                selectTab(binding.tab1, binding.tabName1, binding.tabIndicator1, binding.tabGrayLine1)
                onClickListener?.onNavTabSelection(
                    tabId, "MarketplaceFragment"
                )
            }

            R.id.tab_shortlist -> {
                selectTab(binding.tab2, binding.tabName2, binding.tabIndicator2, binding.tabGrayLine2)
                onClickListener?.onNavTabSelection(
                    tabId, "ShortlistedPropertiesFragment"
                )
            }

            R.id.tab_news -> {
                selectTab(binding.tab3, binding.tabName3, binding.tabIndicator3, binding.tabGrayLine3)
                onClickListener?.onNavTabSelection(
                    tabId, "NewsArticlesFragment"
                )
            }

            R.id.tab_home_loan -> {
                selectTab(binding.tab4, binding.tabName4, binding.tabIndicator4, binding.tabGrayLine4)
                onClickListener?.onNavTabSelection(
                    tabId, "HomeLoanFragment"
                )
            }

            R.id.tab_more -> {
                selectTab(binding.tab5, binding.tabName5, binding.tabIndicator5, binding.tabGrayLine5)
                onClickListener?.onNavTabSelection(
                    tabId, "MoreFragment"
                )
            }
        }
    }

    private fun selectTab(
        layout: LinearLayout?,
        tabName: TextView?,
        indicator: View?,
        grayLine: View?
    ) {
        // Resetting first keeps a previously selected tab from staying bold or showing its
        // indicator.
        resetTabs()

        layout?.isSelected = true
        tabName?.typeface = fontBold
        indicator?.visibility = View.VISIBLE
        grayLine?.visibility = View.GONE
    }

    private fun resetTabs() {
        binding.tab1.isSelected = false
        binding.tab2.isSelected = false
        binding.tab3.isSelected = false
        binding.tab4.isSelected = false
        binding.tab5.isSelected = false

        binding.tabIndicator1.visibility = View.GONE
        binding.tabIndicator2.visibility = View.GONE
        binding.tabIndicator3.visibility = View.GONE
        binding.tabIndicator4.visibility = View.GONE
        binding.tabIndicator5.visibility = View.GONE

        binding.tabGrayLine1.visibility = View.VISIBLE
        binding.tabGrayLine2.visibility = View.VISIBLE
        binding.tabGrayLine3.visibility = View.VISIBLE
        binding.tabGrayLine4.visibility = View.VISIBLE
        binding.tabGrayLine5.visibility = View.VISIBLE

        binding.tabName1.typeface = fontNormal
        binding.tabName2.typeface = fontNormal
        binding.tabName3.typeface = fontNormal
        binding.tabName4.typeface = fontNormal
        binding.tabName5.typeface = fontNormal
    }

    /**
     * Only the shortlist and more ids have badges; any other id does nothing.
     */
    fun badgeView(
        menuId: Int,
        isShow: Boolean
    ) {
        when (menuId) {
            R.id.tab_shortlist ->
                binding.badgeViewShortlist.visibility = if (isShow) View.VISIBLE else View.GONE

            R.id.tab_more ->
                binding.badgeViewMore.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Has the same effect as assigning onClickListener directly.
     */
    fun setClickListener(mOnClickListener: OnClickListener) {
        this.onClickListener = mOnClickListener
    }
}
