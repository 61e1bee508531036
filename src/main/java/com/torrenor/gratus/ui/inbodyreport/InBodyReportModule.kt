/*
 * Dagger module supplying one InBodyReportController per FragmentScope component, constructed with
 * no dependencies.
 */
package com.torrenor.gratus.ui.inbodyreport

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class InBodyReportModule {

    @FragmentScope
    @Provides
    fun provideInBodyReportController(): InBodyReportController {
        return InBodyReportController()
    }
}
