/*
 * Dagger factory that supplies an RxPermissions object for the activity scope. get() takes the
 * EBookingActivity from its provider and passes it, with the module, to the static
 * provideRxPermissions helper. That helper calls the module method and throws if the module
 * returns null.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.page.ebooking.activity.EBookingActivity;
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
public final class EBookingActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final EBookingActivityModule module;

  private final Provider<EBookingActivity> activityProvider;

  public EBookingActivityModule_ProvideRxPermissionsFactory(EBookingActivityModule module,
      Provider<EBookingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity is looked up on each call, so the module method runs every time get() is
    // invoked.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static EBookingActivityModule_ProvideRxPermissionsFactory create(
      EBookingActivityModule module, Provider<EBookingActivity> activityProvider) {
    return new EBookingActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(EBookingActivityModule instance,
      EBookingActivity activity) {
    // checkNotNullFromProvides turns a null return from the module into an immediate exception
    // rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions(activity));
  }
}
