/*
 * Produces the InvoiceController by calling InvoiceModule.provideInvoiceController. The
 * ScopeMetadata names FragmentScope, yet this factory keeps no cached instance, so every get()
 * calls the module again.
 */
package com.torrenor.gratus.ui.invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InvoiceModule_ProvideInvoiceControllerFactory implements Factory<InvoiceController> {
  private final InvoiceModule module;

  public InvoiceModule_ProvideInvoiceControllerFactory(InvoiceModule module) {
    this.module = module;
  }

  @Override
  public InvoiceController get() {
    return provideInvoiceController(module);
  }

  public static InvoiceModule_ProvideInvoiceControllerFactory create(InvoiceModule module) {
    return new InvoiceModule_ProvideInvoiceControllerFactory(module);
  }

  /**
   * Rejects a null result from the module method: checkNotNullFromProvides throws a
   * NullPointerException instead of returning null.
   */
  public static InvoiceController provideInvoiceController(InvoiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceController());
  }
}
