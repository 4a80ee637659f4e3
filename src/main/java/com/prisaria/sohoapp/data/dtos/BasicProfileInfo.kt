package com.prisaria.sohoapp.data.dtos

import com.prisaria.sohoapp.utils.QueryHashMap

/**
 * The sign-up form: name, email, password and the role chosen before sign-up. The password may be
 * set later, once the user has typed it.
 */
class BasicProfileInfo(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    password: String? = null,
    val intendedRole: String? = null
) {
    private var password: String? = password

    fun setPassword(password: String?) {
        this.password = password
    }

    /**
     * The body of POST users. Fields that are null are left out; the password is also sent as its
     * confirmation.
     */
    fun toSignUpQueryParams(): QueryHashMap {
        val params = QueryHashMap()
        firstName?.let { params["first_name"] = it }
        lastName?.let { params["last_name"] = it }
        email?.let { params["email"] = it }
        password?.let {
            params["password"] = it
            params["password_confirmation"] = it
        }
        intendedRole?.let { params["intended_role"] = it }
        return params
    }
}
