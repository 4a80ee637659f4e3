/*
 * Holds an expected moving date as a Calendar for the listing row drawn with the book concierge
 * service layout.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import java.util.Calendar

class ListingBookConciergeItem(val expectedMovingDate: Calendar) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_book_concierge_service
    }
}
