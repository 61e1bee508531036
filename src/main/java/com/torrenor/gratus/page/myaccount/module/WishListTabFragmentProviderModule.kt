/*
 * Contributes Dagger Android injectors for the two wish list tab fragments, giving each fragment
 * its own subcomponent under SubFragmentScope.
 */
package com.torrenor.gratus.page.myaccount.module

import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.myaccount.fragment.WishListContentFragment
import com.torrenor.gratus.page.myaccount.fragment.WishListProductFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WishListTabFragmentProviderModule {

    /**
     * Bindings marked SubFragmentScope, such as the wish list adapters, are created once per
     * injected fragment.
     */
    @SubFragmentScope
    @ContributesAndroidInjector
    abstract fun bindWishListContentFragment(): WishListContentFragment


    @SubFragmentScope
    @ContributesAndroidInjector
    abstract fun bindWishListProductFragment(): WishListProductFragment
}
