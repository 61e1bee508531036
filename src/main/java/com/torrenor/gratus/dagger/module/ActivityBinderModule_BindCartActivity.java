/*
 * Registers CartActivity in the injector map. The subcomponent factory is bound under the
 * CartActivity class key, so injecting that activity finds this factory. The factory then builds a
 * subcomponent from CartActivityModule and CartActivityFragmentBinderModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.page.payment.activity.CartActivity;
import com.torrenor.gratus.page.payment.module.CartActivityFragmentBinderModule;
import com.torrenor.gratus.page.payment.module.CartActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindCartActivity.CartActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindCartActivity {
  private ActivityBinderModule_BindCartActivity() {
  }

  // The map key must be the exact activity class. A second entry for the same key would be a
  // duplicate map binding, and the graph would fail to build.
  @Binds
  @IntoMap
  @ClassKey(CartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          CartActivityModule.class,
          CartActivityFragmentBinderModule.class
      }
  )
  @ActivityScope
  public interface CartActivitySubcomponent extends AndroidInjector<CartActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CartActivity> {
    }
  }
}
