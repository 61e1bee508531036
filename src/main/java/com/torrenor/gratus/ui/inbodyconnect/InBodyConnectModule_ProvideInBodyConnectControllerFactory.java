/*
 * Supplies the InBodyConnectController binding by delegating to InBodyConnectModule. It fails fast
 * if the module hands back null.
 */
package com.torrenor.gratus.ui.inbodyconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InBodyConnectModule_ProvideInBodyConnectControllerFactory
    implements Factory<InBodyConnectController> {
  private final InBodyConnectModule module;

  public InBodyConnectModule_ProvideInBodyConnectControllerFactory(InBodyConnectModule module) {
    this.module = module;
  }

  /**
   * Keeps no cache, so every call runs the module method again. The annotation marks the binding
   * as fragment-scoped, but any reuse of one instance has to be applied by whatever wraps this
   * factory.
   */
  @Override
  public InBodyConnectController get() {
    return provideInBodyConnectController(module);
  }

  public static InBodyConnectModule_ProvideInBodyConnectControllerFactory create(
      InBodyConnectModule module) {
    return new InBodyConnectModule_ProvideInBodyConnectControllerFactory(module);
  }

  public static InBodyConnectController provideInBodyConnectController(
      InBodyConnectModule module) {
    // Throws NullPointerException if the module method returns null, so a null controller never
    // reaches the fragment.
    return Preconditions.checkNotNullFromProvides(module.provideInBodyConnectController());
  }
}
