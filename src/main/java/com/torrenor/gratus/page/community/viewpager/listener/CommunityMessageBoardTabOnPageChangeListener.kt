/*
 * Keeps the message board tabs in step with the pager. When a page is selected, it visits each
 * page the adapter reports. It calls onResumeTab on the selected fragment and onPauseTab on every
 * other one, and skips any null fragment.
 */
package com.torrenor.gratus.page.community.viewpager.listener

import androidx.viewpager.widget.ViewPager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.community.viewpager.adapter.CommunityMessageBoardTabViewPagerAdapter
import javax.inject.Inject

@FragmentScope
class CommunityMessageBoardTabOnPageChangeListener @Inject constructor(
    val communityMessageBoardTabViewPagerAdapter: CommunityMessageBoardTabViewPagerAdapter
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        val lastIndex = this.communityMessageBoardTabViewPagerAdapter.count - 1
        // With zero pages, lastIndex is -1, so the method returns before building a range.
        if (lastIndex < 0) return

        for (i in 0..lastIndex) {
            val fragment = this.communityMessageBoardTabViewPagerAdapter.getItem(i)
            if (i == position) {
                fragment?.onResumeTab()
            } else {
                fragment?.onPauseTab()
            }
        }
    }
}
