package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ConciergeRequest
import com.prisaria.sohoapp.extensions.isValidPhoneNumberForRegion
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.views.MortgageApplicationForm

/**
 * Form validator utility - perform validation for form data
 * The validation function will return the boolean status and message resource id if
 * the form data is invalid to display error message. Return null if their is no error
 * */
class FormValidator {

    companion object {

        /**
         * Validate mortgage form data
         * @param repaymentForm - mortgage repayment form instance to validate
         * @return Pair<Boolean, Int?> - A pair which contains Boolean to indicate valid form
         * and Message resource for the specific form error.
         * */
        fun validateMortgageRepayment(repaymentForm: CustomiseRepaymentForm): Pair<Boolean, Int?> {
            var message: Int? = null
            var isFormValid = true

            // The checks run in order and only the first failure is reported. For example, price 0
            // with deposit 0 gives the property-price message, not the deposit one.
            when {
                repaymentForm.propertyPrice <= 0 -> {
                    message = R.string.mortgage_form_invalid_property_price
                    isFormValid = false
                }
                // A deposit equal to the price also fails. A price of 500000 needs a deposit below
                // 500000.
                repaymentForm.propertyPrice <= repaymentForm.estimatedDeposit -> {
                    message = R.string.mortgage_form_cant_exceed
                    isFormValid = false
                }
                repaymentForm.interestRate <= 0 -> {
                    message = R.string.mortgage_form_invalid_interest_rate
                    isFormValid = false
                }
            }

            return Pair(isFormValid, message)
        }

        /**
         * Validate uno application form data - Mandatory household income field
         * @param application - uno application form instance to validate
         * @return Pair<Boolean, Int?> - A pair which contains Boolean to indicate valid form
         * and Message resource for the specific form error.
         * */
        fun validateUnoApplication(application: MortgageApplicationForm): Pair<Boolean, Int?> {
            return when (
                val income = application.houseHoldIncome
            ) {
                null -> {
                    Pair(false, R.string.uno_form_invalid_income)
                }

                else -> {
                    // A zero or negative income gets the same message as a missing one.
                    if (income > 0) {
                        Pair(true, null)
                    } else {
                        Pair(false, R.string.uno_form_invalid_income)
                    }
                }
            }
        }

        /**
         * Validate concierge form data
         * @param conciergeRequest - concierge form instance to validate
         * @return Pair<Boolean, Int?> - A pair which contains Boolean to indicate valid form
         * and Message resource for the specific form error.
         * */
        fun validateConciergeRequest(
            conciergeRequest: ConciergeRequest
        ): Pair<Boolean, Int?> {
            val date = conciergeRequest.date
            val mobile = conciergeRequest.mobile
            val countryCode = conciergeRequest.mobileCountryCode
            val email = conciergeRequest.email
            val services = conciergeRequest.services
            val destination = conciergeRequest.destination

            // The first failing field wins, checked in this order: services, destination, mobile,
            // email.
            return when {
                services.isEmpty() -> {
                    Pair(false, R.string.concierge_request_invalid_services)
                }
                destination.isNullOrBlank() -> {
                    Pair(false, R.string.concierge_request_invalid_destination)
                }
                // The region check runs only once the mobile is non-blank and a country code
                // exists, so both are non-null at that call.
                mobile.isNullOrBlank() || countryCode == null || !mobile.isValidPhoneNumberForRegion(
                    countryCode
                ) -> {
                    Pair(false, R.string.concierge_request_invalid_mobile)
                }
                // Short-circuiting keeps isEmail from seeing a null or blank value.
                email.isNullOrBlank() || !email.isEmail() -> {
                    Pair(false, R.string.concierge_request_invalid_email)
                }
                else -> Pair(true, null)
            }
        }
    }
}
