/*
 * One matched broker's contact and profile details, each a non-null String.
 */
package com.prisaria.sohoapp.data.dtos

data class FoundBrokers(
    val id: String,
    val email: String,
    val mobileNumber: String,
    val firstName: String,
    val lastName: String,
    val profilePicture: String
)
