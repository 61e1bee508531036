/*
 * Supplies a DividerItemDecoration for a CommunityMessageBoardFragment. get() takes the fragment
 * from its Provider and calls CommunityMessageBoardFragmentModule.provideDividerItemDecoration
 * through the static helper, which throws on a null result. The factory keeps no state beyond the
 * module and that Provider.
 */
package com.torrenor.gratus.page.community.module;

import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * SubFragmentScope describes the binding. Any caching of the decoration is done by whatever wraps
 * this factory, not by this class.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommunityMessageBoardFragmentModule_ProvideDividerItemDecorationFactory
  implements Factory<DividerItemDecoration>
{
  private final CommunityMessageBoardFragmentModule module;
  private final Provider<CommunityMessageBoardFragment> fragmentProvider;
  
  public CommunityMessageBoardFragmentModule_ProvideDividerItemDecorationFactory(CommunityMessageBoardFragmentModule module, Provider<CommunityMessageBoardFragment> fragmentProvider)
  {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }
  
  public static CommunityMessageBoardFragmentModule_ProvideDividerItemDecorationFactory create(CommunityMessageBoardFragmentModule module, Provider<CommunityMessageBoardFragment> provider)
  {
    return new CommunityMessageBoardFragmentModule_ProvideDividerItemDecorationFactory(module, provider);
  }
  
  /**
   * Delegates to the module and fails fast with a NullPointerException if the module returns null.
   */
  public static DividerItemDecoration provideDividerItemDecoration(CommunityMessageBoardFragmentModule module, CommunityMessageBoardFragment fragment)
  {
    return Preconditions.checkNotNullFromProvides(module.provideDividerItemDecoration(fragment));
  }
  
  @Override
  public DividerItemDecoration get()
  {
    // The fragment is requested anew on every get(), so each decoration is made from the current
    // Provider result.
    return provideDividerItemDecoration(module, fragmentProvider.get());
  }
}
