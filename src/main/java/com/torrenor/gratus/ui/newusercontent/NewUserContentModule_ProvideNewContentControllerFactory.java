/*
 * Supplies NewUserContentController objects by calling provideNewContentController on the
 * NewUserContentModule given at construction, and rejects a null result. Both get and the static
 * method lead to that same module call, so each request runs the module method again.
 */
package com.torrenor.gratus.ui.newusercontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation records the fragment scope by name, but get holds no cached value. Any reuse has
 * to come from whoever holds this factory.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewUserContentModule_ProvideNewContentControllerFactory implements Factory<NewUserContentController> {
  private final NewUserContentModule module;

  public NewUserContentModule_ProvideNewContentControllerFactory(NewUserContentModule module) {
    this.module = module;
  }

  @Override
  public NewUserContentController get() {
    return provideNewContentController(module);
  }

  public static NewUserContentModule_ProvideNewContentControllerFactory create(
      NewUserContentModule module) {
    return new NewUserContentModule_ProvideNewContentControllerFactory(module);
  }

  public static NewUserContentController provideNewContentController(NewUserContentModule instance) {
    // Throws a NullPointerException if the module method returns null, instead of passing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNewContentController());
  }
}
