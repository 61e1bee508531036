/*
 * Responds to tab selection in the purchase-history pager by emitting on
 * showPopupSignOfferDialogSubject for position 2, then resuming the selected tab's fragment and
 * pausing every other fragment from the injected adapter.
 */
package com.torrenor.gratus.page.myaccount.viewpager.listener

import androidx.viewpager.widget.ViewPager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.myaccount.viewpager.adapter.PurchaseHistoryTabViewPagerAdapter
import com.torrenor.gratus.utils.RxNull
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class PurchaseHistoryTabOnPageChangeListener @Inject
constructor(val purchaseHistoryTabViewPagerAdapter: PurchaseHistoryTabViewPagerAdapter) :
        ViewPager.SimpleOnPageChangeListener() {

    // A PublishSubject does not replay, so only subscribers present at selection receive the
    // signal.
    val showPopupSignOfferDialogSubject: PublishSubject<RxNull> = PublishSubject.create<RxNull>()

    override fun onPageSelected(position: Int) {
        // Positions are zero-based, so this is the third tab.
        if (position == 2) {
            showPopupSignOfferDialogSubject.onNext(RxNull.INSTANCE)
        }

        // With a count of 0, the range 0..-1 is empty and no fragment is touched.
        for (index in 0..(purchaseHistoryTabViewPagerAdapter.count - 1)) {
            val daggerBaseFragment = purchaseHistoryTabViewPagerAdapter.getItem(index)
            if (index == position) {
                daggerBaseFragment.onResumeTab()
            } else {
                daggerBaseFragment.onPauseTab()
            }
        }
    }
}
