/*
 * Receives taps on UploadFileView's cancel button during an upload.
 */
package com.prisaria.sohoapp.views

interface UploadFileViewListener {
    fun onCancelClicked()
}
