/*
 * Fills the injectable fields of a GratusCreditEWalletFragment from ten Providers kept by one
 * injector object. The constructor, or the create wrapper, stores the providers. Each later
 * injectMembers call asks every provider for a value and passes it to a field setter. Seven values
 * go through static setters on the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment
 * injectors. The last three go through this class's own static setters, which assign the
 * fragment's viewModelFactory, composeActionViewModelFactory and tracker fields directly.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only providers and no fragment state, so the same injector can be applied to one fragment
 * after another.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GratusCreditEWalletFragment_MembersInjector implements MembersInjector<GratusCreditEWalletFragment> {
  // Providers stay unresolved here; no value is requested until injectMembers runs, so building
  // the injector does no dependency work.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // The only provider whose type comes from this package; its value ends up in the fragment's
  // viewModelFactory field.
  private final Provider<GratusCreditEWalletViewModelFactory> viewModelFactoryProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  // Stores each provider as passed, without a null check, so a null provider fails only later,
  // with a NullPointerException when injectMembers calls get on it.
  public GratusCreditEWalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GratusCreditEWalletViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  // Static entry point that just forwards to the constructor, so the two parameter lists must stay
  // in the same order.
  public static MembersInjector<GratusCreditEWalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GratusCreditEWalletViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new GratusCreditEWalletFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelFactoryProvider, composeActionViewModelFactoryProvider, trackerProvider);
  }

  // Calls get once on each provider per injection, in field declaration order, and writes each
  // result at once. The inherited fields are filled before this class's own three. If a get call
  // throws, the exception propagates: earlier fields keep their new values and later ones stay
  // unset. Running it twice on one fragment asks every provider again and overwrites each field.
  @Override
  public void injectMembers(GratusCreditEWalletFragment instance) {
    // These seven setters belong to other injectors, so the names and visibility of the fields
    // they write are defined outside this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The own setters write fields declared on GratusCreditEWalletFragment, which must stay
    // visible to this package for the direct assignments to compile.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes; renaming the
  // field means changing both the string and the assignment.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.gratuscredit.GratusCreditEWalletFragment.viewModelFactory")
  public static void injectViewModelFactory(GratusCreditEWalletFragment instance,
      GratusCreditEWalletViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Being public and static, this can be called with a ready object and no injector instance.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.gratuscredit.GratusCreditEWalletFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(GratusCreditEWalletFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  // Assigns whatever it is given, null included, with no check.
  @InjectedFieldSignature("com.torrenor.gratus.page.ewallet.gratuscredit.GratusCreditEWalletFragment.tracker")
  public static void injectTracker(GratusCreditEWalletFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
