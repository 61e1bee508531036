/*
 * Registers ECShopFragment for Dagger Android injection, declaring a subcomponent that includes
 * ECShopFragmentModule and mapping its factory under ECShopFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.ECShopFragment;
import com.torrenor.gratus.page.common.module.ECShopFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindECShopFragment.ECShopFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindECShopFragment {
  private MainActivityCNFragmentBinderModule_BindECShopFragment() {}

  /**
   * The wildcard value type lets factories for different fragment types share one map, with the
   * class key telling them apart.
   */
  @Binds
  @IntoMap
  @ClassKey(ECShopFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ECShopFragmentSubcomponent.Factory builder);

  /**
   * ECShopFragmentModule is installed only here, scoped to one fragment instance.
   */
  @Subcomponent(
    modules = {
      ECShopFragmentModule.class
    }
  )
  @FragmentScope
  public interface ECShopFragmentSubcomponent extends AndroidInjector<ECShopFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ECShopFragment> {}
  }
}
