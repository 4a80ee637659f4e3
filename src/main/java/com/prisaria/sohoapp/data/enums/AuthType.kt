/*
 * Pairs sign-up and login with the action strings they carry.
 */
package com.prisaria.sohoapp.data.enums

enum class AuthType(val action: String) {
    SIGNUP("user_sign_up"),
    LOGIN("user_login")

}
