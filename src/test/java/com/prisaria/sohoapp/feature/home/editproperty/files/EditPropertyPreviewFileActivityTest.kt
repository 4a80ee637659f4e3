/*
 * Deletes one document from the preview screen and checks both the result handed back and the
 * server. The screen opens for file 61 of listing 101's property, and the delete menu item is
 * confirmed in its dialog. The screen must then return RESULT_OK with the deleted flag and the
 * file, and the service must no longer list id 61.
 */
package com.prisaria.sohoapp.feature.home.editproperty.files

import com.prisaria.sohoapp.MoreTabSteps
import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.StandIn
import com.prisaria.sohoapp.data.models.PropertyFile
import com.prisaria.sohoapp.feature.manage.Manage
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.Converter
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
class EditPropertyPreviewFileActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    // J-property-file-preview
    @Test
    fun deletingTheShownDocumentRemovesItOnTheServer() {
        MoreTabSteps.signIn("ben@example.com")
        val property = Manage.listing(101).property!!
        // A lambda, so each call fetches the current list and converts it with
        // Converter.toPropertyFiles; the same fetch serves before and after the deletion.
        val files = { Converter.toPropertyFiles(DEPENDENCIES.sohoService.getPropertyFiles(property.id).blockingFirst()) }
        // first throws unless file 61 exists beforehand, so the final none check cannot pass just
        // because the file was never there.
        val file = files().first { it.id == 61 }
        // As EditListingPresenter.onFileClicked opens it.
        val activity = Robolectric.buildActivity(EditPropertyPreviewFileActivity::class.java,
            EditPropertyPreviewFileActivity.createIntent(RuntimeEnvironment.getApplication(), property, file)).setup().get()

        // Choosing delete from the options menu asks for confirmation; the positive button
        // confirms it, and the looper is idled so the click's work runs.
        shadowOf(activity).clickMenuItem(R.id.action_delete_property_file)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle()

        Manage.await { shadowOf(activity).resultCode == Activity.RESULT_OK }
        val result = shadowOf(activity).resultIntent
        // The fallback here is false, so the flag must be present and true.
        assertTrue(result.getBooleanExtra(NavigatorImpl.KEY_PROPERTY_FILE_DELETED, false))
        // The returned file is identified by its id only.
        assertEquals(61, result.getParcelableExtra<PropertyFile>(NavigatorImpl.KEY_PROPERTY_FILE)?.id)
        assertTrue(files().none { it.id == 61 })
    }

}
