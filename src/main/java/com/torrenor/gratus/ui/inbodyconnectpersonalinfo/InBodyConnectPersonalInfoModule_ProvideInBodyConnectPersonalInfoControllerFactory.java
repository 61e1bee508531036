/*
 * Supplies the InBodyConnectPersonalInfoController binding by calling
 * InBodyConnectPersonalInfoModule, rejecting a null result. get() and the static provide method
 * share the same path, so both calling styles apply the same null check.
 */
package com.torrenor.gratus.ui.inbodyconnectpersonalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InBodyConnectPersonalInfoModule_ProvideInBodyConnectPersonalInfoControllerFactory
    implements Factory<InBodyConnectPersonalInfoController> {
  private final InBodyConnectPersonalInfoModule module;

  public InBodyConnectPersonalInfoModule_ProvideInBodyConnectPersonalInfoControllerFactory(
      InBodyConnectPersonalInfoModule module) {
    this.module = module;
  }

  /**
   * Keeps no cache and calls the module again on every request. The annotation marks the binding
   * as fragment-scoped, but reuse of one instance has to come from whatever wraps this factory.
   */
  @Override
  public InBodyConnectPersonalInfoController get() {
    return provideInBodyConnectPersonalInfoController(module);
  }

  public static InBodyConnectPersonalInfoModule_ProvideInBodyConnectPersonalInfoControllerFactory create(
      InBodyConnectPersonalInfoModule module) {
    return new InBodyConnectPersonalInfoModule_ProvideInBodyConnectPersonalInfoControllerFactory(
        module);
  }

  /**
   * Throws NullPointerException when the module method returns null, so the fragment never
   * receives a null controller.
   */
  public static InBodyConnectPersonalInfoController provideInBodyConnectPersonalInfoController(
      InBodyConnectPersonalInfoModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.provideInBodyConnectPersonalInfoController());
  }
}
