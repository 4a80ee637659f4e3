/*
 * Checks the listing edit form against the listings StandIn.server stores: a changed description
 * on listing 112, a title typed into a new owner's draft, and photos added from the gallery and
 * the camera. Each test signs in, opens the form through Manage, changes it and saves through the
 * action_save menu item. It then waits for the activity to finish and reads the listing back
 * through Manage.listing or by reopening it. Each save is therefore checked both in the activity's
 * result and in what the server holds.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import com.prisaria.sohoapp.MoreTabSteps
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.feature.common.map.MapSteps
import com.prisaria.sohoapp.feature.manage.Manage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.awt.image.BufferedImage
import java.util.Locale
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppStartRunner::class)
class EditListingActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-edit-listing
    @Test
    fun anEditedDescriptionIsSavedAndSentBack() {
        MoreTabSteps.signIn("ben@example.com")
        val edit = Manage.openEditListing(112)
        assertTrue(MoreTabSteps.textsOf(edit).none { it.startsWith("Retry") }) // no error state while nothing failed
        // The form shows what the listing stores; its location card marks 8 Swan Street's point, with
        // a circle once the address is hidden.
        assertEquals("Richmond townhouse (draft)", edit.etPropertyTitle.text.toString())
        assertEquals("$1,100,000", edit.etPropertyPrice.text.toString())
        // The map is the f_map fragment's view; MapSteps.drawnAt is given that MapView, a shape
        // kind and a point, and must find something drawn there.
        val map = edit.supportFragmentManager.findFragmentById(R.id.f_map)!!.view as MapView
        assertNotNull(MapSteps.drawnAt(map, "marker", LatLng(-37.825, 144.995)))
        edit.swShowAddress.performClick()
        assertNotNull(MapSteps.drawnAt(map, "circle", LatLng(-37.825, 144.995)))

        edit.etDescription.setText("Draft listing, now with a new kitchen.")
        // Saving goes through the options menu, not a button.
        shadowOf(edit).clickMenuItem(R.id.action_save)

        Manage.await { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // The activity returns the saved listing as a parcelable extra under EXTRA_LISTING.
        val saved = shadowOf(edit).resultIntent.getParcelableExtra<PropertyListing>(EditListingActivity.EXTRA_LISTING)!!
        assertEquals("Draft listing, now with a new kitchen.", saved.property?.description)
        val stored = Manage.listing(112)
        assertEquals("Draft listing, now with a new kitchen.", stored.property?.description)
        assertEquals(3.0, stored.property?.bedrooms) // untouched fields stay as they were
        // substringAfter(' ') drops the house number, so "8 Swan Street" compares as "Swan
        // Street".
        assertEquals("Swan Street", stored.property?.location?.addressLine1?.substringAfter(' '))
    }

    // J-edit-listing, J-listing-location-search: a new owner's draft has no floor-area unit yet
    @Test
    fun aNewDraftKeepsItsTypedTitle() {
        MoreTabSteps.signIn("emma@example.com") // no listings yet
        // The draft is created from a suburb name and an Address carrying only coordinates and a
        // country; Locale.US is just what the Address constructor needs.
        val edit = Manage.createDraft("Bondi", Address(Locale.US).apply {
            latitude = -33.8915; longitude = 151.248; countryName = "Australia"
        })
        edit.etPropertyTitle.setText("Sunny home near Bondi Junction")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        Manage.await { edit.isFinishing }

        // single() also fails unless the new owner has exactly one listing after the save.
        val reopened = Manage.openEditListing(Manage.listings().single().id)
        assertEquals("Sunny home near Bondi Junction", reopened.etPropertyTitle.text.toString())
    }

    // J-edit-listing: photos added through "Upload Photos", two from the gallery and one from the camera
    @Test
    fun photosFromTheGalleryAndTheCameraAreShownAndSaved() {
        MoreTabSteps.signIn("ben@example.com")
        val edit = Manage.openEditListing(104) // 2 photos
        // The same index is passed as both the clicked position and its id.
        fun choose(item: Int) { // "Upload Photos", then "Take new photo" (0) or "Choose from gallery" (1)
            edit.btnUploadPhotos.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong()); MoreTabSteps.idle()
        }
        // Writes a real 64 by 48 JPEG through the content resolver into the given URI, then
        // returns that URI so the app finds image bytes there.
        fun photo(uri: Uri) = uri.also { u -> edit.contentResolver.openOutputStream(u)!!.use { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) } }

        choose(1) // storage access refused: only the permission request opened, no picker
        val ask = shadowOf(edit).lastRequestedPermission
        // Answers with a denial for every permission asked, in the same number as were requested.
        edit.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }); MoreTabSteps.idle()
        // Drains every intent started for a result; the permission request must be the only one.
        assertEquals(listOf("android.content.pm.action.REQUEST_PERMISSIONS"), generateSequence { shadowOf(edit).nextStartedActivityForResult }.map { it.intent.action }.toList())

        // With all three permissions granted, the gallery choice opens its picker and the camera
        // choice can run.
        shadowOf(edit.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        choose(1)
        // Two new MediaStore entries, each filled with an image.
        val (first, second) = List(2) { photo(edit.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!) }
        // Both URIs come back as items of one ClipData, the way a multi-select picker returns
        // them.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri(null, first).apply { addItem(ClipData.Item(second)) } })
        choose(0)
        val camera = shadowOf(edit).nextStartedActivityForResult.intent
        photo(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!) // the camera writes where the app asked
        // The camera result carries no data; the app reads the file it named in EXTRA_OUTPUT.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null)
        // The listing's 2 photos plus 2 from the gallery plus 1 from the camera give 5.
        assertEquals(5, edit.rvPhotos.adapter!!.itemCount)

        shadowOf(edit).clickMenuItem(R.id.action_save)
        Manage.await { edit.isFinishing }
        // The server holds all five photos once the save completes.
        assertEquals(5, Manage.listing(104).property?.photos?.size)
    }
}
