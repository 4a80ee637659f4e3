/*
 * Lists the four kinds of gallery media and gives each a lowercase label for analytics. The
 * top-level parser turns a constant's exact name back into the enum.
 */
package com.prisaria.sohoapp.feature.gallery

enum class PhotoCategory {
    PropertyPhoto,
    Floorplan,
    Video,
    VrVideo;

    fun toAnalyticsName(): String {
        return when (this) {
            PropertyPhoto -> "photo"
            Floorplan -> "floorplan"
            Video -> "video"
            VrVideo -> "vrvideo"
        }
    }
}

/**
 * Matching is exact and case-sensitive, and any other string throws.
 */
fun String.toPhotoCategory(): PhotoCategory {
    return when (this) {
        "PropertyPhoto" -> PhotoCategory.PropertyPhoto
        "Floorplan" -> PhotoCategory.Floorplan
        "Video" -> PhotoCategory.Video
        "VrVideo" -> PhotoCategory.VrVideo
        else -> throw IllegalArgumentException("Unsupported category string.")
    }
}
