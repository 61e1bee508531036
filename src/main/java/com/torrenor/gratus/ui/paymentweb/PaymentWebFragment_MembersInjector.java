/*
 * Fills the injectable fields of a PaymentWebFragment with objects taken from nineteen Dagger
 * providers. Either create or the constructor stores the providers once. Each later injectMembers
 * call asks every provider for a value and hands it to a setter: first the static helpers of the
 * other injector classes, then this class's own three helpers for disposables,
 * navigationBarViewModel and webPaymentManager. The injector keeps no state besides the provider
 * references, so one injector can serve many fragment instances.
 */
package com.torrenor.gratus.ui.paymentweb;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.BaseWebFragment_MembersInjector;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.payment.WebPaymentManager;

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
public final class PaymentWebFragment_MembersInjector implements MembersInjector<PaymentWebFragment> {
  /**
   * Supplies the dispatching injector, which is the first thing stored on the fragment; unlike the
   * other fields, its name has no Provider suffix, but it is used the same way.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  /**
   * Like every provider field here, it is final, is set once in the constructor and is read only
   * inside injectMembers.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Source of the fragment's CompositeDisposable; whether each injection gets a new container or a
   * shared one depends on the binding behind this provider, which this class does not decide.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<WebPaymentManager> webPaymentManagerProvider;

  /**
   * Stores each provider as given without calling it, so nothing is resolved until injectMembers
   * runs; a null provider is accepted here and only fails with a NullPointerException when
   * injectMembers calls get on it.
   */
  public PaymentWebFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<WebPaymentManager> webPaymentManagerProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.webPaymentManagerProvider = webPaymentManagerProvider;
  }

  /**
   * Static entry point that only forwards its nineteen arguments, in the same order, to the
   * constructor; because every parameter has a distinct provider type, a swapped argument is
   * rejected at compile time instead of wiring the wrong object.
   */
  public static MembersInjector<PaymentWebFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<WebPaymentManager> webPaymentManagerProvider) {
    return new PaymentWebFragment_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, deviceHelperProvider, fragmentFlowManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider, disposablesProvider, navigationBarViewModelProvider, webPaymentManagerProvider);
  }

  /**
   * Sets fields in a fixed order: the dispatching Android injector, then the four handled by
   * BaseDaggerFragment_MembersInjector, the two by DaggerBaseFragment_MembersInjector, the nine by
   * BaseWebFragment_MembersInjector, and last the three written by this class, one value per
   * provider. Each call asks every provider again, so injecting the same fragment twice overwrites
   * all nineteen fields with whatever the providers return the second time. If any get throws, the
   * fields set before it keep their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(PaymentWebFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The nine BaseWebFragment_MembersInjector helpers receive the fragment as their instance
    // argument, so PaymentWebFragment must stay assignable to the type they accept or this method
    // no longer compiles.
    BaseWebFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseWebFragment_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseWebFragment_MembersInjector.injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    BaseWebFragment_MembersInjector.injectMemberReferralCodeManager(instance, memberReferralCodeManagerProvider.get());
    BaseWebFragment_MembersInjector.injectMemberReferralCodeShopManager(instance, memberReferralCodeShopManagerProvider.get());
    BaseWebFragment_MembersInjector.injectStaffIdReferralManager(instance, staffIdReferralManagerProvider.get());
    BaseWebFragment_MembersInjector.injectStaffIdReferralShopManager(instance, staffIdReferralShopManagerProvider.get());
    BaseWebFragment_MembersInjector.injectCodeManager(instance, codeManagerProvider.get());
    BaseWebFragment_MembersInjector.injectDoctorCodeManager(instance, doctorCodeManagerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectWebPaymentManager(instance, webPaymentManagerProvider.get());
  }

  /**
   * Writes the value straight into the disposables field with no null check, so a null argument
   * leaves the field null; the field must stay reachable from this package or the assignment stops
   * compiling.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentweb.PaymentWebFragment.disposables")
  public static void injectDisposables(PaymentWebFragment instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * The same direct assignment for navigationBarViewModel; being public and static, it can set
   * this one field without running the other eighteen injections.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentweb.PaymentWebFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PaymentWebFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Assigns webPaymentManager, the last field injectMembers sets; it takes the value itself rather
   * than a provider, so the caller chooses the exact object stored.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentweb.PaymentWebFragment.webPaymentManager")
  public static void injectWebPaymentManager(PaymentWebFragment instance,
      WebPaymentManager webPaymentManager) {
    instance.webPaymentManager = webPaymentManager;
  }
}
