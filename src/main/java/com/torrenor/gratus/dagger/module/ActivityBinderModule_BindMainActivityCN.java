/*
 * Registers MainActivityCN in the injector map under its class key. Injecting the activity then
 * builds an activity-scoped subcomponent from MainActivityCNModule and
 * MainActivityCNFragmentBinderModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.page.main.activity.MainActivityCN;
import com.torrenor.gratus.page.main.module.MainActivityCNFragmentBinderModule;
import com.torrenor.gratus.page.main.module.MainActivityCNModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindMainActivityCN.MainActivityCNSubcomponent.class}
)
public abstract class ActivityBinderModule_BindMainActivityCN {
  private ActivityBinderModule_BindMainActivityCN() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainActivityCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivityCNSubcomponent.Factory builder);

  // Both modules are installed in this one ActivityScope subcomponent. Their scoped bindings
  // therefore live exactly as long as the subcomponent made for one MainActivityCN instance.
  @Subcomponent(
      modules = {
          MainActivityCNModule.class,
          MainActivityCNFragmentBinderModule.class
      }
  )
  @ActivityScope
  public interface MainActivityCNSubcomponent extends AndroidInjector<MainActivityCN> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivityCN> {
    }
  }
}
