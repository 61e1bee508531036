/*
 * Dagger module that generates an Android injector subcomponent for the remove-campaign dialog
 * fragment.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.ui.cart.removecampaign.RemoveCampaignDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CartFragmentModule {

    /**
     * Each injected dialog gets its own SubFragmentScope instance, so scoped bindings live only as
     * long as that dialog's subcomponent.
     */
    @SubFragmentScope
    @ContributesAndroidInjector
    abstract fun bindRemoveCampaignDialogFragment(): RemoveCampaignDialogFragment
}
