/*
 * Provides one InBodyReportsController per fragment scope for injection into
 * InBodyReportsFragment.
 */
package com.torrenor.gratus.ui.inbodyreports

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class InBodyReportsModule {

    @FragmentScope
    @Provides
    fun provideInBodyReportsController(): InBodyReportsController = InBodyReportsController()
}
