/*
 * When a page is selected, tells every tab fragment in the adapter whether its tab is now active.
 */
package com.torrenor.gratus.page.affiliate.viewpager.listener

import androidx.viewpager.widget.ViewPager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.viewpager.adapter.AffiliateTutorialTabViewPagerAdapter
import javax.inject.Inject

/**
 * Resumes the tab fragment of the selected page and pauses all the others.
 */
@FragmentScope
class AffiliateTutorialTabOnPageChangeListener @Inject constructor(
        val affiliateTutorialTabViewPagerAdapter: AffiliateTutorialTabViewPagerAdapter
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // Visits each index from 0 to count minus 1. With three pages and position 1, tab 1 is
        // resumed and tabs 0 and 2 are paused.
        for (i in 0..(affiliateTutorialTabViewPagerAdapter.count) - 1) {
            val fragment = affiliateTutorialTabViewPagerAdapter.getItem(i)
            if (i == position) {
                fragment.onResumeTab()
            } else {
                fragment.onPauseTab()
            }
        }
    }
}
