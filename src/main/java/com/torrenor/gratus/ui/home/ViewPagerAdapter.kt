/*
 * Pages through a fixed list of fragments, and only the visible page's fragment is moved to
 * RESUMED.
 */
package com.torrenor.gratus.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(
    fm: FragmentManager,
    private val listOfModel: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = listOfModel.size

    /**
     * An index outside the list throws NullPointerException instead of returning a fragment.
     */
    override fun getItem(position: Int): Fragment = listOfModel.getOrNull(position)!!

}
