/*
 * Dagger module that builds AddAddressController; the scope annotation makes each fragment-scoped
 * component reuse one instance.
 */
package com.torrenor.gratus.ui.addaddress

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class AddAddressModule {

  @FragmentScope
  @Provides
  fun provideAddAddressController(): AddAddressController {
    return AddAddressController()
  }
}
