/*
 * Backs a ViewPager's tabs with a prebuilt list of fragment and title pairs. Each position returns
 * that pair's fragment and title, in list order.
 */
package com.prisaria.sohoapp.feature.home.more.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class UserProfilePagerAdapter(
        fm: FragmentManager,
        private val fragmentList: List<Pair<Fragment, String>>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragmentList[position].first

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence? = fragmentList[position].second
}
