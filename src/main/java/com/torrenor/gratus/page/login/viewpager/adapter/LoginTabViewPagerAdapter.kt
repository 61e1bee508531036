/*
 * Holds an ordered list of titled fragments and hands them to a ViewPager by position, so tab
 * order follows the order of addFragment calls.
 */
package com.torrenor.gratus.page.login.viewpager.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torrenor.gratus.page.DaggerBaseFragment

class LoginTabViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private val tabs = mutableListOf<Pair<String, DaggerBaseFragment>>()

    fun addFragment(title: String, fragment: DaggerBaseFragment) {
        tabs.add(Pair(title, fragment))
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].first
    }

    /**
     * Returns the stored instance itself, so every call for a given position yields the same
     * fragment.
     */
    override fun getItem(position: Int): DaggerBaseFragment {
        return tabs[position].second
    }
}
