/*
 * Registers InbodyBandDemoDevFragment for Dagger Android injection using a subcomponent with no
 * modules, whose factory is mapped under the fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.InbodyBandDemoDevFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindInbodyBandDemoDevFragment.InbodyBandDemoDevFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindInbodyBandDemoDevFragment {
  private MainActivityCNFragmentBinderModule_BindInbodyBandDemoDevFragment() {}

  /**
   * The map is keyed by exact class, so InbodyBandDemoDevFragment and InbodyBandDemoFragment each
   * need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InbodyBandDemoDevFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InbodyBandDemoDevFragmentSubcomponent.Factory builder);

  @Subcomponent

  @FragmentScope
  public interface InbodyBandDemoDevFragmentSubcomponent extends AndroidInjector<InbodyBandDemoDevFragment> {
    /**
     * Its create call binds the fragment instance into the graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InbodyBandDemoDevFragment> {}
  }
}
