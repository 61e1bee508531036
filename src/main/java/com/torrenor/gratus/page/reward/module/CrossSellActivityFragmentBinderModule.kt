/*
 * Registers Dagger Android injectors for the fragments shown in the cross-sell flow, including the
 * shared terms fragment, each in its own fragment scope. Most use only the parent bindings, while
 * two also install their own module for extra bindings. The thank-you fragment's module builds its
 * web view client.
 */
package com.torrenor.gratus.page.reward.module

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.reward.fragment.CrossSellFragment
import com.torrenor.gratus.page.reward.fragment.CrossSellSummaryFragment
import com.torrenor.gratus.page.reward.fragment.CrossSellThankYouFragment
import com.torrenor.gratus.page.reward.fragment.CrossSellTreatmentDetailFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CrossSellActivityFragmentBinderModule {

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindCrossSellFragment(): CrossSellFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindTncFragment(): TncFragment

  @FragmentScope
  @ContributesAndroidInjector(modules = [CrossSellTreatmentDetailFragmentModule::class])
  abstract fun bindCrossSellTreatmentDetailFragment(): CrossSellTreatmentDetailFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindCrossSellSummaryFragment(): CrossSellSummaryFragment

  /**
   * With CrossSellThankYouFragmentModule installed, the injected fragment instance becomes a
   * binding that the module's provider can take as a parameter.
   */
  @FragmentScope
  @ContributesAndroidInjector(modules = [CrossSellThankYouFragmentModule::class])
  abstract fun bindCrossSellThankYouFragment(): CrossSellThankYouFragment

}
