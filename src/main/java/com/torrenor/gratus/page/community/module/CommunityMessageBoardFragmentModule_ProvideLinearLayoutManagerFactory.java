/*
 * Supplies a LinearLayoutManager for a CommunityMessageBoardFragment by handing the Provider's
 * fragment to CommunityMessageBoardFragmentModule.provideLinearLayoutManager. The static helper
 * throws if that returns null. The class itself stores only the module and the fragment Provider.
 */
package com.torrenor.gratus.page.community.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * SubFragmentScope applies to the binding. This class creates a new value on each get() unless the
 * component wraps it.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommunityMessageBoardFragmentModule_ProvideLinearLayoutManagerFactory
  implements Factory<LinearLayoutManager>
{
  private final CommunityMessageBoardFragmentModule module;
  private final Provider<CommunityMessageBoardFragment> fragmentProvider;
  
  public CommunityMessageBoardFragmentModule_ProvideLinearLayoutManagerFactory(CommunityMessageBoardFragmentModule module, Provider<CommunityMessageBoardFragment> fragmentProvider)
  {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }
  
  public static CommunityMessageBoardFragmentModule_ProvideLinearLayoutManagerFactory create(CommunityMessageBoardFragmentModule module, Provider<CommunityMessageBoardFragment> provider)
  {
    return new CommunityMessageBoardFragmentModule_ProvideLinearLayoutManagerFactory(module, provider);
  }
  
  /**
   * Rejects a null from the module method with a NullPointerException instead of passing it on.
   */
  public static LinearLayoutManager provideLinearLayoutManager(CommunityMessageBoardFragmentModule module, CommunityMessageBoardFragment fragment)
  {
    return Preconditions.checkNotNullFromProvides(module.provideLinearLayoutManager(fragment));
  }
  
  @Override
  public LinearLayoutManager get()
  {
    // Fetches the fragment on every call before building the manager.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }
}
