/*
 * Gives the balance fragment's Dagger graph a LinearLayoutManager built from the fragment's host
 * activity.
 */
package com.torrenor.gratus.page.affiliate.module

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment
import dagger.Module
import dagger.Provides

@Module
class AffiliateBalanceFragmentModule {

    /**
     * Fragment-scoped, so all injection points within one fragment component share this single
     * instance.
     */
    @Provides
    @FragmentScope
    fun provideLinearLayoutManager(affiliateBalanceFragment: AffiliateBalanceFragment): LinearLayoutManager {
        return LinearLayoutManager(affiliateBalanceFragment.activity)
    }
}
