/*
 * True only for a Polygon-searched location that has an object id and both coordinates.
 */
@file:JvmName("LocationKt")

package com.prisaria.sohoapp.database.entities

fun Location.hasSurroundingSuburbs() = searchMethod != null &&
        searchMethod == "Polygon" &&
        objectId != null &&
        lat != null &&
        lng != null
