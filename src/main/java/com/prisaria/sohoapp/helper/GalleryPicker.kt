/*
 * Opens the system picker for images from either an Activity or a Fragment and passes the chosen
 * URIs back through callbacks. choosePhoto stores the callbacks and starts a chooser with request
 * code 191. The host must then forward its own onActivityResult here, and this class sends a
 * multi-item result to the list callback and a single URI to the single callback. The constructor
 * used decides whether the activity or the fragment launches the picker.
 */
package com.prisaria.sohoapp.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.prisaria.sohoapp.R

class GalleryPicker {
    private var activity: Activity? = null
    private var fragment: Fragment? = null
    /**
     * Sent as EXTRA_ALLOW_MULTIPLE; the picking app decides whether to honour it.
     */
    private var allowMultipleSelection: Boolean
    private var photoSelectedListener: ((Uri) -> Unit)? = null
    private var multiplePhotosSelectedListener: ((List<Uri>) -> Unit)? = null

    constructor(activity: Activity, allowMultipleSelection: Boolean = false) {
        this.activity = activity
        this.allowMultipleSelection = allowMultipleSelection
    }

    constructor(fragment: Fragment, allowMultipleSelection: Boolean = false) {
        this.fragment = fragment
        this.allowMultipleSelection = allowMultipleSelection
    }

    /**
     * Each call replaces both stored listeners; a null listener means that kind of result is
     * dropped.
     */
    fun choosePhoto(photoSelectedListener: ((Uri) -> Unit)? = null, multiplePhotosSelectedListener: ((List<Uri>) -> Unit)? = null) {
        this.photoSelectedListener = photoSelectedListener
        this.multiplePhotosSelectedListener = multiplePhotosSelectedListener

        val contentIntent = Intent()
        contentIntent.type = IMAGE_TYPE_ALL
        contentIntent.action = Intent.ACTION_GET_CONTENT
        contentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultipleSelection)

        // When a fragment is set, the result is delivered to the fragment's onActivityResult
        // rather than the activity's.
        if (fragment != null) {
            val chooserIntent = Intent.createChooser(
                    contentIntent,
                    fragment!!.getString(R.string.edit_property_image_chooser_title))
            chooserIntent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_TYPE_ALL)
            // 191: request code for choosing property images
            fragment!!.startActivityForResult(chooserIntent, 191)
        } else {
            val chooserIntent = Intent.createChooser(
                    contentIntent,
                    activity!!.getString(R.string.edit_property_image_chooser_title))
            chooserIntent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_TYPE_ALL)
            activity!!.startActivityForResult(chooserIntent, 191)
        }
    }

    /**
     * Deliver the image get from Activity#startActivityForResult
     * or Fragment#startActivityForResult based on initialization.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and other request codes are ignored, and the stored listeners stay in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 191 && data != null) {
                // When clipData is present, even a one-item selection goes to the list callback,
                // not the single-URI one.
                if (data.clipData != null) {
                    val imageList = mutableListOf<Uri>()
                    for (i in 0 until (data.clipData?.itemCount ?: 0)) {
                        imageList.add(data.clipData!!.getItemAt(i).uri)
                    }
                    multiplePhotosSelectedListener?.invoke(imageList)
                } else {
                    // A result with neither clipData nor a data URI invokes no callback.
                    data.data?.let {
                        photoSelectedListener?.invoke(it)
                    }
                }
            }
        }
    }

    companion object {
        private const val IMAGE_TYPE_ALL = "image/*"
    }
}
