/*
 * Supplies the TwoStepCartConfirmController once per fragment scope, so injections within that
 * scope receive the same instance.
 */
package com.torrenor.gratus.ui.twostepcartconfirm

import com.torrenor.gratus.di.core.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class TwoStepCartConfirmModule {

    @Provides
    @FragmentScope
    fun provideTwoStepCartConfirmController(): TwoStepCartConfirmController = TwoStepCartConfirmController()

}
