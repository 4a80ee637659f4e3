/*
 * Carries the upload token and file ID for a video, built from a VideoUploadTokenResult or
 * restored from a Parcel. The parcel stores token first and fileId second, so the reader must use
 * the same order.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.dtos.VideoUploadTokenResult

class VideoUploadToken() : Parcelable {

    var token: String? = null
    var fileId: Int? = null
    var tokenObject: Map<String, String>? = null

    constructor(parcel: Parcel) : this() {
        token = parcel.readString()
        // The as? cast turns a null or non-Int value into null instead of throwing.
        fileId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    constructor(videoUploadTokenResult: VideoUploadTokenResult) : this() {
        token = videoUploadTokenResult.token
        fileId = videoUploadTokenResult.fileId
        tokenObject = videoUploadTokenResult.tokenObject
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // writeValue is used instead of writeInt because it tags the type, which lets a null
        // fileId round-trip as null.
        parcel.writeValue(fileId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoUploadToken> {
        override fun createFromParcel(parcel: Parcel): VideoUploadToken {
            return VideoUploadToken(parcel)
        }

        override fun newArray(size: Int): Array<VideoUploadToken?> {
            return arrayOfNulls(size)
        }
    }

}
