/*
 * Declares the Dagger Android injector for CommunityFragment, a child subcomponent with
 * CommunityModule whose factory is stored in the injector map under CommunityFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.community.CommunityFragment;
import com.torrenor.gratus.ui.community.CommunityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindCommunityFragment.CommunityFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindCommunityFragment {
  private MainActivityCNFragmentBinderModule_BindCommunityFragment() {}

  /**
   * The key must be the exact runtime class. A subclass of CommunityFragment has no entry here, so
   * the dispatching lookup finds no injector for it.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      CommunityModule.class
    }
  )
  @FragmentScope
  public interface CommunityFragmentSubcomponent extends AndroidInjector<CommunityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityFragment> {}
  }
}
