/*
 * Dagger module that gives each fragment scope one shared CartController, built with no
 * dependencies.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class CartModule {

    @Provides
    @FragmentScope
    fun provideCartController() = CartController()
}
