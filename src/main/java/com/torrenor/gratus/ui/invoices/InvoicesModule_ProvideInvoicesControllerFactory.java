/*
 * Produces the InvoicesController by delegating to InvoicesModule.provideInvoicesController and
 * rejecting a null result.
 */
package com.torrenor.gratus.ui.invoices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records FragmentScope for the binding. get() itself calls the module every time, so any reuse of
 * one controller comes from whatever wraps this factory.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoicesModule_ProvideInvoicesControllerFactory implements Factory<InvoicesController> {
  private final InvoicesModule module;

  public InvoicesModule_ProvideInvoicesControllerFactory(InvoicesModule module) {
    this.module = module;
  }

  @Override
  public InvoicesController get() {
    return provideInvoicesController(module);
  }

  public static InvoicesModule_ProvideInvoicesControllerFactory create(InvoicesModule module) {
    return new InvoicesModule_ProvideInvoicesControllerFactory(module);
  }

  // checkNotNullFromProvides throws if the module method returns null, so consumers never receive
  // a null controller.
  public static InvoicesController provideInvoicesController(InvoicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicesController());
  }
}
