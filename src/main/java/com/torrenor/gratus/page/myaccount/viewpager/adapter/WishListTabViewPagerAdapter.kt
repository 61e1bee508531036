/*
 * Backs a tabbed ViewPager with title–fragment pairs kept in insertion order; addFragment appends
 * one, and getItem, getCount and getPageTitle read the pair at a given position.
 */
package com.torrenor.gratus.page.myaccount.viewpager.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torrenor.gratus.page.DaggerBaseFragment

class WishListTabViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    /**
     * List index is the tab position, and duplicate titles or fragments become separate tabs.
     */
    private val pageTabs = mutableListOf<Pair<String, DaggerBaseFragment>>()

    fun addFragment(title: String, fragment: DaggerBaseFragment) {
        pageTabs += Pair(title, fragment)
    }

    override fun getItem(position: Int): DaggerBaseFragment {
        return pageTabs[position].second
    }

    override fun getCount(): Int {
        return pageTabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTabs[position].first
    }
}
