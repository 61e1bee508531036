/*
 * Provides the referral history fragment's Dagger graph a LinearLayoutManager built on the
 * fragment's host activity.
 */
package com.torrenor.gratus.page.affiliate.module

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment
import dagger.Module
import dagger.Provides

@Module
class AffiliateReferralHistoryFragmentModule {

    /**
     * Held once per fragment component, so every request inside it gets this same manager
     * instance.
     */
    @Provides
    @FragmentScope
    internal fun provideLinearLayoutManager(affiliateReferralHistoryFragment: AffiliateReferralHistoryFragment): LinearLayoutManager {
        return LinearLayoutManager(affiliateReferralHistoryFragment.activity)
    }
}
