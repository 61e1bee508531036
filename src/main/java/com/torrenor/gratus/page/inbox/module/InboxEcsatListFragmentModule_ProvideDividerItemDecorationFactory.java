/*
 * Supplies the divider item decoration for the inbox Ecsat list fragment by passing that fragment
 * to a module method and refusing a null result. Each get() asks the fragment provider for the
 * fragment at that moment and then delegates to the static provideDividerItemDecoration. Code that
 * already holds a module and a fragment can call that static method directly. Nothing is cached
 * here, so every get() returns whatever the module method returns on that call.
 */
package com.torrenor.gratus.page.inbox.module;

import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;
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
public final class InboxEcsatListFragmentModule_ProvideDividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final InboxEcsatListFragmentModule module;

  private final Provider<InboxEcsatListFragment> fragmentProvider;

  public InboxEcsatListFragmentModule_ProvideDividerItemDecorationFactory(
      InboxEcsatListFragmentModule module, Provider<InboxEcsatListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // The fragment is resolved here rather than in the constructor, so building the factory never
    // touches the fragment provider.
    return provideDividerItemDecoration(module, fragmentProvider.get());
  }

  public static InboxEcsatListFragmentModule_ProvideDividerItemDecorationFactory create(
      InboxEcsatListFragmentModule module, Provider<InboxEcsatListFragment> fragmentProvider) {
    return new InboxEcsatListFragmentModule_ProvideDividerItemDecorationFactory(module, fragmentProvider);
  }

  public static DividerItemDecoration provideDividerItemDecoration(
      InboxEcsatListFragmentModule instance, InboxEcsatListFragment fragment) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDividerItemDecoration(fragment));
  }
}
