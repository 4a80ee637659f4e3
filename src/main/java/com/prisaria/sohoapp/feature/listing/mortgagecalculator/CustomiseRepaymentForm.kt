/*
 * Parcelable form holding the inputs of a mortgage repayment calculation: price, deposit, term,
 * interest rate and country and currency codes. The loan amount is derived as price minus deposit.
 * The setters of propertyPrice and estimatedDeposit recompute it, and it cannot be set from
 * outside. Display getters format the price, deposit and rate. The rent helpers convert a weekly
 * budget into a monthly repayment and the loan that repayment would service. writeToParcel and the
 * Parcel constructor use the same field order.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.os.Parcel
import android.os.Parcelable
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.extensions.getDefaultFormattedWithCurrency
import com.prisaria.sohoapp.extensions.getEstimateDeposit
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt

class CustomiseRepaymentForm() : Parcelable{
    var propertyListingId : Int = 0
    var propertyPrice : Int = 0
        set(value) {
            field = value
            // Example: with a deposit of 100000.0, setting the price to 500000 gives a loan of
            // 400000.0.
            loan = value-estimatedDeposit
        }
    var loan : Double = 0.0
        private set

    var estimatedDeposit: Double = 0.0
        set(value) {
            field = value
            loan = propertyPrice - value
        }
    /**
     * Default 30-year term, which getRentLoanAmount turns into 360 monthly payments.
     */
    var termYears: Int = 30
    var interestRate: Double = 0.0
    var withPrincipal: Boolean = false
    var countryIso: String = "AU"
        private set
    var currencyIso: String = "AUD"
        private set
    var lenderInfo: String = ""

    /**
     * A null price becomes 0 with a 0.0 deposit; the price is set before the deposit so the final
     * loan reflects both.
     */
    constructor(propertyListingId: Int?, propertyPrice: Int?, countryIso: String, currencyIso: String, isWithPrincipal: Boolean = false) : this() {
        this.propertyListingId = propertyListingId ?: 0
        this.propertyPrice = propertyPrice ?: 0
        this.countryIso = countryIso
        this.currencyIso = currencyIso
        this.withPrincipal = isWithPrincipal
        this.interestRate = Constants.MORTGAGE_INTEREST_RATE_AUS
        this.estimatedDeposit = if (propertyPrice != null) propertyPrice.toDouble().getEstimateDeposit() else 0.0
    }

    val displayableInterestRate: String
        get() {
            // The rate is stored as a fraction and shown as a percent with up to three decimals
            // and a dot separator, e.g. 0.0625 gives "6.25".
            return DecimalFormat("0.###", DecimalFormatSymbols(Locale.ENGLISH)).format(interestRate * 100).toString()
        }

    val displayableLenderInterestRate: String
        get() {
            // Each read resets interestRate to the constant, replacing any rate set earlier.
            this.interestRate = Constants.MORTGAGE_INTEREST_RATE_AUS
            return DecimalFormat("0.###", DecimalFormatSymbols(Locale.ENGLISH)).format(interestRate * 100).toString()
        }

    fun getDisplayablePropertyPrice(currencyIso: String? = null): String{
        // Without an argument, the currency is derived from countryIso; the currencyIso property
        // is shadowed by the parameter.
        return propertyPrice.getDefaultFormattedWithCurrency(currencyIso ?: toCurrencyIsoCode(countryIso))
    }

    fun getDisplayableDepositAmount(currencyIso: String? = null): String{
        // The deposit is truncated before formatting, e.g. 99999.9 shows as 99999.
        return estimatedDeposit.toInt().getDefaultFormattedWithCurrency(currencyIso ?: toCurrencyIsoCode(countryIso))
    }

    fun getRentLoanAmount(budgetVal : Int): Double{
        // Monthly rate from the annual constant; the multiply and divide by 100 cancel.
        val interestRate = (Constants.MORTGAGE_INTEREST_RATE_AUS * 100) / 100 / 12
        val repayment = getRentRepayment(budgetVal)
        val numberOfPayments = termYears * 12
        // Present value of an annuity, repayment × (1 − (1 + r)^−n) / r; a zero repayment returns
        // 0.0.
        return if (repayment != 0)  (repayment * (1 - (1 + interestRate).pow(-numberOfPayments)) / interestRate) else 0.0
    }

    fun getRentRepayment(budgetVal : Int) : Int{
        // Weekly to monthly, e.g. 500 × 52 / 12 = 2166.67, rounded to 2167.
        return (budgetVal.toDouble() * 52 / 12).roundToInt()
    }

    constructor(parcel: Parcel) : this() {
        propertyListingId = parcel.readInt()
        propertyPrice = parcel.readInt()
        loan = parcel.readDouble()
        estimatedDeposit = parcel.readDouble()
        termYears = parcel.readInt()
        interestRate = parcel.readDouble()
        withPrincipal = parcel.readByte() != 0.toByte()
        // Each string was written with writeValue and is cast back to a non-null String.
        countryIso = parcel.readValue(String::class.java.classLoader) as String
        currencyIso = parcel.readValue(String::class.java.classLoader) as String
        lenderInfo = parcel.readValue(String::class.java.classLoader) as String
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(propertyListingId)
        parcel.writeInt(propertyPrice)
        parcel.writeDouble(loan)
        parcel.writeDouble(estimatedDeposit)
        parcel.writeInt(termYears)
        parcel.writeDouble(interestRate)
        parcel.writeByte(if (withPrincipal) 1 else 0)
        parcel.writeValue(countryIso)
        parcel.writeValue(currencyIso)
        parcel.writeValue(lenderInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<CustomiseRepaymentForm> {
        override fun createFromParcel(parcel: Parcel): CustomiseRepaymentForm {
            return CustomiseRepaymentForm(parcel)
        }

        override fun newArray(size: Int): Array<CustomiseRepaymentForm?> {
            return arrayOfNulls(size)
        }
    }
}
