/*
 * Supplies the back-stack listener for the treatment booking screen. get() pulls the current
 * activity and FragmentManager from their providers and passes both to the module's
 * provideOnBackStackChangedListener. create() builds the factory from the module and the two
 * providers, and the static method makes the same call with arguments already resolved. A null
 * listener from the module becomes an exception instead of being injected.
 */
package com.torrenor.gratus.page.payment.module;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener;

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
public final class TreatmentBookingActivityModule_ProvideOnBackStackChangedListenerFactory implements Factory<OnBackStackChangedListener> {
  private final TreatmentBookingActivityModule module;

  private final Provider<TreatmentBookingActivity> activityProvider;

  // Source of the FragmentManager passed to the module together with the activity.
  private final Provider<FragmentManager> fragmentManagerProvider;

  public TreatmentBookingActivityModule_ProvideOnBackStackChangedListenerFactory(
      TreatmentBookingActivityModule module, Provider<TreatmentBookingActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public OnBackStackChangedListener get() {
    // Both providers are read at call time, the activity first and then the fragment manager. The
    // factory holds no listener of its own, so every get() reaches the module again.
    return provideOnBackStackChangedListener(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static TreatmentBookingActivityModule_ProvideOnBackStackChangedListenerFactory create(
      TreatmentBookingActivityModule module, Provider<TreatmentBookingActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new TreatmentBookingActivityModule_ProvideOnBackStackChangedListenerFactory(module, activityProvider, fragmentManagerProvider);
  }

  public static OnBackStackChangedListener provideOnBackStackChangedListener(
      TreatmentBookingActivityModule instance, TreatmentBookingActivity activity,
      FragmentManager fragmentManager) {
    // Rejects a null return with a NullPointerException, so a module method that yields no
    // listener fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBackStackChangedListener(activity, fragmentManager));
  }
}
