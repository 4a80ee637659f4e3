package com.prisaria.sohoapp.feature.listing.concierge

import com.prisaria.sohoapp.MoreTabSteps
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.views.LabelledEditText
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The concierge wizard as a renter walks it: "Book concierge" on a rental listing, then each step. */
object Concierge {
    /** Opens rental listing 104 and taps its "Book concierge" button. */
    fun open(email: String): SohoConciergeActivity {
        MoreTabSteps.signIn(email)
        val detail = ListingRecords.openListing(104)
        ListingRecords.row(detail, R.layout.item_book_concierge_service).findViewById<View>(R.id.btnBookConcierge).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(SohoConciergeActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SohoConciergeActivity::class.java, intent).setup().get()
    }

    /** The wizard step on screen. */
    fun shown(activity: SohoConciergeActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    fun click(activity: SohoConciergeActivity, id: Int) {
        shown(activity).requireView().findViewById<View>(id).performClick()
        ListingRecords.waitUntil("the step") { true }
    }

    /** Services step: ticks the first service and goes on; gives its label. */
    fun chooseFirstService(activity: SohoConciergeActivity): String {
        val chip = shown(activity).requireView().findViewById<ChipGroup>(R.id.chips_moving_services).getChildAt(0) as Chip
        chip.performClick()
        click(activity, R.id.btnPrimary)
        return chip.text.toString()
    }

    /** Form step: mobile, email and destination, then next. */
    fun fillForm(activity: SohoConciergeActivity, mobile: String) {
        val form = shown(activity).requireView()
        form.findViewById<EditText>(R.id.etMobileNumber).setText(mobile)
        form.findViewById<LabelledEditText>(R.id.letEmail).binding.etInput.setText("renter@example.com")
        form.findViewById<LabelledEditText>(R.id.letMovingTo).binding.etInput.setText("12 Crown Street, Surry Hills")
        click(activity, R.id.btnPrimary)
    }
}
