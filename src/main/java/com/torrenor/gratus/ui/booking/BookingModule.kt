/*
 * Dagger module that provides a BookingController, built with no arguments, under FragmentScope.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class BookingModule {
    @FragmentScope
    @Provides
    fun provideBookingController() = BookingController()
}
