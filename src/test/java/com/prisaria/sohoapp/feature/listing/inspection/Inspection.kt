package com.prisaria.sohoapp.feature.listing.inspection

import com.prisaria.sohoapp.MoreTabSteps
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.listing.ListingRecords
import com.prisaria.sohoapp.feature.listing.ListingRecords.waitUntil
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The buyer books the first listed inspection time of [listingId] from its page; gives the screen and what it starts next. */
fun bookFirstInspection(email: String, listingId: Int): Pair<RequestInspectionActivity, Intent> {
    val request = openFirstInspection(email, listingId)
    request.findViewById<EditText>(R.id.edit_phone).setText("0412345678")
    request.findViewById<android.view.View>(R.id.btn_send_inspection).performClick()
    var next: Intent? = null
    waitUntil("the inspection to be sent") { next = shadowOf(request).nextStartedActivity; next != null }
    return request to next!!
}

/** The buyer taps the first listed inspection time of [listingId] on its page. */
fun openFirstInspection(email: String, listingId: Int): RequestInspectionActivity {
    MoreTabSteps.signIn(email)
    val detail = ListingRecords.openListing(listingId)
    val times = ListingRecords.row(detail, R.layout.item_book_inspection).findViewById<RecyclerView>(R.id.rv_inspection_times)
    ListingRecords.layout(times)
    times.getChildAt(0).performClick()
    val intent = shadowOf(detail).nextStartedActivity
    assertEquals(RequestInspectionActivity::class.java.name, intent.component?.className)

    return Robolectric.buildActivity(RequestInspectionActivity::class.java, intent).setup().get()
}
