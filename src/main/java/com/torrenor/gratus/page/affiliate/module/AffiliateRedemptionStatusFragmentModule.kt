/*
 * Builds the list helpers for the redemption status fragment: a layout manager and a divider
 * decoration drawn with the app's divider drawable. Both come from the fragment's host activity
 * and are kept once per fragment component.
 */
package com.torrenor.gratus.page.affiliate.module

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import dagger.Module
import dagger.Provides

@Module
class AffiliateRedemptionStatusFragmentModule {

    /**
     * Scoped like the decoration, so the two share one fragment component lifetime.
     */
    @Provides
    @FragmentScope
    internal fun provideLinearLayoutManager(affiliateRedemptionStatusFragment: AffiliateRedemptionStatusFragment): LinearLayoutManager {
        return LinearLayoutManager(affiliateRedemptionStatusFragment.activity)
    }

    @Provides
    @FragmentScope
    internal fun provideDividerItemDecoration(affiliateRedemptionStatusFragment: AffiliateRedemptionStatusFragment): DividerItemDecoration {
        // Resolved through the activity, so the drawable is loaded with the activity's theme.
        val drawable = ContextCompat.getDrawable(
            affiliateRedemptionStatusFragment.activity!!,
            R.drawable.divider_item_decoration
        )
        return DividerItemDecoration(
            drawable,
            false,
            false
        )
    }
}
