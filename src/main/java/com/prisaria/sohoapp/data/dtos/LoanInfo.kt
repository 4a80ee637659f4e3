/*
 * Holds one loan enquiry's contact, address, amount and schedule in mutable properties, and is
 * Serializable so it can be written by Java object serialization.
 */
package com.prisaria.sohoapp.data.dtos

import java.io.Serializable

data class LoanInfo(
    var firstName: String,
    var lastName: String,
    var email: String,
    var mobile: String,
    var state: String,
    var suburb: String,
    var postCode: String,
    var loanAmount: Double,
    var notes: String,
    var loanDate: String,
    var loanTime: String,
    var income: String,
    var livingStatus: String,
    var location: String
) : Serializable
