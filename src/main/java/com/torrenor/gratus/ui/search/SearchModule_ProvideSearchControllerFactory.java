/*
 * Supplies SearchController values by calling provideSearchController on the SearchModule given at
 * construction, and it rejects a null result. This factory keeps no cached value, so each get
 * calls the module method again.
 */
package com.torrenor.gratus.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchControllerFactory implements Factory<SearchController> {
  private final SearchModule module;

  public SearchModule_ProvideSearchControllerFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchController get() {
    return provideSearchController(module);
  }

  public static SearchModule_ProvideSearchControllerFactory create(SearchModule module) {
    return new SearchModule_ProvideSearchControllerFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * controller.
   */
  public static SearchController provideSearchController(SearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchController());
  }
}
