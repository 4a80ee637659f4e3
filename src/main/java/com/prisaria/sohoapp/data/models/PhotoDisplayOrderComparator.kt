package com.prisaria.sohoapp.data.models

/** Orders photos by ascending display order. */
class PhotoDisplayOrderComparator : Comparator<Photo> {
    /**
     * compareValues orders a null displayOrder before any non-null value.
     */
    override fun compare(left: Photo, right: Photo): Int {
        return compareValues(left.displayOrder, right.displayOrder)
    }
}
