/*
 * Registers LoadingActivity in the injector map under its class key. Injecting the activity then
 * builds an activity-scoped subcomponent from LoadingActivityModule and
 * LoadingActivityFragmentBinderModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.page.loading.activity.LoadingActivity;
import com.torrenor.gratus.page.loading.module.LoadingActivityFragmentBinderModule;
import com.torrenor.gratus.page.loading.module.LoadingActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindLoadingActivity.LoadingActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindLoadingActivity {
  private ActivityBinderModule_BindLoadingActivity() {
  }

  // The map value type is the wildcard AndroidInjector.Factory<?>. The ClassKey alone links this
  // entry to LoadingActivity, so the key and the subcomponent's type argument must name the same
  // class.
  @Binds
  @IntoMap
  @ClassKey(LoadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadingActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          LoadingActivityModule.class,
          LoadingActivityFragmentBinderModule.class
      }
  )
  @ActivityScope
  public interface LoadingActivitySubcomponent extends AndroidInjector<LoadingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadingActivity> {
    }
  }
}
