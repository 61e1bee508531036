/*
 * Supplies the activity's FragmentManager by handing the injected EBookingActivity to
 * EBookingActivityModule.provideFragmentManager and rejecting null. Marked with ActivityScope
 * metadata, so the component is expected to reuse one result per activity graph.
 */
package com.torrenor.gratus.page.ebooking.module;

import androidx.fragment.app.FragmentManager;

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
public final class EBookingActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final EBookingActivityModule module;

  /**
   * The activity is resolved only when get() runs, not when this factory is built.
   */
  private final Provider<EBookingActivity> activityProvider;

  public EBookingActivityModule_ProvideFragmentManagerFactory(EBookingActivityModule module,
      Provider<EBookingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Each call asks the provider for the activity again and reruns the module method; this class
    // stores no result.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static EBookingActivityModule_ProvideFragmentManagerFactory create(
      EBookingActivityModule module, Provider<EBookingActivity> activityProvider) {
    return new EBookingActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(EBookingActivityModule instance,
      EBookingActivity activity) {
    // Throws NullPointerException if the module yields null, so any consumer can rely on a
    // non-null FragmentManager.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
