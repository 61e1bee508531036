/*
 * Registers a factory for a subcomponent that injects a MallFragment using MallModule, keyed by
 * the MallFragment class, so a dispatching Android injector can look it up by the fragment's
 * class.
 */
package com.torrenor.gratus.ui.home;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.ui.mall.MallFragment;
import com.torrenor.gratus.ui.mall.MallModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    HomeModule_BindMallFragment.MallFragmentSubcomponent.class
  }
)
public abstract class HomeModule_BindMallFragment {
  private HomeModule_BindMallFragment() {}

  // Puts the subcomponent Factory into the map of AndroidInjector factories. A second
  // MallFragment-keyed binding in the same component would be a duplicate map key.
  @Binds
  @IntoMap
  @ClassKey(MallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MallFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = MallModule.class
  )
  @SubFragmentScope
  public interface MallFragmentSubcomponent extends AndroidInjector<MallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MallFragment> {}
  }
}
