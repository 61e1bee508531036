/*
 * Supplies Dagger with a LinearLayoutManager for the TreatmentZoneReservationFragment graph.
 */
package com.torrenor.gratus.page.treatment.module

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment
import dagger.Module
import dagger.Provides

@Module
class TreatmentZoneReservationFragmentModule {

    /**
     * Fragment-scoped, so each injection within one fragment scope receives the same manager,
     * built from the fragment's activity at first request.
     */
    @FragmentScope
    @Provides
    fun provideLinearLayoutManager(treatmentZoneReservationFragment: TreatmentZoneReservationFragment): LinearLayoutManager = LinearLayoutManager(treatmentZoneReservationFragment.activity)
}
