/*
 * Supplies PaymentMethodsController by calling PaymentMethodsModule's no-argument provider method
 * and failing fast on null; it has no other inputs, so the module is its only state.
 */
package com.torrenor.gratus.ui.paymentmethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsModule_ProvidePaymentMethodsControllerFactory implements Factory<PaymentMethodsController> {
  private final PaymentMethodsModule module;

  public PaymentMethodsModule_ProvidePaymentMethodsControllerFactory(PaymentMethodsModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodsController get() {
    // Calls the module again on every get, since nothing is cached here.
    return providePaymentMethodsController(module);
  }

  public static PaymentMethodsModule_ProvidePaymentMethodsControllerFactory create(
      PaymentMethodsModule module) {
    return new PaymentMethodsModule_ProvidePaymentMethodsControllerFactory(module);
  }

  public static PaymentMethodsController providePaymentMethodsController(
      PaymentMethodsModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodsController());
  }
}
