/*
 * Supplies the LinearLayoutManager for the inbox Ecsat list fragment. get() takes the current
 * fragment from its provider and hands it, with the stored module, to the static
 * provideLinearLayoutManager. That method calls the module and turns a null result into an
 * exception. create and the constructor do the same job. No instance is kept, so repeated get()
 * calls produce repeated module calls.
 */
package com.torrenor.gratus.page.inbox.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InboxEcsatListFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final InboxEcsatListFragmentModule module;

  private final Provider<InboxEcsatListFragment> fragmentProvider;

  public InboxEcsatListFragmentModule_ProvideLinearLayoutManagerFactory(
      InboxEcsatListFragmentModule module, Provider<InboxEcsatListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment provider is consulted on every call, not once, so each layout manager is built
    // against whatever fragment the provider returns at that time.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static InboxEcsatListFragmentModule_ProvideLinearLayoutManagerFactory create(
      InboxEcsatListFragmentModule module, Provider<InboxEcsatListFragment> fragmentProvider) {
    return new InboxEcsatListFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      InboxEcsatListFragmentModule instance, InboxEcsatListFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // can rely on a non-null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(fragment));
  }
}
