/*
 * Registers an injector factory for CommunityMessageBoardFragment under that fragment's class key,
 * so dispatching injection can find it. Each injection builds a SubFragmentScope subcomponent from
 * CommunityMessageBoardFragmentModule, and that subcomponent supplies the fragment's bindings.
 */
package com.torrenor.gratus.page.community.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents={CommunityMessageBoardTabFragmentBinderModule_BindCommunityMessageBoardFragment.CommunityMessageBoardFragmentSubcomponent.class})
public abstract class CommunityMessageBoardTabFragmentBinderModule_BindCommunityMessageBoardFragment
{
  // Never instantiated; the class holds declarations only.
  private CommunityMessageBoardTabFragmentBinderModule_BindCommunityMessageBoardFragment() {}

  // Binds the subcomponent Factory into the injector map keyed by CommunityMessageBoardFragment.
  // Registering the same key twice in one graph is rejected as a duplicate.
  @Binds
  @IntoMap
  @ClassKey(CommunityMessageBoardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityMessageBoardFragmentSubcomponent.Factory builder);
  
  // Injects CommunityMessageBoardFragment, with scoped instances shared only inside one
  // subcomponent.
  @Subcomponent(modules={CommunityMessageBoardFragmentModule.class})
  @SubFragmentScope
  public abstract interface CommunityMessageBoardFragmentSubcomponent
    extends AndroidInjector<CommunityMessageBoardFragment>
  {
    @Subcomponent.Factory
    public abstract interface Factory
      extends AndroidInjector.Factory<CommunityMessageBoardFragment>
    {}
  }
}
