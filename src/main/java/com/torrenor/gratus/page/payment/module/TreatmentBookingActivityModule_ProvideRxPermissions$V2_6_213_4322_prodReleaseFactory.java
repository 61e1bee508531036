/*
 * Supplies an RxPermissions instance for the treatment booking screen by passing the activity to
 * the module's matching provider method and failing fast on a null return. get() is the entry
 * point used by injection. The static method of the same name makes the identical call for code
 * that already has the module and the activity, and create() builds the factory.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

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
public final class TreatmentBookingActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory implements Factory<RxPermissions> {
  private final TreatmentBookingActivityModule module;

  // Read lazily inside get(), so the module receives whatever activity the provider yields at that
  // moment.
  private final Provider<TreatmentBookingActivity> activityProvider;

  public TreatmentBookingActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory(
      TreatmentBookingActivityModule module, Provider<TreatmentBookingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // No instance is kept between calls; each get() goes back to the module.
    return provideRxPermissions$V2_6_213_4322_prodRelease(module, activityProvider.get());
  }

  public static TreatmentBookingActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory create(
      TreatmentBookingActivityModule module, Provider<TreatmentBookingActivity> activityProvider) {
    return new TreatmentBookingActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions$V2_6_213_4322_prodRelease(
      TreatmentBookingActivityModule instance, TreatmentBookingActivity activity) {
    // A null from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions$V2_6_213_4322_prodRelease(activity));
  }
}
