/*
 * Provides the Dagger graph one InBodyController per fragment scope, built without dependencies.
 */
package com.torrenor.gratus.ui.inbody

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class InBodyModule {

  @FragmentScope
  @Provides
  fun provideInBodyController() = InBodyController()
}
