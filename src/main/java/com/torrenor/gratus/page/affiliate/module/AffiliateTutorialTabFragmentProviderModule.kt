/*
 * Declares the child fragments hosted under the tutorial tab, generating a Dagger subcomponent for
 * each with its own module and sub-fragment scope.
 */
package com.torrenor.gratus.page.affiliate.module

import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialFaqFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialMechanismFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AffiliateTutorialTabFragmentProviderModule {

    /**
     * The generated injector binds the fragment instance itself, which lets the listed module take
     * it as a parameter.
     */
    @SubFragmentScope
    @ContributesAndroidInjector(modules = [AffiliateTutorialFaqFragmentModule::class])
    abstract fun bindAffiliateTutorialFaqFragment(): AffiliateTutorialFaqFragment

    @SubFragmentScope
    @ContributesAndroidInjector(modules = [AffiliateTutorialMechanismFragmentModule::class])
    abstract fun bindAffiliateTutorialMechanismFragment(): AffiliateTutorialMechanismFragment
}
