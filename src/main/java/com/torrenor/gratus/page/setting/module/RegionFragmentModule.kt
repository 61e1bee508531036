/*
 * Dagger module that supplies the region screen's list layout manager, one per fragment scope,
 * using the injected RegionFragment's host activity as context.
 */
package com.torrenor.gratus.page.setting.module

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.setting.fragment.RegionFragment
import dagger.Module
import dagger.Provides

@Module
class RegionFragmentModule {

    @FragmentScope
    @Provides
    internal fun provideLinearLayoutManager(regionFragment: RegionFragment): LinearLayoutManager {
        return LinearLayoutManager(regionFragment.activity)
    }
}
