/*
 * Fills the injectable fields of a KM4FansClubDialogFragment from three providers. injectMembers()
 * asks each provider for a value at call time and writes it into the instance. The two fields
 * declared on ancestor types go through those types' own static injectors. The dialog's view-model
 * factory field goes through injectKm4FansClubDialogViewModelFactory(). create() is the static
 * entry point that builds the injector from the providers.
 */
package com.torrenor.gratus.page.km4fansclubdialog;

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
public final class KM4FansClubDialogFragment_MembersInjector implements MembersInjector<KM4FansClubDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<KM4FansClubDialogViewModelFactory> fansClubViewModelFactoryProvider;

  public KM4FansClubDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<KM4FansClubDialogViewModelFactory> fansClubViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fansClubViewModelFactoryProvider = fansClubViewModelFactoryProvider;
  }

  public static MembersInjector<KM4FansClubDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<KM4FansClubDialogViewModelFactory> fansClubViewModelFactoryProvider) {
    return new KM4FansClubDialogFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, fansClubViewModelFactoryProvider);
  }

  /**
   * Providers are read in the order shown, and each value is stored as returned, with no null
   * check. If one provider throws, the fields set before it stay set and the rest are left
   * untouched.
   */
  @Override
  public void injectMembers(KM4FansClubDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerAppCompatDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectKm4FansClubDialogViewModelFactory(instance, fansClubViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private. The annotation names the exact
   * field this method assigns, and the method can be called on its own to replace that one value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.km4fansclubdialog.KM4FansClubDialogFragment.km4FansClubDialogViewModelFactory")
  public static void injectKm4FansClubDialogViewModelFactory(
      KM4FansClubDialogFragment instance,
      KM4FansClubDialogViewModelFactory km4FansClubDialogViewModelFactory) {
    instance.km4FansClubDialogViewModelFactory = km4FansClubDialogViewModelFactory;
  }
}
