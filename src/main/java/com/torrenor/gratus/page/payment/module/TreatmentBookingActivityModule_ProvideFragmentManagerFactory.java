/*
 * Supplies the FragmentManager for TreatmentBookingActivity: get() fetches the activity from its
 * provider and the module turns it into a FragmentManager, with a null result rejected.
 */
package com.torrenor.gratus.page.payment.module;

import androidx.fragment.app.FragmentManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TreatmentBookingActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final TreatmentBookingActivityModule module;

  // Queried on every get(), so the module receives whatever activity the provider returns at that
  // moment.
  private final Provider<TreatmentBookingActivity> activityProvider;

  public TreatmentBookingActivityModule_ProvideFragmentManagerFactory(
      TreatmentBookingActivityModule module,
      Provider<TreatmentBookingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Nothing is cached here; two get() calls query the module twice.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static TreatmentBookingActivityModule_ProvideFragmentManagerFactory create(
      TreatmentBookingActivityModule module,
      Provider<TreatmentBookingActivity> activityProvider) {
    return new TreatmentBookingActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(TreatmentBookingActivityModule instance,
      TreatmentBookingActivity activity) {
    // checkNotNullFromProvides turns a null FragmentManager from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
