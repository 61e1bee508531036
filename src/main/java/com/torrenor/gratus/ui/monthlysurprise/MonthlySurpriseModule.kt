/*
 * Dagger module that provides one new MonthlySurpriseController per fragment scope, shared by
 * injections within it.
 */
package com.torrenor.gratus.ui.monthlysurprise

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MonthlySurpriseModule {

    @FragmentScope
    @Provides
    fun provideMonthlySurpriseController(): MonthlySurpriseController {
        return MonthlySurpriseController()
    }
}
