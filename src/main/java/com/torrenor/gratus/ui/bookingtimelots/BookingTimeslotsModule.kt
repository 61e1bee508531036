/*
 * Dagger module supplying the booking timeslots controller to fragment-level injection.
 */
package com.torrenor.gratus.ui.bookingtimelots

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class BookingTimeslotsModule {

    /**
     * Scoped, so one controller is shared per fragment-scope component.
     */
    @FragmentScope
    @Provides
    fun provideCBookingTimeslotsController(): BookingTimeslotsController =
            BookingTimeslotsController()
}
