/*
 * Dagger module supplying the image booking controller for fragment injection.
 */
package com.torrenor.gratus.ui.bookingwithimage

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class BookingWithImageModule {

    /**
     * Fragment-scoped, so one controller is shared per scoped component.
     */
    @FragmentScope
    @Provides
    fun provideBookingWithImageController(): BookingWithImageController = BookingWithImageController()

}
