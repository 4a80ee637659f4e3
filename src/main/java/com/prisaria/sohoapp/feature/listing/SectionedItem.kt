/*
 * Declares the section header string that grouped list items expose.
 */
package com.prisaria.sohoapp.feature.listing

interface SectionedItem {
    val sectionHeader: String
}
