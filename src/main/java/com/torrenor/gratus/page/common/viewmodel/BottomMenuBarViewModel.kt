/*
 * Routes bottom menu taps to fragment swaps through FragmentFlowManager and broadcasts which tab
 * is selected. Each click handler builds the target fragment and replaces the current one. Inbox
 * is gated on login and emits on changeToLoginFragmentSubject instead. Profile picks a screen by
 * region. The click handlers never touch selectedTab. Only the separate selected methods record a
 * tab and push it through selectedTabProcessor, so callers must invoke both when a tap should move
 * the highlight.
 */
package com.torrenor.gratus.page.common.viewmodel

import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.page.main.config.Tab
import com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN
import com.torrenor.gratus.ui.explore.ExploreFragment
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.ui.inbox.InboxListingFragment
import com.torrenor.gratus.ui.moremenu.MoreMenuFragment
import com.torrenor.gratus.utils.RxNull
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@ActivityScope
class BottomMenuBarViewModel @Inject constructor(
    private val fragmentFlowManager: FragmentFlowManager,
    private val regionManager: RegionManager,
    private val userManager: UserManager
) {

    /**
     * Fires only when Inbox is tapped while logged out. It carries no data, and subscribers decide
     * how to reach the login screen.
     */
    val changeToLoginFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()

    /**
     * BehaviorProcessor replays the latest tab to each new subscriber. It holds nothing until a
     * selected method runs, even though selectedTab starts as Home.
     */
    val selectedTabProcessor: BehaviorProcessor<Tab> = BehaviorProcessor.create()
    private var selectedTab: Tab = Tab.Home

    fun onExploreClicked() {
        fragmentFlowManager.replaceFragment(
            ExploreFragment.Companion.newInstance(
                false,
                true,
                ExploreFragment.ExploreParameters.Product,
                null,
                null
            )
        )
    }

    fun onHomeClicked() {
        fragmentFlowManager.replaceFragment(HomeFragment.newInstance())
    }

    fun onInboxClicked() {
        // A logged-out user gets no fragment change here, only the login signal.
        if (userManager.isLoggedIn()) {
            fragmentFlowManager.replaceFragment(
                InboxListingFragment.newInstance(InboxListingFragment.Request(), false, true)
            )
        } else {
            changeToLoginFragmentSubject.onNext(RxNull.INSTANCE)
        }
    }

    fun onProfileClicked() {
        // The CN region gets the account screen, and every other region gets the more menu.
        if (regionManager.isCN()) {
            fragmentFlowManager.replaceFragment(MyAccountFragmentCN())
        } else {
            fragmentFlowManager.replaceFragment(MoreMenuFragment.newInstance())
        }
    }

    fun selectedHome() {
        selectedTab = Tab.Home
        selectedTabProcessor.onNext(selectedTab)
    }

    fun selectedInbox() {
        selectedTab = Tab.Inbox
        selectedTabProcessor.onNext(selectedTab)
    }

    fun selectedExplore() {
        selectedTab = Tab.Explore
        selectedTabProcessor.onNext(selectedTab)
    }

    fun selectedCommunity() {
        selectedTab = Tab.Community
        selectedTabProcessor.onNext(selectedTab)
    }

    fun selectedProfile() {
        selectedTab = Tab.Profile
        selectedTabProcessor.onNext(selectedTab)
    }

    fun selectedSkinSnap() {
        selectedTab = Tab.SkinSnap
        selectedTabProcessor.onNext(selectedTab)
    }

}
