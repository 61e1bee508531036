/*
 * Supplies PaymentLocationControllers from a PaymentLocationsMapsModule through Dagger's Factory
 * interface, with get() forwarding to the static provide method.
 */
package com.torrenor.gratus.ui.paymentlocations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is recorded only as metadata, and this class calls the module anew on each get().
 * Any reuse is left to whatever Provider wraps it.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLocationsMapsModule_ProvidePaymentLocationControllerFactory implements Factory<PaymentLocationController> {
  private final PaymentLocationsMapsModule module;

  public PaymentLocationsMapsModule_ProvidePaymentLocationControllerFactory(
      PaymentLocationsMapsModule module) {
    this.module = module;
  }

  @Override
  public PaymentLocationController get() {
    return providePaymentLocationController(module);
  }

  public static PaymentLocationsMapsModule_ProvidePaymentLocationControllerFactory create(
      PaymentLocationsMapsModule module) {
    return new PaymentLocationsMapsModule_ProvidePaymentLocationControllerFactory(module);
  }

  public static PaymentLocationController providePaymentLocationController(
      PaymentLocationsMapsModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentLocationController());
  }
}
