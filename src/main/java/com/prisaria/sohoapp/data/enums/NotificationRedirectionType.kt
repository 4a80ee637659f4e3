/*
 * Four targets a notification can lead to, with no attached values.
 */
package com.prisaria.sohoapp.data.enums

enum class NotificationRedirectionType {
    PropertyListing,
    User,
    Post,
    Group
}
