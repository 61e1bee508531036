/*
 * Registers EBookingActivity in the injector map under its class key. Injecting the activity then
 * builds an activity-scoped subcomponent from EBookingActivityModule and
 * EBookingActivityFragmentBinderModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.page.ebooking.activity.EBookingActivity;
import com.torrenor.gratus.page.ebooking.module.EBookingActivityFragmentBinderModule;
import com.torrenor.gratus.page.ebooking.module.EBookingActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindEBookingActivity.EBookingActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindEBookingActivity {
  private ActivityBinderModule_BindEBookingActivity() {
  }

  // @Binds exposes the subcomponent's own Factory as the generic AndroidInjector.Factory stored in
  // the map. The method has no body; the graph resolves it as a type alias.
  @Binds
  @IntoMap
  @ClassKey(EBookingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EBookingActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          EBookingActivityModule.class,
          EBookingActivityFragmentBinderModule.class
      }
  )
  @ActivityScope
  public interface EBookingActivitySubcomponent extends AndroidInjector<EBookingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EBookingActivity> {
    }
  }
}
