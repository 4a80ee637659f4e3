/*
 * Holds one account verification record, built either from a VerificationResult DTO or restored
 * from a Parcel. It maps its state and type strings to Android string, color and drawable resource
 * IDs for display. The Parcel constructor reads id, type, text, state and attachments in the same
 * order that writeToParcel writes them, so the two must change together. Unrecognised state or
 * type strings fall back to an unknown label, to white, or to icon 0.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.dtos.VerificationResult

class Verification() : Parcelable {
    var id: Int = 0
    var type: String? = null
    var text: String? = null
    var state: String? = null
    var attachments: List<Attachment> = ArrayList()

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        type = parcel.readString()
        text = parcel.readString()
        state = parcel.readString()
        // Attachment's companion acts as the creator for each list element, and a null result
        // becomes an empty list, so attachments is never null.
        attachments = parcel.createTypedArrayList(Attachment) ?: listOf()
    }

    constructor(verificationResult: VerificationResult) : this() {
        id = verificationResult.id
        type = verificationResult.type
        text = verificationResult.text
        state = verificationResult.state
        // A null attachment list in the result yields an empty list; otherwise each element is
        // wrapped through the Attachment constructor.
        attachments = verificationResult.attachment?.map { Attachment(it) } ?: kotlin.collections.ArrayList()
    }

    /**
     * For example, state "not_verified" gives verification_rejected and "new" gives
     * verification_unverified, while null or any other string gives verification_unknown.
     */
    val stateLabel: Int
        get() {
            return when (state) {
                "verified" -> R.string.verification_verified
                "pending" -> R.string.verification_pending
                "new" -> R.string.verification_unverified
                "not_verified" -> R.string.verification_rejected

                else -> R.string.verification_unknown
            }
        }

    /**
     * Returns a string resource ID; any type not listed here, including null, reuses the
     * verification_unknown label.
     */
    fun getDisplayableType(): Int {
      return when (type) {
          "LicenceVerification" -> R.string.settings_account_verification_photo_id_text
          "AgentLicenceVerification" -> R.string.settings_account_verification_agent_license_text
          "MobileVerification" -> R.string.settings_account_verification_mobile_number_text
          else -> R.string.verification_unknown
      }
    }

    /**
     * "pending" and "new" share the not-completed color, and any other state, including null,
     * falls back to white.
     */
    val color: Int
        get() {
            return when (state) {
                "verified" -> R.color.propertyStateVerified
                "not_verified" -> R.color.propertyStateNotVerified
                "pending" -> R.color.propertyStateNotCompleted
                "new" -> R.color.propertyStateNotCompleted
                else -> R.color.white
            }
        }

    /**
     * An unknown or null type returns 0, which is Android's null resource ID, so callers must
     * check for it before loading a drawable.
     */
    fun getIcon(): Int {
        return when (type) {
            "LicenceVerification" -> R.drawable.drivers_card
            "AgentLicenceVerification" -> R.drawable.license
            "MobileVerification" -> R.drawable.touchscreen_smartphone
           else -> 0
        }
    }

    /**
     * The field order here must match the Parcel constructor exactly, or restored objects get
     * shifted values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(state)
        parcel.writeTypedList(attachments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Verification> {
        override fun createFromParcel(parcel: Parcel): Verification {
            return Verification(parcel)
        }

        override fun newArray(size: Int): Array<Verification?> {
            return arrayOfNulls(size)
        }
    }
}
