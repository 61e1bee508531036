/*
 * Supplies a DividerItemDecoration for a CommunityMessageBoardFbFragment. It asks the fragment
 * Provider for the fragment and hands it, with the module, to
 * CommunityMessageBoardFbFragmentModule.provideDividerItemDecoration. A null result is rejected
 * before it can reach any injection site.
 */
package com.torrenor.gratus.page.community.module;

import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope named here belongs to the binding. This class keeps no instance itself, so reuse
 * across get() calls depends on how the enclosing component wraps the factory.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommunityMessageBoardFbFragmentModule_ProvideDividerItemDecorationFactory
  implements Factory<DividerItemDecoration>
{
  private final CommunityMessageBoardFbFragmentModule module;
  private final Provider<CommunityMessageBoardFbFragment> fragmentProvider;
  
  public CommunityMessageBoardFbFragmentModule_ProvideDividerItemDecorationFactory(CommunityMessageBoardFbFragmentModule module, Provider<CommunityMessageBoardFbFragment> fragmentProvider)
  {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }
  
  public static CommunityMessageBoardFbFragmentModule_ProvideDividerItemDecorationFactory create(CommunityMessageBoardFbFragmentModule module, Provider<CommunityMessageBoardFbFragment> provider)
  {
    return new CommunityMessageBoardFbFragmentModule_ProvideDividerItemDecorationFactory(module, provider);
  }
  
  /**
   * Usable without an instance when the caller already holds the module and fragment.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static DividerItemDecoration provideDividerItemDecoration(CommunityMessageBoardFbFragmentModule module, CommunityMessageBoardFbFragment fragment)
  {
    return Preconditions.checkNotNullFromProvides(module.provideDividerItemDecoration(fragment));
  }
  
  @Override
  public DividerItemDecoration get()
  {
    // Looks up the fragment on every call, so the decoration is always built against whatever
    // fragment the Provider currently returns.
    return provideDividerItemDecoration(module, fragmentProvider.get());
  }
}
