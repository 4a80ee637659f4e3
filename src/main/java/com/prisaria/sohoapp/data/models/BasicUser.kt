/*
 * Holds a user's basic profile and serves it through the NotificationOperand and MobileUser
 * interfaces, giving fixed null, false or zero answers to every agent, agency and count query.
 * Instances are built from a BasicUserResult DTO or from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order. isLoggedInUser reads the stored user from the shared
 * dependencies on every call.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.dtos.BasicUserResult
import com.prisaria.sohoapp.extensions.toDateLongWithIso8601DateTimeFormat
import com.prisaria.sohoapp.notifications.NotificationOperand

open class BasicUser() : Parcelable, NotificationOperand, MobileUser {

    var id: Int = 0
    var slug: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var bio: String? = null
    var dateOfBirth: Long? = null
    var avatar: Image? = null
    var profileCover: Image? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in one
     * place but not the other shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        slug = parcel.readString()
        email = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        bio = parcel.readString()
        // readValue pairs with writeValue, so a null date of birth survives the round trip, which
        // a plain readLong could not express.
        dateOfBirth = parcel.readValue(Long::class.java.classLoader) as Long?
        avatar = parcel.readParcelable(Image::class.java.classLoader)
        profileCover = parcel.readParcelable(Image::class.java.classLoader)
    }

    constructor(basicUserResult: BasicUserResult) : this() {
        id = basicUserResult.id
        slug = basicUserResult.slug
        email = basicUserResult.email
        firstName = basicUserResult.firstName
        lastName = basicUserResult.lastName
        bio = basicUserResult.bio
        // The ISO 8601 date-time string is converted to a Long only when it is present, and a null
        // DTO date stays null.
        dateOfBirth = basicUserResult.dateOfBirth?.toDateLongWithIso8601DateTimeFormat()
        // Both images are wrapped in new Image objects here, so after this constructor avatar and
        // profileCover are never null.
        avatar = Image(basicUserResult.avatar)
        profileCover = Image(basicUserResult.profileCover)
    }

    override fun fullName(): String? {
        return "$firstName $lastName"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(bio)
        parcel.writeValue(dateOfBirth)
        parcel.writeParcelable(avatar, flags)
        parcel.writeParcelable(profileCover, flags)
    }

    override fun describeContents() = 0

    override fun getUserId() = id

    override fun getUserSlug() = slug.toString()

    override fun getDisplayableName() = "$firstName $lastName"

    override fun getTagLine(): String? = null

    override fun getHighlightedContent(): String? = null

    override fun getDisplayableMobileNumber(): String? = null

    override fun getProfileImage(): Image? = avatar

    override fun isAgent(): Boolean = false

    override fun licenceVerified(): Boolean = false

    override fun getAgentLicenceNumber(): String? = null

    override fun agentPosition(): String? = null

    override fun agencyLogo(): String? = null

    override fun agencyName(): String? = null

    override fun isLoggedInUser(): Boolean {
        // An id of 0 is the unset default. It is never matched against the stored user, and
        // preferences are not read.
        return if (id == 0) {
            false
        } else {
            val user = Dependencies.DEPENDENCIES.userPrefs.user
            // Only ids are compared, so a different instance with the same id still counts as the
            // logged-in user.
            return user != null && user.id == id
        }
    }

    override fun followersCount(): Int = 0

    override fun agentRatingCount(): Double = 0.0

    override fun agentReviewsCount(): Int = 0

    override fun agencyBgColor(): String? = null

    companion object CREATOR : Parcelable.Creator<BasicUser> {
        override fun createFromParcel(parcel: Parcel): BasicUser {
            return BasicUser(parcel)
        }

        override fun newArray(size: Int): Array<BasicUser?> {
            return arrayOfNulls(size)
        }
    }
}
