/*
 * Supplies two pages to a ViewPager2: position 0 creates a PropertyMatchFragment and position 1 a
 * MarketPlaceSearchFragment. Each position maps through a fixed list of tag strings, so page count
 * and order follow that list.
 */
package com.prisaria.sohoapp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatchFragment
import com.prisaria.sohoapp.ui.fragment.MarketPlaceSearchFragment

class MarketPlacePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * The order of this list is the page order, and createFragment matches these exact strings.
     */
    private val fragmentList = listOf("PropertyMatchResultFragment", "MarketPlaceSearchFragment")

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Called by FragmentStateAdapter whenever a page needs a fragment, so each call returns a new
     * instance; an unmatched tag throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (fragmentList[position]) {
            "PropertyMatchResultFragment" -> {
                PropertyMatchFragment()
            }

            "MarketPlaceSearchFragment" -> {
                MarketPlaceSearchFragment.newInstance()
            }

            else -> {
                throw IllegalArgumentException("Unsupported fragment tag.")
            }
        }
    }
}
