/*
 * Dagger module that gives each fragment scope one CsFormController.
 */
package com.torrenor.gratus.ui.csform

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class CsFormModule {

    @FragmentScope
    @Provides
    fun provideCsFormController(): CsFormController {
        return CsFormController()
    }

}
