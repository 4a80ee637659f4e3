/*
 * Immutable broker contact record; implementing Serializable lets Java serialization write and
 * read it.
 */
package com.prisaria.sohoapp.data.dtos

import java.io.Serializable

data class BrokerX(
        val fullName: String,
        val email: String,
        val mobileNumber: String,
        val profilePicture: String
) : Serializable
