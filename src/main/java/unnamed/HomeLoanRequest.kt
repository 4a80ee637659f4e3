/*
 * Describes a home-loan enquiry: the property, loan terms, the applicant's contact details and
 * household income, with each field bound to a snake_case JSON key through Gson's SerializedName.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is mutable and defaults to null, so an instance can be created empty and filled in
 * step by step; with a default Gson instance, fields still null are left out of the JSON.
 */
data class HomeLoanRequest(
    @SerializedName("property_listing_id")
    var propertyListingId: Int? = null,
    @SerializedName("property_price")
    var propertyPrice: Int? = null,
    @SerializedName("loan_amount")
    var loanAmount: Double? = null,
    @SerializedName("loan_tenure")
    var loanTenure: Int? = null,
    @SerializedName("interest_rate")
    var interestRate: Double? = null,
    @SerializedName("repayment_type")
    var repaymentType: String? = null,
    @SerializedName("property_purpose")
    var propertyPurpose: String? = null,
    @SerializedName("allow_contact")
    var allowContact: Boolean? = null,
    @SerializedName("type_of_loan")
    var typeOfLoan: String? = null,
    @SerializedName("report_opt_in")
    var reportOptIn: Boolean? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("user_attributes")
    var userAttributes: UserAttributes? = null
) : Serializable {

    /**
     * Sits under the user_attributes key; it must be Serializable too, because serializing the
     * outer object throws NotSerializableException on any non-serializable field that is set.
     */
    data class UserAttributes(
        @SerializedName("total_household_income")
        var totalHouseHoldIncome: Int? = null
    ) : Serializable
}
