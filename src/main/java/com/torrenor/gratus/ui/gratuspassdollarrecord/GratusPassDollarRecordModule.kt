/*
 * Dagger module that creates a new GratusPassDollarRecordController, scoped with @FragmentScope,
 * for injection into the fragment's controller field.
 */
package com.torrenor.gratus.ui.gratuspassdollarrecord

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class GratusPassDollarRecordModule {
    @FragmentScope
    @Provides
    fun provideGratusPassDollarRecordController() = GratusPassDollarRecordController()
}
