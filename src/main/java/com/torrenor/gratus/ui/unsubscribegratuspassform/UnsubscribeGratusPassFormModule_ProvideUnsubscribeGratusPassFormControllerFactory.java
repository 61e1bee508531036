/*
 * Exposes the module's provideUnsubscribeGratusPassFormController method as a Factory, and its
 * ScopeMetadata names FragmentScope as the binding's scope. get delegates to the static helper,
 * which calls the module and rejects a null result.
 */
package com.torrenor.gratus.ui.unsubscribegratuspassform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnsubscribeGratusPassFormModule_ProvideUnsubscribeGratusPassFormControllerFactory implements Factory<UnsubscribeGratusPassFormController> {
  private final UnsubscribeGratusPassFormModule module;

  public UnsubscribeGratusPassFormModule_ProvideUnsubscribeGratusPassFormControllerFactory(
      UnsubscribeGratusPassFormModule module) {
    this.module = module;
  }

  @Override
  public UnsubscribeGratusPassFormController get() {
    // No caching happens in this class; every get calls the module method again.
    return provideUnsubscribeGratusPassFormController(module);
  }

  public static UnsubscribeGratusPassFormModule_ProvideUnsubscribeGratusPassFormControllerFactory create(
      UnsubscribeGratusPassFormModule module) {
    return new UnsubscribeGratusPassFormModule_ProvideUnsubscribeGratusPassFormControllerFactory(module);
  }

  public static UnsubscribeGratusPassFormController provideUnsubscribeGratusPassFormController(
      UnsubscribeGratusPassFormModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get never receive
    // a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideUnsubscribeGratusPassFormController());
  }
}
