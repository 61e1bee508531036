/*
 * Dagger module that generates an injector subcomponent for each of the three purchase-history tab
 * fragments. Each subcomponent is in SubFragmentScope and pulls in that fragment's own module, so
 * bindings scoped there last as long as that one fragment instance.
 */
package com.torrenor.gratus.page.myaccount.module

import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductFragment
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySubscriptionFragment
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PurchaseHistoryTabFragmentProviderModule {

    /**
     * The module named here supplies bindings visible only inside this fragment's subcomponent.
     */
    @SubFragmentScope
    @ContributesAndroidInjector(modules = [PurchaseHistoryProductFragmentModule::class])
    abstract fun bindPurchaseHistoryProductFragment(): PurchaseHistoryProductFragment

    @SubFragmentScope
    @ContributesAndroidInjector(modules = [PurchaseHistorySubscriptionFragmentModule::class])
    abstract fun bindPurchaseHistorySubscriptionFragment(): PurchaseHistorySubscriptionFragment

    @SubFragmentScope
    @ContributesAndroidInjector(modules = [PurchaseHistoryTreatmentFragmentModule::class])
    abstract fun bindPurchaseHistoryTreatmentFragment(): PurchaseHistoryTreatmentFragment
}
