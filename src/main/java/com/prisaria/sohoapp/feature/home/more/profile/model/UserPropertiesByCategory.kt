/*
 * Pairs a property category with its AlgoliaPropertyListing list; each enum constant carries a
 * lowercase string set through the secondary constructor.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing

class UserPropertiesByCategory(
    val propertyCategory: UserPropertyCategory,
    val properties: List<AlgoliaPropertyListing>
) {
    enum class UserPropertyCategory {
        FOR_SALE("sale"),
        FOR_RENT("rent"),
        SOLD("sold"),
        LEASED("leased");

        /**
         * Fixed once per constant, for example FOR_RENT holds "rent" and LEASED holds "leased".
         */
        val category: String

        constructor(category: String) {
            this.category = category
        }
    }
}
