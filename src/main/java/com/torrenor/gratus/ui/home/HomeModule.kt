/*
 * Dagger module that generates Android injector subcomponents for DiscoveryFragment,
 * AttentionFragment and MallFragment. Each one is scoped with SubFragmentScope and given its own
 * feature module.
 */
package com.torrenor.gratus.ui.home

import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.ui.attention.AttentionFragment
import com.torrenor.gratus.ui.attention.AttentionModule
import com.torrenor.gratus.ui.discovery.DiscoveryFragment
import com.torrenor.gratus.ui.discovery.DiscoveryModule
import com.torrenor.gratus.ui.mall.MallFragment
import com.torrenor.gratus.ui.mall.MallModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeModule {
    /**
     * With this scope, bindings marked SubFragmentScope are created once per injected fragment's
     * subcomponent rather than once for the whole app.
     */
    @SubFragmentScope
    @ContributesAndroidInjector(modules = [DiscoveryModule::class])
    abstract fun bindDiscoveryFragment(): DiscoveryFragment

    @SubFragmentScope
    @ContributesAndroidInjector(modules = [AttentionModule::class])
    abstract fun bindAttentionFragment(): AttentionFragment

    @SubFragmentScope
    @ContributesAndroidInjector(modules = [MallModule::class])
    abstract fun bindMallFragment(): MallFragment
}
