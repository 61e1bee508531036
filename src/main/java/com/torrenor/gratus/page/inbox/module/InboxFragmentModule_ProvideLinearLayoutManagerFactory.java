/*
 * Supplies the LinearLayoutManager for the main inbox fragment, using the same path as the Ecsat
 * list variant but with InboxFragmentModule and InboxFragment. get() resolves the fragment and
 * then calls the static provideLinearLayoutManager, which delegates to the module and rejects
 * null. Each get() asks the module again, because no result is stored.
 */
package com.torrenor.gratus.page.inbox.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.inbox.fragment.InboxFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InboxFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final InboxFragmentModule module;

  private final Provider<InboxFragment> fragmentProvider;

  public InboxFragmentModule_ProvideLinearLayoutManagerFactory(InboxFragmentModule module,
      Provider<InboxFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment is looked up only at this point, so construction has no dependence on the
    // fragment being available yet.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static InboxFragmentModule_ProvideLinearLayoutManagerFactory create(
      InboxFragmentModule module, Provider<InboxFragment> fragmentProvider) {
    return new InboxFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      InboxFragmentModule instance, InboxFragment fragment) {
    // A null from the module fails here with a NullPointerException rather than later at the point
    // of use.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(fragment));
  }
}
