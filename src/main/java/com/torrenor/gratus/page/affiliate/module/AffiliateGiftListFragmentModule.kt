/*
 * Supplies the gift list fragment's graph a LinearLayoutManager that uses the host activity as its
 * context.
 */
package com.torrenor.gratus.page.affiliate.module

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment
import dagger.Module
import dagger.Provides

@Module
class AffiliateGiftListFragmentModule {

    /**
     * Scoped to one fragment component, so injectors share it; attach it to just one RecyclerView.
     */
    @Provides
    @FragmentScope
    fun provideLinearLayoutManager(affiliateGiftListFragment: AffiliateGiftListFragment): LinearLayoutManager {
        return LinearLayoutManager(affiliateGiftListFragment.activity)
    }
}
