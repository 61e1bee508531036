/*
 * Dagger module giving fragment-scoped instances of the report controller and banner pager
 * adapter, so one of each is shared within a fragment scope component.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.epoxy.banner.BannerPagerAdapter
import dagger.Module
import dagger.Provides

@Module
class SkinSnapReportModule {

    @FragmentScope
    @Provides
    fun provideSkinSnapReportController(): SkinSnapReportController = SkinSnapReportController()

    @FragmentScope
    @Provides
    fun provideBannerPagerAdapter(): BannerPagerAdapter = BannerPagerAdapter()
}
