package com.torrenor.gratus.page.community.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects a CommunityMessageBoardFragment, with its own
 * SubFragmentScope. The constructor is private because the module is only read through its
 * annotations.
 */
@Module(subcomponents={CommunityMessageBoardTabFragmentBinderModule_BindCommunityMessageBoardFragment.CommunityMessageBoardFragmentSubcomponent.class})
public abstract class CommunityMessageBoardTabFragmentBinderModule_BindCommunityMessageBoardFragment
{
  private CommunityMessageBoardTabFragmentBinderModule_BindCommunityMessageBoardFragment() {}
  
  @Subcomponent(modules={CommunityMessageBoardFragmentModule.class})
  @SubFragmentScope
  public abstract interface CommunityMessageBoardFragmentSubcomponent
    extends AndroidInjector<CommunityMessageBoardFragment>
  {
    // The factory is given the fragment instance, which CommunityMessageBoardFragmentModule then
    // receives.
    @Subcomponent.Factory
    public abstract interface Factory
      extends AndroidInjector.Factory<CommunityMessageBoardFragment>
    {}
  }
}
