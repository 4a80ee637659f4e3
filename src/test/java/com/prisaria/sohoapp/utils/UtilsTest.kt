/*
 * Checks the labels Utils.getPriceRangeText gives for saved MarketplaceFilter searches.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.AppStartRunner
import com.prisaria.sohoapp.database.entities.MarketplaceFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppStartRunner::class)
class UtilsTest {

    // Recent-search price labels (J-search-locations): the sale type's own bounds, amounts in short form, "any" limits.
    @Test
    fun savedSearchPriceLabelsUseTheSaleTypesBoundsInShortForm() {
        fun label(filter: MarketplaceFilter) = Utils.getPriceRangeText(filter, RuntimeEnvironment.getApplication())

        // For buy only the buy bounds count: 500,000 gives $500K and 1,500,000 gives $1.5M, while
        // priceToRent 900 is ignored.
        assertEquals("$500K  -  $1.5M", label(MarketplaceFilter(saleType = "buy", priceFromBuy = 500_000, priceToBuy = 1_500_000, priceToRent = 900)))
        assertEquals("Any $", label(MarketplaceFilter(saleType = "buy", priceToBuy = 11_000_000)))
        // For rent, 400 becomes From $400 /wk: the 6000 upper bound shows as no limit, and
        // priceFromBuy 1 is ignored.
        assertEquals("From $400 /wk", label(MarketplaceFilter(saleType = "rent", priceFromRent = 400, priceToRent = 6000, priceFromBuy = 1)))
    }
}
