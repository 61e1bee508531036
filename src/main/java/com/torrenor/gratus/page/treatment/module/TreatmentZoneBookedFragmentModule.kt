/*
 * Supplies Dagger with a LinearLayoutManager for the TreatmentZoneBookedFragment graph.
 */
package com.torrenor.gratus.page.treatment.module

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment
import dagger.Module
import dagger.Provides

@Module
class TreatmentZoneBookedFragmentModule{

    /**
     * Fragment-scoped, so injections within one fragment scope share one manager, created from the
     * fragment's activity when first requested.
     */
    @FragmentScope
    @Provides
    fun provideLinearLayoutManager(treatmentZoneBookedFragment: TreatmentZoneBookedFragment): LinearLayoutManager = LinearLayoutManager(treatmentZoneBookedFragment.activity)
}
