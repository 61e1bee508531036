/*
 * Fills the injectable fields of a NewReviewFragment from twelve Dagger providers. The providers
 * are passed in once, through the constructor or create, and kept unresolved. Nothing is fetched
 * until injectMembers runs. It calls get() on every provider once per fragment and sends each
 * value either to an ancestor class's injector or straight into one of the fragment's own fields.
 * The static inject methods each set a single field, so callers can fill one field without running
 * the whole injection.
 */
package com.torrenor.gratus.ui.newreview;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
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

/**
 * Holds only references to providers, never injected values, so one injector can serve any number
 * of fragment instances. Each injection asks every provider again, and whether that returns a
 * shared or a new object is decided by how the provider is bound.
 */
@DaggerGenerated
@QualifierMetadata
public final class NewReviewFragment_MembersInjector implements MembersInjector<NewReviewFragment> {
  /**
   * Supplies the value for the DaggerFragment layer of the fragment's ancestry; it is the first
   * field set during injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Whatever this provider returns at injection time goes straight into the fragment's own
   * disposables field. Two fragments may get different containers if the provider builds a new one
   * per call.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the references and calls no provider, so a dependency that cannot be built yet
   * causes no problem until injectMembers runs.
   */
  public NewReviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.gsonProvider = gsonProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface type, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<NewReviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewReviewFragment_MembersInjector(
        androidInjectorProvider,
        apiHelperProvider,
        globalStatusManagerProvider,
        localeManagerProvider,
        trackingHelperProvider,
        analyticsManagerProvider,
        sharedPreferencesManagerProvider,
        disposablesProvider,
        fragmentFlowManagerProvider,
        gsonProvider,
        navigationBarViewModelProvider,
        viewModelFactoryProvider);
  }

  /**
   * The order follows the class hierarchy. The DaggerFragment field comes first, then four
   * BaseDaggerFragment fields, then two DaggerBaseFragment fields, and last the five fields
   * declared on NewReviewFragment. Each provider's get() is called exactly once per invocation, in
   * that order, and instance is not checked for null.
   */
  @Override
  public void injectMembers(NewReviewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(
        instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(
        instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    // These five fields are written directly rather than through a helper, which needs them to be
    // visible from this package. Making any of them private breaks this line and its matching
    // static inject method below.
    instance.disposables = disposablesProvider.get();
    instance.fragmentFlowManager = fragmentFlowManagerProvider.get();
    instance.gson = gsonProvider.get();
    instance.navigationBarViewModel = navigationBarViewModelProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * The annotation names, as a fully qualified member path, the field this method writes. Renaming
   * or moving the field means updating this string as well as the assignment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.newreview.NewReviewFragment.disposables")
  public static void injectDisposables(
      NewReviewFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newreview.NewReviewFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      NewReviewFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newreview.NewReviewFragment.gson")
  public static void injectGson(NewReviewFragment instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newreview.NewReviewFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      NewReviewFragment instance, NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newreview.NewReviewFragment.viewModelFactory")
  public static void injectViewModelFactory(
      NewReviewFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
