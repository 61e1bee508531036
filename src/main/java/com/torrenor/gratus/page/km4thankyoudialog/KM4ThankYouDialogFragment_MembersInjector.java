/*
 * Fills the injectable fields of a KM4ThankYouDialogFragment from three providers. The constructor
 * and create() only store the providers. injectMembers() then reads each one and writes the result
 * into the dialog. The two ancestor-declared fields are handed to those types' own static
 * injectors, and the view-model factory field is set through
 * injectKm4ThankYouDialogViewModelFactory().
 */
package com.torrenor.gratus.page.km4thankyoudialog;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KM4ThankYouDialogFragment_MembersInjector implements MembersInjector<KM4ThankYouDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<KM4ThankYouDialogViewModelFactory> thankYouViewModelFactoryProvider;

  public KM4ThankYouDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<KM4ThankYouDialogViewModelFactory> thankYouViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.thankYouViewModelFactoryProvider = thankYouViewModelFactoryProvider;
  }

  public static MembersInjector<KM4ThankYouDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<KM4ThankYouDialogViewModelFactory> thankYouViewModelFactoryProvider) {
    return new KM4ThankYouDialogFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, thankYouViewModelFactoryProvider);
  }

  /**
   * The Android injector field is written first, then the analytics manager, then this dialog's
   * own factory field. Values go in exactly as the providers return them. If a provider throws
   * partway through, the fields before it remain assigned.
   */
  @Override
  public void injectMembers(KM4ThankYouDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerAppCompatDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectKm4ThankYouDialogViewModelFactory(instance, thankYouViewModelFactoryProvider.get());
  }

  /**
   * Sets the field by direct assignment, overwriting any earlier value, so the field must be
   * visible from this package. The annotation names the precise field being written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment.km4ThankYouDialogViewModelFactory")
  public static void injectKm4ThankYouDialogViewModelFactory(
      KM4ThankYouDialogFragment instance,
      KM4ThankYouDialogViewModelFactory km4ThankYouDialogViewModelFactory) {
    instance.km4ThankYouDialogViewModelFactory = km4ThankYouDialogViewModelFactory;
  }
}
