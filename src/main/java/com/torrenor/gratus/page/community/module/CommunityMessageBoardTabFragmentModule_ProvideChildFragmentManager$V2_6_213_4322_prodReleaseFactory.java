/*
 * Supplies a FragmentManager obtained from a CommunityMessageBoardTabFragment. It gets the
 * fragment from its Provider and calls the module method of the same name through a static helper
 * that throws on null. No manager is stored here, so each get() asks the module again unless the
 * component adds caching for FragmentScope.
 */
package com.torrenor.gratus.page.community.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunityMessageBoardTabFragmentModule_ProvideChildFragmentManager$V2_6_213_4322_prodReleaseFactory
  implements Factory<FragmentManager>
{
  private final CommunityMessageBoardTabFragmentModule module;
  private final Provider<CommunityMessageBoardTabFragment> fragmentProvider;
  
  public CommunityMessageBoardTabFragmentModule_ProvideChildFragmentManager$V2_6_213_4322_prodReleaseFactory(CommunityMessageBoardTabFragmentModule module, Provider<CommunityMessageBoardTabFragment> fragmentProvider)
  {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }
  
  public static CommunityMessageBoardTabFragmentModule_ProvideChildFragmentManager$V2_6_213_4322_prodReleaseFactory create(CommunityMessageBoardTabFragmentModule module, Provider<CommunityMessageBoardTabFragment> provider)
  {
    return new CommunityMessageBoardTabFragmentModule_ProvideChildFragmentManager$V2_6_213_4322_prodReleaseFactory(module, provider);
  }
  
  /**
   * Usable with an already obtained fragment. It throws a NullPointerException if the module
   * method returns null, so no null FragmentManager is injected.
   */
  public static FragmentManager provideChildFragmentManager$V2_6_213_4322_prodRelease(CommunityMessageBoardTabFragmentModule module, CommunityMessageBoardTabFragment fragment)
  {
    return Preconditions.checkNotNullFromProvides(module.provideChildFragmentManager$V2_6_213_4322_prodRelease(fragment));
  }
  
  @Override
  public FragmentManager get()
  {
    // Requests the fragment on each call, so the manager comes from whatever fragment the Provider
    // returns at that moment.
    return provideChildFragmentManager$V2_6_213_4322_prodRelease(module, fragmentProvider.get());
  }
}
