/*
 * Supplies a view pager with tabs taken from a list of title and fragment pairs, kept in the order
 * they were added. Each position indexes that list directly, so titles and fragments share
 * positions, and a position outside the added range throws.
 */
package com.torrenor.gratus.page.community.viewpager.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torrenor.gratus.page.DaggerBaseFragment

class CommunityMessageBoardTabViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private val titledFragments = mutableListOf<Pair<String, DaggerBaseFragment>>()

    fun addFragment(title: String, fragment: DaggerBaseFragment) {
        titledFragments.add(title to fragment)
    }

    override fun getCount(): Int {
        return titledFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titledFragments[position].first
    }

    override fun getItem(position: Int): DaggerBaseFragment {
        return titledFragments[position].second
    }
}
