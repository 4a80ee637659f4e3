/*
 * Categories of HTTP failure that HttpStatusException carries for callers to branch on.
 */
package com.prisaria.sohoapp.network

enum class HttpErrorType {
    General,
    ReloginRequired,
    PasswordReEnterRequired,
    PasswordResetRequired
}
