/*
 * Supplies a LayoutInflater for the treatment booking screen by handing the activity to the
 * module's provideLayoutInflater and rejecting a null result. Dagger calls get() on the instance
 * built by create(). The static provideLayoutInflater makes the same call for code that already
 * holds the module and the activity.
 */
package com.torrenor.gratus.page.payment.module;

import android.view.LayoutInflater;

import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentBookingActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  // Module whose method builds the inflater; the factory only forwards to it.
  private final TreatmentBookingActivityModule module;

  private final Provider<TreatmentBookingActivity> activityProvider;

  public TreatmentBookingActivityModule_ProvideLayoutInflaterFactory(
      TreatmentBookingActivityModule module, Provider<TreatmentBookingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    // The activity is fetched from its provider on every call, and nothing is cached here, so each
    // get() asks the module again.
    return provideLayoutInflater(module, activityProvider.get());
  }

  public static TreatmentBookingActivityModule_ProvideLayoutInflaterFactory create(
      TreatmentBookingActivityModule module, Provider<TreatmentBookingActivity> activityProvider) {
    return new TreatmentBookingActivityModule_ProvideLayoutInflaterFactory(module, activityProvider);
  }

  public static LayoutInflater provideLayoutInflater(TreatmentBookingActivityModule instance,
      TreatmentBookingActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // inflater is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater(activity));
  }
}
