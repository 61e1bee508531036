/*
 * Lets InbodyBandMainFragment be injected through Dagger Android through a fragment-scoped
 * subcomponent with no modules, whose factory is registered under the fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandMainFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindInbodyBandMainFragment.InbodyBandMainFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindInbodyBandMainFragment {
  private MainActivityCNFragmentBinderModule_BindInbodyBandMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InbodyBandMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandMainFragmentSubcomponent.Factory builder);

  /**
   * Each fragment instance gets a new subcomponent, so anything scoped here is not shared between
   * instances.
   */
  @Subcomponent

  @FragmentScope
  public interface InbodyBandMainFragmentSubcomponent extends AndroidInjector<InbodyBandMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandMainFragment> {}
  }
}
