package com.prisaria.sohoapp.helper

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.prisaria.sohoapp.R

/**
 * Asks whether a photo should be taken with the camera or chosen from the gallery.
 */
class AddPhotoDialog(private val context: Context) {

    interface OnItemClickedListener {
        fun onTakeNewPhotoClicked()
        fun onChooseFromGalleryClicked()
    }

    /**
     * Shows the choice; the listener hears the option picked. Cancelling calls neither method.
     */
    fun show(listener: OnItemClickedListener) {
        val options = arrayOf<CharSequence>(TAKE_NEW_PHOTO, CHOOSE_FROM_GALLERY)
        AlertDialog.Builder(context)
            .setTitle(R.string.edit_property_image_chooser_title)
            .setItems(options) { dialog, which ->
                dialog.dismiss()
                when (which) {
                    0 -> listener.onTakeNewPhotoClicked()
                    1 -> listener.onChooseFromGalleryClicked()
                }
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    companion object {
        private const val TAKE_NEW_PHOTO = "Take new photo"
        private const val CHOOSE_FROM_GALLERY = "Choose from gallery"
    }
}
