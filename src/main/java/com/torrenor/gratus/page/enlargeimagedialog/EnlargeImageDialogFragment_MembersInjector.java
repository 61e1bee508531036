/*
 * Sets the injectable fields of an EnlargeImageDialogFragment that already exists, following
 * Dagger's MembersInjector contract. The three providers are stored when the injector is built.
 * Each injectMembers call takes one value from each provider and passes it to a static setter. The
 * two fields the fragment inherits from its dialog base classes are set first, and the fragment's
 * own view-model factory field is set last.
 */
package com.torrenor.gratus.page.enlargeimagedialog;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnlargeImageDialogFragment_MembersInjector implements MembersInjector<EnlargeImageDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EnlargeImageDialogViewModelFactory> viewModelFactoryProvider;

  // Only stores the providers and requests nothing yet, so an exception from a provider's get
  // comes out of injectMembers, not from here.
  public EnlargeImageDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EnlargeImageDialogViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnlargeImageDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EnlargeImageDialogViewModelFactory> viewModelFactoryProvider) {
    return new EnlargeImageDialogFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  // Every call asks each provider again, so injecting the same fragment twice overwrites all three
  // fields with whatever the providers return at that moment.
  @Override
  public void injectMembers(EnlargeImageDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerAppCompatDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectEnlargeImageDialogViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so enlargeImageDialogViewModelFactory must not be private in the
  // fragment; the annotation string names that field and has to match it after a rename.
  @InjectedFieldSignature("com.torrenor.gratus.page.enlargeimagedialog.EnlargeImageDialogFragment.enlargeImageDialogViewModelFactory")
  public static void injectEnlargeImageDialogViewModelFactory(
      EnlargeImageDialogFragment instance,
      EnlargeImageDialogViewModelFactory enlargeImageDialogViewModelFactory) {
    instance.enlargeImageDialogViewModelFactory = enlargeImageDialogViewModelFactory;
  }
}
