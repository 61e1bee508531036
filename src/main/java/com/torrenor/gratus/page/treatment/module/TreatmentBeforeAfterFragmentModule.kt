/*
 * Supplies Dagger with a LinearLayoutManager for the TreatmentBeforeAfterFragment graph.
 */
package com.torrenor.gratus.page.treatment.module

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment
import dagger.Module
import dagger.Provides

@Module
class TreatmentBeforeAfterFragmentModule {

    /**
     * Fragment-scoped, so every injection within one fragment scope shares a single manager built
     * from the fragment's activity.
     */
    @FragmentScope
    @Provides
    fun provideLinearLayoutManager(treatmentBeforeAfterFragment: TreatmentBeforeAfterFragment): LinearLayoutManager = LinearLayoutManager(treatmentBeforeAfterFragment.activity)
}
