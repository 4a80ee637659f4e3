/*
 * Holds the mortgage inputs: household income, property purpose and mobile number. It exposes them
 * for display and can be written to a Parcel. writeToParcel and the Parcel constructor must keep
 * the same order: income, then purpose by enum name, then mobile number.
 */
package com.prisaria.sohoapp.views

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.data.enums.BuyingPropertyPurpose
import com.prisaria.sohoapp.data.enums.toDisplayableText
import com.prisaria.sohoapp.data.models.MobileNumber

data class MortgageApplicationForm(
    var houseHoldIncome: Int?,
    var purposeOfProperty: BuyingPropertyPurpose?,
    var mobileNumber: MobileNumber?
) : Parcelable, MortgageApplicationFormDisplayable {
    /**
     * valueOf throws if the stored name matches no constant; a null string gives a null purpose.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()?.let { BuyingPropertyPurpose.valueOf(it) },
        parcel.readParcelable(MobileNumber::class.java.classLoader)
    )


    override val displayableHouseholdIncome
        get() = houseHoldIncome?.toString()

    /**
     * Lists every purpose constant, not only the selected one.
     */
    override val displayablePurposeList
        get() = BuyingPropertyPurpose.values().map { it.toDisplayableText() }

    override val displayableMobileNumber: MobileNumber?
        get() = mobileNumber

    /**
     * True only when income and purpose are set and income is above zero. Income 0 gives false,
     * and a null purpose makes the inner run return null, so the elvis gives false.
     */
    fun validate(): Boolean {
        return houseHoldIncome?.run {
            purposeOfProperty?.run {
                houseHoldIncome!!>0
            }
        }?:run {  false }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(houseHoldIncome)
        parcel.writeString(purposeOfProperty?.name)
        parcel.writeParcelable(mobileNumber, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MortgageApplicationForm> {
        override fun createFromParcel(parcel: Parcel): MortgageApplicationForm {
            return MortgageApplicationForm(parcel)
        }

        override fun newArray(size: Int): Array<MortgageApplicationForm?> {
            return arrayOfNulls(size)
        }
    }

}
