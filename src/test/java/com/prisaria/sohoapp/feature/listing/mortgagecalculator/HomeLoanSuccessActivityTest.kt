/*
 * Starts the home-loan success screen through the navigator from a bare caller activity and checks
 * that tapping Done finishes it.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.app.Activity
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.MoreTabSteps.click
import com.prisaria.sohoapp.MoreTabSteps.openNext
import com.prisaria.sohoapp.navigator.NavigatorImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppStartRunner::class)
class HomeLoanSuccessActivityTest {

    // J-homeloan-success (nav.openHomeLoanSuccess has no caller in the app)
    @Test
    fun doneLeavesTheSuccessScreen() {
        // A plain activity serves as the caller, so the navigator has a context to start from.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl.newInstance(caller).openHomeLoanSuccess()
        // Takes the HomeLoanSuccessActivity that the caller has just started.
        val success = openNext(caller, HomeLoanSuccessActivity::class.java)

        click(success, "Done")
        assertTrue(success.isFinishing)
    }
}
