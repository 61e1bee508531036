/*
 * Registers CrossSellActivity in the injector map under its class key. Injecting the activity then
 * creates a subcomponent built from CrossSellActivityModule and
 * CrossSellActivityFragmentBinderModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.page.reward.activity.CrossSellActivity;
import com.torrenor.gratus.page.reward.module.CrossSellActivityFragmentBinderModule;
import com.torrenor.gratus.page.reward.module.CrossSellActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindCrossSellActivity.CrossSellActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindCrossSellActivity {
  private ActivityBinderModule_BindCrossSellActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CrossSellActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrossSellActivitySubcomponent.Factory builder);

  // ActivityScope ties the scoped bindings in both modules to one subcomponent. Since each
  // injection calls the factory anew, every CrossSellActivity instance gets its own copies.
  @Subcomponent(
      modules = {
          CrossSellActivityModule.class,
          CrossSellActivityFragmentBinderModule.class
      }
  )
  @ActivityScope
  public interface CrossSellActivitySubcomponent extends AndroidInjector<CrossSellActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrossSellActivity> {
    }
  }
}
