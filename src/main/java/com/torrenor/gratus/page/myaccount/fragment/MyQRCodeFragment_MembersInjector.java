/*
 * Fills the dependency fields of a MyQRCodeFragment from eleven stored Provider objects. The
 * constructor or create only stores them, and each injectMembers call asks every provider once.
 * Seven values go to supertype fields through the three supertype injectors, and four go to fields
 * of MyQRCodeFragment through the static setters here. The injector holds no fragment, so one
 * instance can serve many.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.myaccount.viewmodel.MyQRCodeFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * All state is in the final provider fields, so each injectMembers call queries every provider
 * again and overwrites the fragment's fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyQRCodeFragment_MembersInjector implements MembersInjector<MyQRCodeFragment> {
  /**
   * Goes to DaggerFragment_MembersInjector and is the first of seven supertype values. Every
   * provider up to sharedPreferencesManagerProvider feeds a supertype field, not a field declared
   * on MyQRCodeFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * Its value is written to the fragment field vm by injectVm, not to a field named viewModel.
   */
  private final Provider<MyQRCodeFragmentViewModel> viewModelProvider;

  /**
   * Declared last, and injectMembers follows declaration order, so fragmentFlowManager is the
   * final field set.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Only stores the providers; none is called or null-checked until injectMembers runs, where a
   * null provider throws NullPointerException.
   */
  public MyQRCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<MyQRCodeFragmentViewModel> viewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order; the eleven Provider types all
   * differ, so a misordered argument is a compile error.
   */
  public static MembersInjector<MyQRCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<MyQRCodeFragmentViewModel> viewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    return new MyQRCodeFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, viewModelProvider, fragmentFlowManagerProvider);
  }

  /**
   * Calls get() on each provider exactly once per call and assigns the result, setting supertype
   * fields before the four own fields. An exception from any get() stops the pass, leaving earlier
   * fields set and later ones untouched.
   */
  @Override
  public void injectMembers(MyQRCodeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields start here; values are assigned as returned, so a null from a
    // provider becomes a null field.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectVm(instance, viewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
  }

  /**
   * Public static setter that assigns the field directly, so the field must be visible from this
   * package. It overwrites any earlier value, and the annotation names the field written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyQRCodeFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MyQRCodeFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyQRCodeFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(MyQRCodeFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  /**
   * Sets vm, the only own field whose name does not match its provider's name.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyQRCodeFragment.vm")
  public static void injectVm(MyQRCodeFragment instance, MyQRCodeFragmentViewModel vm) {
    instance.vm = vm;
  }

  /**
   * injectMembers calls this last; after it returns, all eleven fields have been assigned.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.MyQRCodeFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MyQRCodeFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }
}
