/*
 * Supplies the CommunityMessageBoardTabViewPagerAdapter. It takes a FragmentManager from its
 * Provider and passes it to the module's adapter method through a static helper that rejects null.
 * Which FragmentManager arrives is decided by how the component wires fragmentManagerProvider. The
 * fragment's members injector obtains the adapter through this binding when it fills the adapter
 * field.
 */
package com.torrenor.gratus.page.community.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.community.viewpager.adapter.CommunityMessageBoardTabViewPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records javax.inject.Named among the qualifiers used by this binding, under FragmentScope. The
 * class holds no instance, so any sharing of the adapter comes from the component's wrapping.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunityMessageBoardTabFragmentModule_ProvideCommunityMessageBoardTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory
  implements Factory<CommunityMessageBoardTabViewPagerAdapter>
{
  private final CommunityMessageBoardTabFragmentModule module;
  /**
   * Called once per get(). The adapter is therefore built with whichever FragmentManager the
   * Provider returns at that call.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;
  
  public CommunityMessageBoardTabFragmentModule_ProvideCommunityMessageBoardTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory(CommunityMessageBoardTabFragmentModule module, Provider<FragmentManager> fragmentManagerProvider)
  {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }
  
  public static CommunityMessageBoardTabFragmentModule_ProvideCommunityMessageBoardTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory create(CommunityMessageBoardTabFragmentModule module, Provider<FragmentManager> provider)
  {
    return new CommunityMessageBoardTabFragmentModule_ProvideCommunityMessageBoardTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory(module, provider);
  }
  
  /**
   * Lets a caller that already holds a FragmentManager build the adapter directly. A null return
   * from the module raises a NullPointerException instead of being passed on.
   */
  public static CommunityMessageBoardTabViewPagerAdapter provideCommunityMessageBoardTabViewPagerAdapter$V2_6_213_4322_prodRelease(CommunityMessageBoardTabFragmentModule module, FragmentManager manager)
  {
    return Preconditions.checkNotNullFromProvides(module.provideCommunityMessageBoardTabViewPagerAdapter$V2_6_213_4322_prodRelease(manager));
  }
  
  @Override
  public CommunityMessageBoardTabViewPagerAdapter get()
  {
    // Fetches the FragmentManager and builds the adapter in one step on each call.
    return provideCommunityMessageBoardTabViewPagerAdapter$V2_6_213_4322_prodRelease(module, fragmentManagerProvider.get());
  }
}
