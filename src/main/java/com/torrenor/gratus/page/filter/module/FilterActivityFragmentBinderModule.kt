/*
 * Registers a fragment-scoped Dagger Android injector for each of the two filter list fragments.
 * Each fragment then gets its own subcomponent, so its fragment-scoped objects are created once
 * per fragment instance.
 */
package com.torrenor.gratus.page.filter.module

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.filter.fragment.FilterListFragment
import com.torrenor.gratus.page.filter.fragment.FilterSubListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FilterActivityFragmentBinderModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFilterListFragment(): FilterListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFilterSubListFragment(): FilterSubListFragment

}
