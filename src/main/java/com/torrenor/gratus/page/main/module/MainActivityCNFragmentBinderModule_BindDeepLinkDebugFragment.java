/*
 * Makes DeepLinkDebugFragment injectable through Dagger Android with a subcomponent that adds no
 * modules of its own.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.DeepLinkDebugFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindDeepLinkDebugFragment.DeepLinkDebugFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindDeepLinkDebugFragment {
  /**
   * Blocks instantiation, since the class only carries declarations for Dagger.
   */
  private MainActivityCNFragmentBinderModule_BindDeepLinkDebugFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeepLinkDebugFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkDebugFragmentSubcomponent.Factory builder);

  /**
   * With no modules, the subcomponent offers only the parent's bindings plus the fragment instance
   * passed to the factory.
   */
  @Subcomponent

  @FragmentScope
  public interface DeepLinkDebugFragmentSubcomponent extends AndroidInjector<DeepLinkDebugFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkDebugFragment> {}
  }
}
