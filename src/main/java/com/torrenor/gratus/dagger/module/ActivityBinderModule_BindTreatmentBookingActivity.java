/*
 * Registers TreatmentBookingActivity in the injector map under its class key. Injecting the
 * activity then builds an activity-scoped subcomponent from TreatmentBookingActivityModule and
 * TreatmentBookingActivityFragmentBinderModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity;
import com.torrenor.gratus.page.payment.module.TreatmentBookingActivityFragmentBinderModule;
import com.torrenor.gratus.page.payment.module.TreatmentBookingActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindTreatmentBookingActivity.TreatmentBookingActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindTreatmentBookingActivity {
  private ActivityBinderModule_BindTreatmentBookingActivity() {
  }

  // This is the only link between the TreatmentBookingActivity key and its subcomponent. Without
  // this entry, injecting the activity would find no factory in the map.
  @Binds
  @IntoMap
  @ClassKey(TreatmentBookingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBookingActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          TreatmentBookingActivityModule.class,
          TreatmentBookingActivityFragmentBinderModule.class
      }
  )
  @ActivityScope
  public interface TreatmentBookingActivitySubcomponent extends AndroidInjector<TreatmentBookingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TreatmentBookingActivity> {
    }
  }
}
