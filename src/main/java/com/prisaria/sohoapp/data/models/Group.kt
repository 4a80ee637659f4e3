/*
 * Models a group that can be built from a GroupResult, from a bare id, or from a Parcel, and is
 * shown through the GroupPresentable interface. The presentable getters read the plain mutable
 * fields directly. isJoinedGroup builds on isManagedGroup, which compares ownerId with the id of
 * the user held in Dependencies.DEPENDENCIES.userPrefs. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR links the two for Android.
 */
package com.prisaria.sohoapp.data.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.dtos.GroupResult
import com.prisaria.sohoapp.extensions.toDateLongWithIso8601DateTimeFormat
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.GroupPresentable

class Group() : Parcelable, GroupPresentable {

    override val groupId: Int
        get() = this.id

    override fun getDisplayableName(): String? = this.name

    /**
     * A null memberCount is treated as 0, both to pick the plural form and as the number formatted
     * into it.
     */
    override fun getMemberCountLabel(context: Context): String {
        return context.resources.getQuantityString(
            R.plurals.social_search_member_count,
            this.memberCount ?: 0,
            this.memberCount ?: 0
        )
    }

    // URL of the cover image, exposed to the presentable interface
    override fun getCoverPhoto(): String? {
        return this.coverPhoto?.imageUrl
    }

    override val isManagedGroup: Boolean
        get() = this.ownerId == Dependencies.DEPENDENCIES.userPrefs.user?.id

    /**
     * A group the current user owns is never reported as joined, even when isMember is true.
     */
    override val isJoinedGroup: Boolean
        get() = !this.isManagedGroup && this.isMember

    var name: String? = null
    var id: Int = 0
    var description: String? = null
    var isPrivate: Boolean = false
    var ownerId: Int? = null
    var status: String? = null
    var coverPhoto: Image? = null
    var memberCount: Int? = null
    var isMember: Boolean = false
    var publicUrl: String? = null

    var createdAt: Long = 0
    var updatedAt: Long = 0

    /**
     * Reads must keep the same order and types as writeToParcel; nullable Ints go through
     * readValue so that a written null comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        id = parcel.readInt()
        description = parcel.readString()
        isPrivate = parcel.readByte() != 0.toByte()
        ownerId = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readString()
        coverPhoto = parcel.readParcelable(Image::class.java.classLoader)
        memberCount = parcel.readValue(Int::class.java.classLoader) as? Int
        isMember = parcel.readByte() != 0.toByte()
        publicUrl = parcel.readString()
        createdAt = parcel.readLong()
        updatedAt = parcel.readLong()
    }

    constructor(groupResult: GroupResult) : this() {
        this.id = groupResult.id
        this.name = groupResult.name
        this.description = groupResult.description
        this.isPrivate = groupResult.isPrivate
        this.memberCount = groupResult.memberCount
        this.coverPhoto = Image(groupResult.coverPhoto)
        this.ownerId = groupResult.ownerId
        this.isMember = groupResult.isMember
        this.publicUrl = groupResult.webUrl

        // A missing timestamp becomes 0; status is not set in this constructor and stays null.
        this.createdAt = groupResult.createdAt?.toDateLongWithIso8601DateTimeFormat() ?: 0
        this.updatedAt = groupResult.updatedAt?.toDateLongWithIso8601DateTimeFormat() ?: 0
    }

    /**
     * Only id is set, and every other field keeps its default, such as a null name and
     * memberCount.
     */
    constructor(groupId: Int): this(){
        this.id = groupId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeByte(if (isPrivate) 1 else 0)
        parcel.writeValue(ownerId)
        parcel.writeString(status)
        parcel.writeParcelable(coverPhoto, flags)
        parcel.writeValue(memberCount)
        parcel.writeByte(if (isMember) 1 else 0)
        parcel.writeString(publicUrl)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            return Group(parcel)
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }


}
