/*
 * Supplies a LinearLayoutManager for a CommunityMessageBoardFbFragment by passing the fragment
 * from its Provider to CommunityMessageBoardFbFragmentModule.provideLinearLayoutManager. A null
 * result throws instead of being injected.
 */
package com.torrenor.gratus.page.community.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is marked with SubFragmentScope. The factory holds only the module and the fragment
 * Provider, so it builds a new manager on each get() unless the component wraps it for reuse.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommunityMessageBoardFbFragmentModule_ProvideLinearLayoutManagerFactory
  implements Factory<LinearLayoutManager>
{
  private final CommunityMessageBoardFbFragmentModule module;
  private final Provider<CommunityMessageBoardFbFragment> fragmentProvider;
  
  public CommunityMessageBoardFbFragmentModule_ProvideLinearLayoutManagerFactory(CommunityMessageBoardFbFragmentModule module, Provider<CommunityMessageBoardFbFragment> fragmentProvider)
  {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }
  
  public static CommunityMessageBoardFbFragmentModule_ProvideLinearLayoutManagerFactory create(CommunityMessageBoardFbFragmentModule module, Provider<CommunityMessageBoardFbFragment> provider)
  {
    return new CommunityMessageBoardFbFragmentModule_ProvideLinearLayoutManagerFactory(module, provider);
  }
  
  /**
   * Static path taking the fragment directly. It throws a NullPointerException if the module
   * returns null, so a caller never receives a missing layout manager.
   */
  public static LinearLayoutManager provideLinearLayoutManager(CommunityMessageBoardFbFragmentModule module, CommunityMessageBoardFbFragment fragment)
  {
    return Preconditions.checkNotNullFromProvides(module.provideLinearLayoutManager(fragment));
  }
  
  @Override
  public LinearLayoutManager get()
  {
    // Calls fragmentProvider.get() on every invocation rather than once at construction.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }
}
