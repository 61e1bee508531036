/*
 * Dagger factory that yields an activity-scoped LayoutInflater. get() pulls the EBookingActivity
 * from its provider and hands it, with the module, to the static provideLayoutInflater helper.
 * That helper calls the module method and null-checks the result. create() and the static helper
 * let callers build the factory or get an inflater without holding an instance.
 */
package com.torrenor.gratus.page.ebooking.module;

import android.view.LayoutInflater;

import com.torrenor.gratus.page.ebooking.activity.EBookingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class EBookingActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final EBookingActivityModule module;

  private final Provider<EBookingActivity> activityProvider;

  public EBookingActivityModule_ProvideLayoutInflaterFactory(EBookingActivityModule module,
      Provider<EBookingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    // Nothing is cached here: each get() resolves the activity again and calls the module again.
    return provideLayoutInflater(module, activityProvider.get());
  }

  public static EBookingActivityModule_ProvideLayoutInflaterFactory create(
      EBookingActivityModule module, Provider<EBookingActivity> activityProvider) {
    return new EBookingActivityModule_ProvideLayoutInflaterFactory(module, activityProvider);
  }

  public static LayoutInflater provideLayoutInflater(EBookingActivityModule instance,
      EBookingActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a missing inflater fails at
    // injection time instead of later in view code.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater(activity));
  }
}
