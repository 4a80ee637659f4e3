/*
 * Tests the home-loan tab, opened through homeOnTab on tab4. The tests cover the lender list it
 * loads, the repayment it shows for the cheapest product, how switching to principal and interest
 * regroups the cards, and that home survives being recreated after the tab was shown. Each list
 * test first waits for the lender adapter to have items, since the list fills after the tab opens.
 */
package com.prisaria.sohoapp.feature.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.MoreTabSteps.textsOf
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.adapter.LenderViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeLoanFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-homeloan-tab
    @Test
    fun loanTabComparesLendersAndAdoptsTheCheapestRate() {
        val home = homeOnTab(R.id.tab4)
        val lenders = home.findViewById<RecyclerView>(R.id.recycler_lenders)
        // The adapter may still be null before the tab binds its list, hence the ?: 0.
        waitFor { (lenders.adapter?.itemCount ?: 0) > 0 }

        // No property chosen: 1,000,000 interest only; the stand-in's cheapest interest-only
        // product is 5.89% (sent as the fraction 0.0589): 4,908 a month.
        val shown = textsOf(home)
        // Interest only: 1,000,000 × 0.0589 / 12 = 4,908.33, shown rounded as $4,908; the rate
        // field holds the same rate without the percent sign.
        assertTrue(shown.toString(), shown.containsAll(listOf("Southern CU Fixed 2 Years", "5.89%", "$4,908")))
        assertEquals("5.89", home.findViewById<EditText>(R.id.et_interest_rate).text.toString())
        val monthly = home.findViewById<TextView>(R.id.tv_monthly_repayment).text.toString()
        assertTrue(monthly, monthly.contains("4,908"))
    }

    // J-homeloan-tab rules: principal and interest; land loans are left out and a lender's
    // products at the same repayment fold into one card
    @Test
    fun principalAndInterestFoldsEqualRateProductsAndDropsLandLoans() {
        val home = homeOnTab(R.id.tab4)
        val lenders = home.findViewById<RecyclerView>(R.id.recycler_lenders)
        waitFor { (lenders.adapter?.itemCount ?: 0) > 0 }
        // rb_principal switches the repayment type; waiting for exactly 3 cards shows the
        // regrouping has been applied.
        home.findViewById<View>(R.id.rb_principal).performClick()
        waitFor { lenders.adapter?.itemCount == 3 }

        // The adapter is cast to its view-holder type so createViewHolder and bindViewHolder can
        // be called on it; the cast is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val adapter = lenders.adapter as RecyclerView.Adapter<LenderViewHolder>
        // Each card is created and bound directly for its position, with view type 0, so every
        // card can be read whether or not the list laid it out. The amounts fit the annuity
        // formula: at 5.89% the monthly rate is about 0.004908, and 1,000,000 × 0.004908 / (1 −
        // 1.004908^−360) ≈ 5,925.
        val cards = (0 until 3).map { i -> adapter.createViewHolder(lenders, 0).also { adapter.bindViewHolder(it, i) }.binding }
        // 1,000,000 over 30 years at 5.89%, 6.09% and 6.19%.
        assertEquals(
            listOf("Southern CU Fixed 2 Years" to "$5,925", "Harbour Bank Basic Variable" to "$6,053", "Coastal Bank Everyday Variable" to "$6,118"),
            cards.map { it.txtTitle.text.toString() to it.txtAmount.text.toString() })
        // The second card folds one more product from the same lender with the same repayment,
        // shown as +1 other packages.
        assertEquals("+1 other packages", cards[1].txtPkg.text.toString())
    }

    // J-homeloan-tab: turning the device after the loan tab was opened recreates home without a crash
    @Test
    fun homeIsRecreatedAfterTheLoanTabWasOpened() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // idle() runs pending main-looper work, so the launch, the tab switch and the recreation
        // each settle before the next step.
        idle()
        controller.get().findViewById<View>(R.id.tab4).performClick()
        idle()
        // recreate() destroys and rebuilds the activity as a configuration change does, restoring
        // its saved fragments.
        controller.recreate()
        idle()
        // The loan fragment must be back in the fragment manager after the recreation.
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is HomeLoanFragment })
    }
}
