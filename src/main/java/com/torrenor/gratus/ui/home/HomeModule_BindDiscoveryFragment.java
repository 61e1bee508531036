/*
 * Registers a factory for a subcomponent that injects a DiscoveryFragment using DiscoveryModule,
 * keyed by the DiscoveryFragment class, so a dispatching Android injector can look it up by the
 * fragment's class.
 */
package com.torrenor.gratus.ui.home;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.ui.discovery.DiscoveryFragment;
import com.torrenor.gratus.ui.discovery.DiscoveryModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    HomeModule_BindDiscoveryFragment.DiscoveryFragmentSubcomponent.class
  }
)
public abstract class HomeModule_BindDiscoveryFragment {
  private HomeModule_BindDiscoveryFragment() {}

  // Puts the subcomponent Factory into the map of AndroidInjector factories. A second binding with
  // the DiscoveryFragment key in the same component would be a duplicate map key.
  @Binds
  @IntoMap
  @ClassKey(DiscoveryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoveryFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = DiscoveryModule.class
  )
  @SubFragmentScope
  public interface DiscoveryFragmentSubcomponent extends AndroidInjector<DiscoveryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoveryFragment> {}
  }
}
