/*
 * Walks the add-file screen through one upload. The screen opens for a property with no file
 * given, and the picker it starts is answered with a real JPEG. The first document type is then
 * chosen from a dialog and the file is saved. The result intent must carry the saved PropertyFile,
 * and the service's file list for the property must hold the same id with that type and an
 * uploaded attachment.
 */
package com.prisaria.sohoapp.feature.home.editproperty.files

import com.prisaria.sohoapp.MoreTabSteps
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.PropertyFile
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.navigator.NavigatorImpl
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppStartRunner::class)
class EditPropertyAddFileActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-property-file-add
    @Test
    fun aChosenPhotoIsUploadedAsAPropertyDocument() {
        MoreTabSteps.signIn("ben@example.com")
        // Manage.listing(104) supplies the listing; its property must be present, since !! fails
        // the test otherwise.
        val property = Manage.listing(104).property!!
        // Granting read access up front lets the add-file tap go straight on to the picker rather
        // than ask for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // As EditListingPresenter.onAddFileClicked opens it.
        val activity = Robolectric.buildActivity(EditPropertyAddFileActivity::class.java,
            EditPropertyAddFileActivity.createIntent(RuntimeEnvironment.getApplication(), property, null)).setup().get()

        // The main looper is idled so work queued by the add-file tap runs before the started
        // activity is read.
        activity.buttonAddFile.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Writes a 64×48 RGB image to a real JPEG file, so the uri handed back points at a
        // readable image.
        val photo = File.createTempFile("floorplan", ".jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // Returns that file's uri as the picker's RESULT_OK data, as Android delivers a chosen
        // image.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // buttonFileType opens a list dialog of document types, and its first item is clicked
        // next.
        activity.buttonFileType.performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0) // floorplan
        // Save is found by id; the wait after it covers the upload.
        activity.findViewById<android.view.View>(R.id.btn_save).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()

        Manage.await { shadowOf(activity).resultCode == Activity.RESULT_OK }
        // The saved file comes back as a parcelable under NavigatorImpl.KEY_PROPERTY_FILE; its id
        // links it to the service's copy.
        val saved = shadowOf(activity).resultIntent.getParcelableExtra<PropertyFile>(NavigatorImpl.KEY_PROPERTY_FILE)!!
        assertEquals("floorplan", saved.documentType)
        // first throws if no file with that id was stored, which fails the test.
        val stored = DEPENDENCIES.sohoService.getPropertyFiles(property.id).blockingFirst().first { it.id == saved.id }
        assertEquals("floorplan", stored.documentType)
        // The safe calls and == true make a missing attachment or URL fail the check, just as a
        // URL with another prefix does.
        assertTrue(stored.attachment?.fileUrl?.startsWith("http://localhost:8765/") == true)
    }
}
