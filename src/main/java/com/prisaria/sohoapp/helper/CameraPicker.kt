package com.prisaria.sohoapp.helper

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import java.io.File

/**
 * Takes a photo with the device camera. The host activity must forward its results to
 * onActivityResult.
 *
 * The camera writes into a new MediaStore image entry; on success the photo is copied into the
 * app's cache directory and its file path goes to the listener. With saveToGallery the entry
 * stays in the device gallery, otherwise it is removed once copied (or when the capture is
 * cancelled).
 */
class CameraPicker(private val activity: Activity, private val saveToGallery: Boolean = false) {

    private var photoTakenListener: ((String) -> Unit)? = null
    private var pendingUri: Uri? = null

    /**
     * Opens the camera; the file path of the photo taken goes to photoTakenListener. Replaces
     * any listener given before.
     */
    fun takePhoto(photoTakenListener: (String) -> Unit) {
        this.photoTakenListener = photoTakenListener
        openCamera()
    }

    /**
     * Opens the camera for the listener last given to takePhoto.
     */
    private fun openCamera() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val outputUri = activity.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        ) ?: return
        pendingUri = outputUri

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
    }

    /**
     * Results with other request codes are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode != REQUEST_CODE_TAKE_PHOTO) {
            return
        }
        val uri = pendingUri ?: return
        pendingUri = null

        if (resultCode == Activity.RESULT_OK) {
            val file = copyToCache(uri)
            if (!saveToGallery) {
                delete(uri)
            }
            file?.let { photoTakenListener?.invoke(it.absolutePath) }
        } else {
            delete(uri)
        }
    }

    private fun copyToCache(uri: Uri): File? = try {
        val file = File(activity.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        activity.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        if (file.length() > 0) file else null
    } catch (e: Exception) {
        null
    }

    private fun delete(uri: Uri) {
        try {
            activity.contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
            // The entry may already be gone.
        }
    }

    companion object {
        /** Request code of the camera capture. */
        const val REQUEST_CODE_TAKE_PHOTO = 192
    }
}
