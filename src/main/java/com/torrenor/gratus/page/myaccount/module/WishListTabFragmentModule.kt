/*
 * Builds the wish-list tab pager. It exposes the tab fragment's child fragment manager under a
 * name, then builds an adapter that holds an article tab and a product tab.
 */
package com.torrenor.gratus.page.myaccount.module

import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.R
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.myaccount.fragment.WishListContentFragment
import com.torrenor.gratus.page.myaccount.fragment.WishListProductFragment
import com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment
import com.torrenor.gratus.page.myaccount.viewpager.adapter.WishListTabViewPagerAdapter

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class WishListTabFragmentModule {

    /**
     * The name qualifier keeps this child manager apart from any other FragmentManager binding in
     * the graph.
     */
    @FragmentScope
    @Provides
    @Named("ChildFragmentManager")
    fun provideChildFragmentManager(fragment: WishListTabFragment) = fragment.childFragmentManager

    /**
     * Tabs are added in order: the article content fragment comes first and the product fragment
     * second. Each title is read through getString, which needs the fragment to have a context.
     */
    @FragmentScope
    @Provides
    fun provideWishListTabViewPagerAdapter(fragment: WishListTabFragment, @Named("ChildFragmentManager") fragmentManager: FragmentManager): WishListTabViewPagerAdapter {
        val adapter = WishListTabViewPagerAdapter(fragmentManager)

        fragment.getString(R.string.wish_list_article_title).let { adapter.addFragment(it, WishListContentFragment()) }
        fragment.getString(R.string.wish_list_product_title).let { adapter.addFragment(it, WishListProductFragment()) }
        return adapter
    }
}
