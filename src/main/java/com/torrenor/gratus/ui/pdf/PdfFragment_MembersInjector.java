/*
 * Fills the injectable fields of a PdfFragment from eleven Dagger providers held since
 * construction. injectMembers takes one value from each provider and assigns it. Seven values go
 * through the static helpers of other injector classes, then disposables, fragmentFlowManager,
 * navigationBarViewModel and viewModelFactory go through this class's own helpers. Unlike the
 * payment web fragment's injector, fragmentFlowManager is written to a field named on PdfFragment
 * itself, and a ViewModelProvider.Factory is supplied as well.
 */
package com.torrenor.gratus.ui.pdf;

import androidx.lifecycle.ViewModelProvider;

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

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PdfFragment_MembersInjector implements MembersInjector<PdfFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Provides the androidx ViewModelProvider.Factory stored on the fragment; the injector only
   * passes it through and never calls create on it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the eleven providers unchanged and calls none of them; a null provider goes unnoticed
   * until injectMembers calls get on it and throws a NullPointerException.
   */
  public PdfFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor; because every provider type is
   * distinct, a misplaced argument fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<PdfFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PdfFragment_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider);
  }

  /**
   * Order: the Android injector, the four BaseDaggerFragment fields, the two DaggerBaseFragment
   * fields, then the four fields named on PdfFragment. Each call asks every provider again, so a
   * second injection of the same fragment replaces all eleven fields. An exception from any get
   * leaves the earlier fields already set and the later ones untouched.
   */
  @Override
  public void injectMembers(PdfFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // No BaseWebFragment_MembersInjector helper is called anywhere in this injector, unlike the
    // payment web one, so the fields those helpers set are never written for a PdfFragment.
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write without a null check; the disposables field must remain accessible from this
   * package for this assignment to compile.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.pdf.PdfFragment.disposables")
  public static void injectDisposables(PdfFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Writes fragmentFlowManager directly on PdfFragment, as the annotation names it, instead of
   * through another injector's helper.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.pdf.PdfFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PdfFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The same direct, unchecked write, here for navigationBarViewModel.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.pdf.PdfFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PdfFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Stores the factory exactly as given; nothing in this class uses it afterwards.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.pdf.PdfFragment.viewModelFactory")
  public static void injectViewModelFactory(PdfFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
