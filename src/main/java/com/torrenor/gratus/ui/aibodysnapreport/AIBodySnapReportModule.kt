/*
 * Provides the report controller to Dagger's fragment-scoped graph, built without any
 * dependencies.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class AIBodySnapReportModule {

    /**
     * Scoped, so every injection within one fragment component shares a single controller.
     */
    @FragmentScope
    @Provides
    fun provideAIBodySnapReportController(): AIBodySnapReportController {
        return AIBodySnapReportController()
    }

}
