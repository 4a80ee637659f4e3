/*
 * Holds one connection request, with the sender's details and its state, and flattens it into an
 * Android Parcel so it can pass between components. The secondary constructor and CREATOR rebuild
 * it by reading fields in exactly the order writeToParcel writes them.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.listdata.Displayable

data class ConnectionRequest(
    var id: Int? = null,
    var role: String? = null,
    var firstName: String? = null,
    var userDetails: BasicUser? = null,
    var state: String? = null,
    var propertyId: Int? = null,
    var updatedAt: Long? = null
) : Parcelable, Displayable {

    /**
     * Reads must follow writeToParcel's order. writeValue and readValue tag each nullable number
     * with its type, so a null id, propertyId or updatedAt comes back as null.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readParcelable<BasicUser>(BasicUser::class.java.classLoader),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Long::class.java.classLoader) as Long?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(id)
        writeString(role)
        writeString(firstName)
        // Flag 0 passes no special write flags to the nested BasicUser.
        writeParcelable(userDetails, 0)
        writeString(state)
        writeValue(propertyId)
        writeValue(updatedAt)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectionRequest> =
            object : Parcelable.Creator<ConnectionRequest> {
                override fun createFromParcel(source: Parcel): ConnectionRequest =
                    ConnectionRequest(source)

                override fun newArray(size: Int): Array<ConnectionRequest?> =
                    arrayOfNulls(size)
            }
    }
}
