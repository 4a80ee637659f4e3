/*
 * Holds the data for one video, assembled from a VideoResult DTO, a PropertyVideos object, a JSON
 * object, or a Parcel. Each constructor fills a different subset of fields and leaves the rest at
 * their defaults: id 0, an empty sourceType, null strings and false flags. writeToParcel and the
 * Parcel constructor share one field order, with booleans stored as single bytes and the token and
 * local Uri stored as nested Parcelables.
 */
package com.prisaria.sohoapp.data.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.dtos.VideoResult
import com.prisaria.sohoapp.extensions.PropertyVideos
import org.json.JSONObject

class Video() : Parcelable {

    var id: Int = 0
    var sourceType: String = ""
    var url: String? = null
    var shouldRotate: Boolean = false
    var thumbnailUrl: String? = null
    var videoUploadToken: VideoUploadToken? = null
    var width: Int = 0
    var height: Int = 0
    var upsideDown: Boolean = false
    var localUri: Uri? = null
    var duration: String? = null

    /**
     * A null sourceType string read from the parcel becomes an empty string, so sourceType stays
     * non-null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        sourceType = parcel.readString() ?: ""
        url = parcel.readString()
        // A byte of 0 decodes to false and any other value decodes to true.
        shouldRotate = parcel.readByte() != 0.toByte()
        thumbnailUrl = parcel.readString()
        // writeParcelable records null as a marker, so a missing token comes back as null here.
        videoUploadToken = parcel.readParcelable(VideoUploadToken::class.java.classLoader)
        width = parcel.readInt()
        height = parcel.readInt()
        upsideDown = parcel.readByte() != 0.toByte()
        localUri = parcel.readParcelable(Uri::class.java.classLoader)
        duration = parcel.readString()
    }

    /**
     * A token present in the result is wrapped in a VideoUploadToken; otherwise it stays null.
     */
    constructor(videoResult: VideoResult) : this() {
        id = videoResult.id
        sourceType = videoResult.sourceType
        url = videoResult.url
        shouldRotate = videoResult.shouldRotate
        thumbnailUrl = videoResult.thumbnailUrl
        videoUploadToken = videoResult.videoUploadToken?.let { VideoUploadToken(it) }
        width = videoResult.width
        height = videoResult.height
        upsideDown = videoResult.upsideDown
        duration = videoResult.duration
    }

    /**
     * Fills only url, rotation, thumbnail, size and duration, so id stays 0 and sourceType stays
     * empty.
     */
    constructor(videoResult: PropertyVideos) : this() {
        url = videoResult.url
        shouldRotate = videoResult.should_rotate
        thumbnailUrl = videoResult.thumbnail
        width = videoResult.width
        height = videoResult.height
        duration = videoResult.duration
    }

    constructor(json: JSONObject) : this() {
        sourceType = json.optString("source")
        // A null fallback leaves url null when the key is absent, whereas a missing "source" gives
        // sourceType an empty string.
        url = json.optString("url", null)
        thumbnailUrl = json.optString("thumbnail", null)
        shouldRotate = json.optBoolean("should_rotate", false)
        // A missing width or height becomes 0.
        width = json.optInt("width")
        height = json.optInt("height")
        duration = json.optString("duration", null)
        // A token object is always created here and holds only fileId. Its token string stays
        // null, and a missing "file_id" gives 0 rather than null.
        videoUploadToken = VideoUploadToken().apply {
            fileId = json.optInt("file_id")
        }
    }

    /**
     * The write order must mirror the Parcel constructor field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(sourceType)
        parcel.writeString(url)
        parcel.writeByte(if (shouldRotate) 1 else 0)
        parcel.writeString(thumbnailUrl)
        parcel.writeParcelable(videoUploadToken, flags)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeByte(if (upsideDown) 1 else 0)
        parcel.writeParcelable(localUri, flags)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
