/*
 * Provides one vertical LinearLayoutManager per fragment scope for the reward landing fragment,
 * built from that fragment's activity.
 */
package com.torrenor.gratus.page.reward.module

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.reward.fragment.RewardLandingFragment
import dagger.Module
import dagger.Provides

@Module
class RewardLandingFragmentModule {

    @FragmentScope
    @Provides
    internal fun provideLinearLayoutManager(rewardLandingFragment: RewardLandingFragment): LinearLayoutManager {
        return LinearLayoutManager(rewardLandingFragment.activity)
    }
}
