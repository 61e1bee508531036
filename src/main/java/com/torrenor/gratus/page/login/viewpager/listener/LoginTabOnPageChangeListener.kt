/*
 * On each page selection, walks every tab in the injected adapter, resuming the selected tab and
 * pausing all the others.
 */
package com.torrenor.gratus.page.login.viewpager.listener

import androidx.viewpager.widget.ViewPager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.login.viewpager.adapter.LoginTabViewPagerAdapter
import javax.inject.Inject

@FragmentScope
class LoginTabOnPageChangeListener @Inject constructor(
        private val loginTabViewPagerAdapter: LoginTabViewPagerAdapter
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // With three tabs and position 1, tab 1 gets onResumeTab while tabs 0 and 2 get
        // onPauseTab.
        for (i in 0..loginTabViewPagerAdapter.count - 1) {
            val fragment = loginTabViewPagerAdapter.getItem(i)
            if (i == position) {
                fragment?.onResumeTab()
            } else {
                fragment?.onPauseTab()
            }
        }
    }

}
