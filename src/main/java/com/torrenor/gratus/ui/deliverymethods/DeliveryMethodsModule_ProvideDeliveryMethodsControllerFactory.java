/*
 * Supplies a DeliveryMethodsController by calling
 * DeliveryMethodsModule.provideDeliveryMethodsController on the module instance given at
 * construction, and refuses a null result.
 */
package com.torrenor.gratus.ui.deliverymethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names FragmentScope, but get() caches nothing. Each call runs the module
 * method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class DeliveryMethodsModule_ProvideDeliveryMethodsControllerFactory implements Factory<DeliveryMethodsController> {
  private final DeliveryMethodsModule module;

  public DeliveryMethodsModule_ProvideDeliveryMethodsControllerFactory(
      DeliveryMethodsModule module) {
    this.module = module;
  }

  @Override
  public DeliveryMethodsController get() {
    return provideDeliveryMethodsController(module);
  }

  public static DeliveryMethodsModule_ProvideDeliveryMethodsControllerFactory create(
      DeliveryMethodsModule module) {
    return new DeliveryMethodsModule_ProvideDeliveryMethodsControllerFactory(module);
  }

  /**
   * Static path used by get(). It can also be called with any module instance without creating a
   * factory.
   */
  public static DeliveryMethodsController provideDeliveryMethodsController(
      DeliveryMethodsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryMethodsController());
  }
}
