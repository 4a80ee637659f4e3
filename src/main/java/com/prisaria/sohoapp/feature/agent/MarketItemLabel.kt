/*
 * Formats a market item as its name followed by its state in parentheses. A null item, or a null
 * name or state, is printed as "null" in the text.
 */
package com.prisaria.sohoapp.feature.agent

import com.prisaria.sohoapp.data.models.ServiceMarketItem

internal object MarketItemLabel : (ServiceMarketItem?) -> CharSequence {
    override fun invoke(item: ServiceMarketItem?): CharSequence = "${item?.name} (${item?.state})"
}
