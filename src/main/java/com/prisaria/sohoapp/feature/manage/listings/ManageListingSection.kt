/*
 * Pairs a mutable list of property listings with one publication state; both fields can be
 * reassigned.
 */
package com.prisaria.sohoapp.feature.manage.listings

import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.data.models.PropertyListing

class ManageListingSection(
    var listings: MutableList<PropertyListing>,
    var publicationState: PublicationState
)
