/*
 * Supplies the fragment's AddAddressController by asking AddAddressModule on every get call, and
 * nothing is cached here. The FragmentScope on the class is metadata for the graph that uses this
 * factory.
 */
package com.torrenor.gratus.ui.addaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AddAddressModule_ProvideAddAddressControllerFactory implements Factory<AddAddressController> {
  private final AddAddressModule module;

  public AddAddressModule_ProvideAddAddressControllerFactory(AddAddressModule module) {
    this.module = module;
  }

  @Override
  public AddAddressController get() {
    return provideAddAddressController(module);
  }

  public static AddAddressModule_ProvideAddAddressControllerFactory create(AddAddressModule module) {
    return new AddAddressModule_ProvideAddAddressControllerFactory(module);
  }

  /**
   * Throws if module.provideAddAddressController returns null, so callers of get never receive
   * null.
   */
  public static AddAddressController provideAddAddressController(AddAddressModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAddAddressController());
  }
}
