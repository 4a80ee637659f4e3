/*
 * Checks that tapping a lender on the home screen's loan tab opens LenderMoreInfoBottomSheet with
 * that product's details. A second test checks that the sheet and its text come back after the
 * activity is recreated. Both tests wait for the lender list to fill before clicking. They then
 * look the sheet up by tag in HomeLoanFragment's child fragment manager, because that is the
 * manager that holds it.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.homeOnTab
import com.prisaria.sohoapp.MoreTabSteps.idle
import com.prisaria.sohoapp.MoreTabSteps.texts
import com.prisaria.sohoapp.MoreTabSteps.waitFor
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.feature.home.HomeActivity
import com.prisaria.sohoapp.feature.home.HomeLoanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppStartRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LenderMoreInfoBottomSheetTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-lender-info
    @Test
    fun tappingALenderShowsItsProductDetails() {
        val home = homeOnTab(R.id.tab4)
        val lenders = home.findViewById<RecyclerView>(R.id.recycler_lenders)
        // The list fills asynchronously from the StandIn server, and clicking before any item
        // exists would find no lender to tap.
        waitFor { (lenders.adapter?.itemCount ?: 0) > 0 }
        click(home, "Southern CU Fixed 2 Years")

        val loanTab = home.supportFragmentManager.findFragmentByTag(HomeLoanFragment.TAG)!!
        var sheet: LenderMoreInfoBottomSheet? = null
        // Keeps the found sheet in sheet and waits until it has a view; the nullable cast keeps
        // the loop going while no sheet exists yet.
        waitFor { (loanTab.childFragmentManager.findFragmentByTag(LenderMoreInfoBottomSheet.TAG) as LenderMoreInfoBottomSheet?)?.also { sheet = it }?.view != null }
        fun text(id: Int) = sheet!!.requireView().findViewById<TextView>(id).text.toString()
        // The sheet's view can exist before its text is filled in, so the test waits a second
        // time, for the description.
        waitFor { text(R.id.txt_description).isNotEmpty() }

        assertEquals("Rate fixed for two years.", text(R.id.txt_description))
        assertEquals("Fixed Rate Term : 30 years", text(R.id.txt_loan_term))
        val shown = texts(sheet!!.requireView())
        // containsAll lets the check pass whatever other texts the sheet also shows.
        assertTrue(shown.toString(), shown.containsAll(listOf("Fixed for 2 years", "Members only")))
    }

    @Test
    fun theLenderSheetComesBackAfterRotation() {
        // Keeps the controller rather than the activity, because recreate swaps in a new activity
        // and screen.get() must be read again afterwards.
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        screen.get().findViewById<android.view.View>(R.id.tab4).performClick()
        idle()
        val lenders = screen.get().findViewById<RecyclerView>(R.id.recycler_lenders)
        waitFor { (lenders.adapter?.itemCount ?: 0) > 0 }
        click(screen.get(), "Southern CU Fixed 2 Years")
        idle()

        // Recreation restores fragments, so the sheet should reappear in the new loan tab's child
        // fragment manager.
        screen.recreate(); idle()
        val loanTab = screen.get().supportFragmentManager.findFragmentByTag(HomeLoanFragment.TAG)!!
        var sheet: LenderMoreInfoBottomSheet? = null
        // A single wait covers both the sheet's return and its description being filled again.
        waitFor { (loanTab.childFragmentManager.findFragmentByTag(LenderMoreInfoBottomSheet.TAG) as LenderMoreInfoBottomSheet?)?.also { sheet = it }?.view?.findViewById<TextView>(R.id.txt_description)?.text?.isNotEmpty() == true }
        assertEquals("Rate fixed for two years.", sheet!!.requireView().findViewById<TextView>(R.id.txt_description).text.toString())
    }
}
