/*
 * Dagger members injector for BaseDaggerAppCompatDialogFragment that fills two fields from two
 * providers. injectMembers first gives the dispatching Android injector to the
 * DaggerAppCompatDialogFragment injector. It then sets analyticsManager through the static method
 * below, which assigns the field directly and so needs it to be non-private.
 */
package com.torrenor.gratus.page;

import com.torrenor.gratus.core.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class BaseDaggerAppCompatDialogFragment_MembersInjector implements MembersInjector<BaseDaggerAppCompatDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseDaggerAppCompatDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Static factory the component calls; argument order matches the constructor.
  public static MembersInjector<BaseDaggerAppCompatDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseDaggerAppCompatDialogFragment_MembersInjector(androidInjectorProvider,
        analyticsManagerProvider);
  }

  // Each provider is read once per call, and a null value is stored without a check.
  @Override
  public void injectMembers(BaseDaggerAppCompatDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Public and static, so an injector for a subclass can set this inherited field through the same
  // code instead of repeating the assignment.
  @InjectedFieldSignature("com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment.analyticsManager")
  public static void injectAnalyticsManager(BaseDaggerAppCompatDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
