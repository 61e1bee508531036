/*
 * Registers FilterActivity in the injector map under its class key. Injecting the activity then
 * builds an activity-scoped subcomponent from FilterActivityModule and
 * FilterActivityFragmentBinderModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.page.filter.activity.FilterActivity;
import com.torrenor.gratus.page.filter.module.FilterActivityFragmentBinderModule;
import com.torrenor.gratus.page.filter.module.FilterActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindFilterActivity.FilterActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindFilterActivity {
  private ActivityBinderModule_BindFilterActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          FilterActivityModule.class,
          FilterActivityFragmentBinderModule.class
      }
  )
  @ActivityScope
  public interface FilterActivitySubcomponent extends AndroidInjector<FilterActivity> {
    // The empty Factory inherits create(instance) from AndroidInjector.Factory. The injector
    // passes the activity into that call, which makes the instance itself bindable inside the
    // subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterActivity> {
    }
  }
}
