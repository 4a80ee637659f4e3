/*
 * The five kinds of entity that can be reported, from posts to groups.
 */
package com.prisaria.sohoapp.data.enums

enum class ReportableType {
    Post, PropertyListing, Comment, User, Group
}
