/*
 * Supplies SearchContentController values by calling provideSearchContentController on the
 * SearchContentModule held since construction. A null result is turned into an exception. No value
 * is cached here, so every get asks the module again.
 */
package com.torrenor.gratus.ui.searchcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SearchContentModule_ProvideSearchContentControllerFactory implements Factory<SearchContentController> {
  private final SearchContentModule module;

  public SearchContentModule_ProvideSearchContentControllerFactory(SearchContentModule module) {
    this.module = module;
  }

  @Override
  public SearchContentController get() {
    return provideSearchContentController(module);
  }

  public static SearchContentModule_ProvideSearchContentControllerFactory create(
      SearchContentModule module) {
    return new SearchContentModule_ProvideSearchContentControllerFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null, so get never hands out a null
   * controller.
   */
  public static SearchContentController provideSearchContentController(SearchContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchContentController());
  }
}
