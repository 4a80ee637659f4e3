package com.prisaria.sohoapp.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.prisaria.sohoapp.database.SohoDatabase
import com.prisaria.sohoapp.extensions.formattedString

/**
 * One saved marketplace search: sale type, prices, room counts, property types, land size, sort
 * order and buyer answers. Its locations live in the Location table, linked by
 * marketplace_filter_id.
 *
 * The constructor's parameter order is the column order of marketplace_filters that the DAO
 * implementations bind and read, so a change here needs the same change there.
 */
@Entity(tableName = SohoDatabase.TABLE_MARKET_PLACE_FILTER)
data class MarketplaceFilter(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var userId: Int = 0,
    var saleType: String = "buy",
    var rentPaymentFrequency: String = "weekly",
    var radius: Int = DEFAULT_RADIUS,
    var propertyTypes: List<String> = listOf(),
    var priceFromRent: Int = 0,
    var priceToRent: Int = 0,
    var priceFromBuy: Int = 0,
    var priceToBuy: Int = 0,
    var bathrooms: ArrayList<Double> = arrayListOf(),
    var bedrooms: ArrayList<Double> = arrayListOf(),
    var carspots: ArrayList<Double> = arrayListOf(),
    var allProperties: Boolean = true,
    var orderByType: String = DEFAULT_ORDER_BY_TYPE,
    var orderDirection: String = DEFAULT_ORDER_DIRECTION,
    var landSizeMin: Double = 0.0,
    var landSizeMax: Double = 0.0,
    var travelMethod: Int = 0,
    var whenBuy: String = "",
    var whenMove: String = "",
    var financeApproved: String = "",
    var investmentOrHome: String = "",
    var upgradeOrSell: String = "",
    var featuresTypes: List<String> = listOf()
) : Parcelable {

    /**
     * Free-text keywords of the search. Not a column, so it is lost when the filter is stored; it
     * travels only in memory and in a Parcel. Declared outside the constructor, so copy() drops it.
     */
    @Ignore
    var keywords: String? = null

    /** Lower price bound of the current sale type: the rent bound for "rent", else the buy one. */
    val fromPrice: Int
        get() = if (saleType == "rent") priceFromRent else priceFromBuy

    /** Upper price bound of the current sale type; 0 means no upper bound. */
    val toPrice: Int
        get() = if (saleType == "rent") priceToRent else priceToBuy

    /** radius is kept in km, so 3 gives 3000.0. */
    val radiusInMeters: Double
        get() = radius * 1000.0

    /**
     * True when the filter narrows the results beyond sale type and locations: a price bound,
     * a room count other than "any" (0), a property type choice, keywords, a land size or a
     * feature.
     */
    val isActive: Boolean
        get() = fromPrice > 0 ||
                toPrice > 0 ||
                bedrooms.any { it > 0.0 } ||
                bathrooms.any { it > 0.0 } ||
                carspots.any { it > 0.0 } ||
                !allProperties ||
                propertyTypes.isNotEmpty() ||
                !keywords.isNullOrBlank() ||
                landSizeMin > 0.0 ||
                landSizeMax > 0.0 ||
                featuresTypes.isNotEmpty()

    /**
     * Chosen bedroom counts for display, ascending and without trailing zeros, e.g. [3.0, 2.0]
     * gives "2, 3". "Any" (0) and an empty choice give "".
     */
    val displayableBedRoomFilterText: String
        get() = bedrooms.filter { it > 0.0 }
            .distinct()
            .sorted()
            .joinToString(", ") { it.formattedString() }

    /**
     * Clears every search criterion back to its default. The row id, the owner, the sale type and
     * the rent frequency are kept.
     */
    fun resetFilter() {
        radius = DEFAULT_RADIUS
        propertyTypes = listOf()
        priceFromRent = 0
        priceToRent = 0
        priceFromBuy = 0
        priceToBuy = 0
        bathrooms = arrayListOf()
        bedrooms = arrayListOf()
        carspots = arrayListOf()
        allProperties = true
        orderByType = DEFAULT_ORDER_BY_TYPE
        orderDirection = DEFAULT_ORDER_DIRECTION
        landSizeMin = 0.0
        landSizeMax = 0.0
        travelMethod = 0
        whenBuy = ""
        whenMove = ""
        financeApproved = ""
        investmentOrHome = ""
        upgradeOrSell = ""
        featuresTypes = listOf()
        keywords = null
    }

    /**
     * Reads in exactly the order writeToParcel writes; keywords comes last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString() ?: "buy",
        parcel.readString() ?: "weekly",
        parcel.readInt(),
        parcel.createStringArrayList() ?: listOf<String>(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createDoubleArray()?.toCollection(ArrayList()) ?: arrayListOf(),
        parcel.createDoubleArray()?.toCollection(ArrayList()) ?: arrayListOf(),
        parcel.createDoubleArray()?.toCollection(ArrayList()) ?: arrayListOf(),
        parcel.readInt() != 0,
        parcel.readString() ?: DEFAULT_ORDER_BY_TYPE,
        parcel.readString() ?: DEFAULT_ORDER_DIRECTION,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: listOf<String>()
    ) {
        keywords = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(userId)
        parcel.writeString(saleType)
        parcel.writeString(rentPaymentFrequency)
        parcel.writeInt(radius)
        parcel.writeStringList(propertyTypes)
        parcel.writeInt(priceFromRent)
        parcel.writeInt(priceToRent)
        parcel.writeInt(priceFromBuy)
        parcel.writeInt(priceToBuy)
        parcel.writeDoubleArray(bathrooms.toDoubleArray())
        parcel.writeDoubleArray(bedrooms.toDoubleArray())
        parcel.writeDoubleArray(carspots.toDoubleArray())
        parcel.writeInt(if (allProperties) 1 else 0)
        parcel.writeString(orderByType)
        parcel.writeString(orderDirection)
        parcel.writeDouble(landSizeMin)
        parcel.writeDouble(landSizeMax)
        parcel.writeInt(travelMethod)
        parcel.writeString(whenBuy)
        parcel.writeString(whenMove)
        parcel.writeString(financeApproved)
        parcel.writeString(investmentOrHome)
        parcel.writeString(upgradeOrSell)
        parcel.writeStringList(featuresTypes)
        parcel.writeString(keywords)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceFilter> {
        /** Search radius in km around a radial location. */
        const val DEFAULT_RADIUS = 5
        const val DEFAULT_ORDER_BY_TYPE = "properties.listed_at"
        const val DEFAULT_ORDER_DIRECTION = "desc"

        override fun createFromParcel(parcel: Parcel): MarketplaceFilter {
            return MarketplaceFilter(parcel)
        }

        override fun newArray(size: Int): Array<MarketplaceFilter?> {
            return arrayOfNulls(size)
        }
    }
}
