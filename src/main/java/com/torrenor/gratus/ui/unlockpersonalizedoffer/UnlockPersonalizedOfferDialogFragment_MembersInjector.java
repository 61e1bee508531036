/*
 * Fills the injectable fields of an UnlockPersonalizedOfferDialogFragment from three providers
 * that are stored when this injector is built. injectMembers takes one value from each provider.
 * It hands the first two values to the injectors belonging to DaggerAppCompatDialogFragment and
 * BaseDaggerAppCompatDialogFragment, then sets the fragment's own viewModelFactory field directly.
 * The constructor and create only store the providers, so nothing is fetched until injectMembers
 * runs.
 */
package com.torrenor.gratus.ui.unlockpersonalizedoffer;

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
public final class UnlockPersonalizedOfferDialogFragment_MembersInjector implements MembersInjector<UnlockPersonalizedOfferDialogFragment> {
  /**
   * Each field holds a provider rather than a value, so the dependency is looked up at injection
   * time, not when this injector is created.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UnlockPersonalizedOfferViewModelFactory> viewModelFactoryProvider;

  public UnlockPersonalizedOfferDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UnlockPersonalizedOfferViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnlockPersonalizedOfferDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UnlockPersonalizedOfferViewModelFactory> viewModelFactoryProvider) {
    return new UnlockPersonalizedOfferDialogFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UnlockPersonalizedOfferDialogFragment instance) {
    // Fields go from the outermost owning type inward, and each provider's get is called once per
    // injection in this order; if one throws, the fields after it are left unset.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerAppCompatDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so other injection code can set just this field without a full injector; it
   * assigns whatever it receives, including null, since no check is made here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.unlockpersonalizedoffer.UnlockPersonalizedOfferDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(
      UnlockPersonalizedOfferDialogFragment instance, UnlockPersonalizedOfferViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
