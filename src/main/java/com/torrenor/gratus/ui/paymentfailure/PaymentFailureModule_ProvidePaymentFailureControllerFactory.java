/*
 * Hands out PaymentFailureControllers from a PaymentFailureModule through Dagger's Factory
 * interface. get() defers to the static method, which calls the module every time.
 */
package com.torrenor.gratus.ui.paymentfailure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is recorded here only as metadata, and get() calls the module on every request.
 * Any reuse within that scope has to come from a caching Provider around this factory.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFailureModule_ProvidePaymentFailureControllerFactory implements Factory<PaymentFailureController> {
  private final PaymentFailureModule module;

  public PaymentFailureModule_ProvidePaymentFailureControllerFactory(
      PaymentFailureModule module) {
    this.module = module;
  }

  @Override
  public PaymentFailureController get() {
    return providePaymentFailureController(module);
  }

  public static PaymentFailureModule_ProvidePaymentFailureControllerFactory create(
      PaymentFailureModule module) {
    return new PaymentFailureModule_ProvidePaymentFailureControllerFactory(module);
  }

  public static PaymentFailureController providePaymentFailureController(
      PaymentFailureModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFailureController());
  }
}
