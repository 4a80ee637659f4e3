/*
 * Request body for a home loan broker enquiry, serialized with PascalCase JSON keys such as
 * LoanAmount and BestTimeToContact.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class HomeLoanBrokerRequest{
    /**
     * Fields default to zero or empty strings, so unset values are sent as 0 or "" rather than
     * left out.
     */
    @SerializedName("LoanAmount")
    var loanAmount:Float = 0f

    @SerializedName("FirstName")
    var firstName:String = ""

    @SerializedName("LastName")
    var lastName:String = ""

    /**
     * The mobile property goes out under the key Phone.
     */
    @SerializedName("Phone")
    var mobile:String = ""

    @SerializedName("Email")
    var email:String = ""

    @SerializedName("Postcode")
    var postCode: String = ""

    @SerializedName("State")
    var state: String = ""

    @SerializedName("BestTimeToContact")
    var bestTimeToContact: String = ""

    @SerializedName("Suburb")
    var suburb:String = ""

    @SerializedName("Notes")
    var notes:String = ""
}
