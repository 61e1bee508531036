/*
 * Fills an AffiliateThankYouFragment's dependencies from nine providers. The constructor, or the
 * static create factory, only stores the providers; none is asked for a value until injectMembers
 * runs. injectMembers then calls get() on each provider once, in a fixed order, and hands each
 * result to a static setter. The first seven values go to static methods of other injector
 * classes, and the last two are written by this class's own setters straight into the fragment's
 * fields.
 */
package com.torrenor.gratus.page.affiliate.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * One instance can inject any number of fragments, because it keeps only providers and holds no
 * per-fragment state.
 */
@QualifierMetadata
@DaggerGenerated
public final class AffiliateThankYouFragment_MembersInjector implements MembersInjector<AffiliateThankYouFragment> {
  /**
   * Each provider is kept unresolved, so every injectMembers call asks it again; whether get()
   * hands back a shared object or a new one depends on how that provider was built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Stores the providers as given, with no null check, so a null provider is only noticed when
   * injectMembers calls get() on it and a NullPointerException is thrown.
   */
  public AffiliateThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Adds nothing to the constructor and takes the providers in the same order; each parameter's
   * type argument ties it to exactly one field.
   */
  public static MembersInjector<AffiliateThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new AffiliateThankYouFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider);
  }

  /**
   * The seven inherited members are set before the two declared by this fragment. If a get() call
   * throws, the fields already assigned keep their new values and the remaining ones are left
   * untouched.
   */
  @Override
  public void injectMembers(AffiliateThankYouFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Only these last two steps write members declared on AffiliateThankYouFragment itself.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is visible within this package;
   * a null argument is stored as it is. The annotation's string names the same field, so renaming
   * the field means updating both.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateThankYouFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AffiliateThankYouFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Uses the same direct write as the setter above, here for the navigation bar view model.
   * Because it is public and static, it can also be called on its own to set this one field
   * without running injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateThankYouFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AffiliateThankYouFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
