/*
 * Page kinds where a media view is recorded: search or gallery.
 */
package com.prisaria.sohoapp.analytics

enum class MediaViewedPageType {
    Search,
    Gallery
}
