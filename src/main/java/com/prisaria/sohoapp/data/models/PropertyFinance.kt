package com.prisaria.sohoapp.data.models

import android.os.Parcelable
import com.prisaria.sohoapp.data.dtos.PropertyListingResult
import kotlinx.parcelize.Parcelize

/**
 * A listing's prices. estimatedValue is the sale price and estimatedRent the rent per payment
 * period; soldPrice and leasedPrice are what an ended listing went for.
 */
@Parcelize
class PropertyFinance(
    var estimatedValue: Double? = null,
    var estimatedRent: Double? = null,
    var actualRent: Double? = null,
    var isRented: Boolean = false,
    var loanAmount: Double? = null,
    var purchasePrice: Double? = null,
    var soldPrice: Double? = null,
    var leasedPrice: Double? = null
) : Parcelable {

    constructor(result: PropertyListingResult.PropertyFinanceResult) : this(
        result.estimatedValue,
        result.estimatedRent,
        result.actualRent,
        result.isRented ?: false,
        result.loanAmount,
        result.purchasePrice,
        result.soldPrice,
        result.leasedPrice
    )

    /**
     * The asking price for a listing state: the rent for "rent", the estimated value for "sale"
     * and "auction", null for anything else.
     */
    fun priceForState(state: String?): Double? {
        return when (state) {
            "rent" -> estimatedRent
            "sale", "auction" -> estimatedValue
            else -> null
        }
    }
}
