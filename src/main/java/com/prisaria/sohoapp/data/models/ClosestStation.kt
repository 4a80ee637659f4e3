/*
 * Carries one nearby station that Gson reads from JSON through SerializedName keys, and parcels it
 * by hand between Android components. Each nullable number and the Meta object are written as an
 * int flag, 0 for null and 1 for present, followed by the value only when it is present. Creator
 * reads the same flags in the same order.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ClosestStation(@SerializedName("country")
                          val country: String? = null,
                          @SerializedName("distance")
                          val distance: Float? = null,
                          @SerializedName("meta")
                          val meta: Meta? = null,
                          @SerializedName("name")
                          val name: String? = null,
                          @SerializedName("area_id")
                          val areaId: Int? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        // For example, a distance of 1.5 writes 1 and then 1.5, while null writes only 0.
        if(distance == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(distance)
        }

        if(meta == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Meta's fields are written inline with no class name, so they must be read back at
            // this exact position with Meta's own creator.
            meta.writeToParcel(parcel, flags)
        }

        parcel.writeString(name)

        if(areaId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(areaId)
        }

    }

    class Creator : Parcelable.Creator<ClosestStation> {
        override fun createFromParcel(parcel: Parcel): ClosestStation {
            // Arguments are evaluated top to bottom, so each readInt flag is consumed right before
            // the value it guards.
            return ClosestStation(
                country = parcel.readString(),
                distance = if (parcel.readInt() == 0) null else parcel.readFloat(),
                meta = if (parcel.readInt() == 0) null else parcelableCreator<Meta>().createFromParcel(parcel),
                name = parcel.readString(),
                areaId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClosestStation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field of ClosestStation, which is where Android
         * looks up a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClosestStation> = Creator()
    }
}
