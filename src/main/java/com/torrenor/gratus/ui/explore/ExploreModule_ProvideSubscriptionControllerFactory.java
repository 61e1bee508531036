/*
 * Supplies an ExploreController by calling provideSubscriptionController on the stored
 * ExploreModule, from both get() and the static method, so the module alone decides how the
 * controller is made. Nothing is cached here; the FragmentScope named in @ScopeMetadata is applied
 * by whatever wraps this factory.
 */
package com.torrenor.gratus.ui.explore;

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
public final class ExploreModule_ProvideSubscriptionControllerFactory implements Factory<ExploreController> {
  private final ExploreModule module;

  public ExploreModule_ProvideSubscriptionControllerFactory(ExploreModule module) {
    this.module = module;
  }

  @Override
  public ExploreController get() {
    return provideSubscriptionController(module);
  }

  public static ExploreModule_ProvideSubscriptionControllerFactory create(ExploreModule module) {
    return new ExploreModule_ProvideSubscriptionControllerFactory(module);
  }

  public static ExploreController provideSubscriptionController(ExploreModule instance) {
    // Throws at once if the module returns null, because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionController());
  }
}
