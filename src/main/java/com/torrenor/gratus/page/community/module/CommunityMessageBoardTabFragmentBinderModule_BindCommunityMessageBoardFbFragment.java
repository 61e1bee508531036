/*
 * Registers an injector factory for CommunityMessageBoardFbFragment in a map keyed by that class,
 * so a DispatchingAndroidInjector can find it when the fragment asks to be injected. Each use
 * creates a subcomponent built from CommunityMessageBoardFbFragmentModule under SubFragmentScope,
 * so bindings with that scope are shared only within one such subcomponent.
 */
package com.torrenor.gratus.page.community.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents={CommunityMessageBoardTabFragmentBinderModule_BindCommunityMessageBoardFbFragment.CommunityMessageBoardFbFragmentSubcomponent.class})
public abstract class CommunityMessageBoardTabFragmentBinderModule_BindCommunityMessageBoardFbFragment
{
  // The class only carries binding declarations and is never instantiated.
  private CommunityMessageBoardTabFragmentBinderModule_BindCommunityMessageBoardFbFragment() {}

  // Puts the subcomponent's Factory into the class-keyed map. A second entry with the same
  // ClassKey anywhere in the same graph is a duplicate-key error.
  @Binds
  @IntoMap
  @ClassKey(CommunityMessageBoardFbFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityMessageBoardFbFragmentSubcomponent.Factory builder);
  
  // Injects CommunityMessageBoardFbFragment using the bindings from
  // CommunityMessageBoardFbFragmentModule, within SubFragmentScope.
  @Subcomponent(modules={CommunityMessageBoardFbFragmentModule.class})
  @SubFragmentScope
  public abstract interface CommunityMessageBoardFbFragmentSubcomponent
    extends AndroidInjector<CommunityMessageBoardFbFragment>
  {
    @Subcomponent.Factory
    public abstract interface Factory
      extends AndroidInjector.Factory<CommunityMessageBoardFbFragment>
    {}
  }
}
