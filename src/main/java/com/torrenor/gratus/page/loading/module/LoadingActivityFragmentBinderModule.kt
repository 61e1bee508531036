/*
 * Lets Dagger-Android inject the fragments shown in the loading flow. Each abstract method marked
 * with @ContributesAndroidInjector makes Dagger generate a subcomponent for that fragment type.
 * @FragmentScope gives each fragment instance its own scoped bindings.
 */
package com.torrenor.gratus.page.loading.module

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.module.WebFragmentModule
import com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment
import com.torrenor.gratus.page.loading.fragment.LoadingFragment
import com.torrenor.gratus.page.transition.fragment.TransitionFragment
import com.torrenor.gratus.page.transition.module.TransitionFragmentModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoadingActivityFragmentBinderModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindLoadingFragment(): LoadingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTncFragment(): TncFragment

    /**
     * The modules listed here are installed only in this fragment's generated subcomponent, so
     * WebFragmentModule's bindings reach WebFragment alone; TransitionFragmentModule below works
     * the same way.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [WebFragmentModule::class])
    abstract fun bindWebFragment(): WebFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCancellationPolicyDialogFragment(): CancellationPolicyDialogFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [TransitionFragmentModule::class])
    abstract fun bindTransitionFragment(): TransitionFragment

}
