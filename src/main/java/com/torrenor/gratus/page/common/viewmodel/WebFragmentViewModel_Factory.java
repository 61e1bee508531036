/*
 * Assembles WebFragmentViewModel from fourteen dependencies: the Application, common and purchase
 * repositories, an RxJava CompositeDisposable, a DeviceHelper, user state, and a set of code,
 * referral and shopping-cart managers. The constructor or create stores one provider for each.
 * get() resolves all fourteen in a fixed order and passes them to newInstance, the one place the
 * view model is constructed. Nothing is kept between calls, so each get() yields a new view model,
 * while whether the dependencies themselves are shared depends on their bindings.
 */
package com.torrenor.gratus.page.common.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.core.ShoppingCartParameterManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fragment scope is recorded as metadata for the graph; this factory itself keeps no instance
 * between calls.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebFragmentViewModel_Factory implements Factory<WebFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  // The CompositeDisposable comes from the graph instead of being created inside the view model,
  // so its binding decides whether it is shared. If it is shared, disposing it affects every
  // holder of that instance.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  // CodeManager, DoctorCodeManager, the two referral managers and their separate shop variants are
  // injected as distinct types, so each needs its own binding in the graph.
  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider;

  // The fourteen providers are taken by position, but every type is distinct, so the compiler
  // catches reordered arguments at a call site.
  public WebFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
    this.shoppingCartParameterManagerProvider = shoppingCartParameterManagerProvider;
  }

  @Override
  public WebFragmentViewModel get() {
    // Each call asks all fourteen providers for an instance before construction begins. A provider
    // that throws stops the whole build, and no partly built view model is returned.
    return newInstance(applicationProvider.get(), commonRepositoryProvider.get(), purchaseRepositoryProvider.get(), disposablesProvider.get(), deviceHelperProvider.get(), userManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get(), memberReferralCodeManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), shoppingCartGuidManagerProvider.get(), shoppingCartParameterManagerProvider.get());
  }

  // Static equivalent of the constructor; it adds no checks and keeps no instance.
  public static WebFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider) {
    return new WebFragmentViewModel_Factory(applicationProvider, commonRepositoryProvider, purchaseRepositoryProvider, disposablesProvider, deviceHelperProvider, userManagerProvider, codeManagerProvider, doctorCodeManagerProvider, memberReferralCodeManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, memberReferralCodeShopManagerProvider, shoppingCartGuidManagerProvider, shoppingCartParameterManagerProvider);
  }

  // Builds the view model directly from ready objects, bypassing the providers; the argument order
  // mirrors the fields and the WebFragmentViewModel constructor.
  public static WebFragmentViewModel newInstance(Application application,
      CommonRepository commonRepository, PurchaseRepository purchaseRepository,
      CompositeDisposable disposables, DeviceHelper deviceHelper, UserManager userManager,
      CodeManager codeManager, DoctorCodeManager doctorCodeManager,
      MemberReferralCodeManager memberReferralCodeManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      ShoppingCartGuidManager shoppingCartGuidManager,
      ShoppingCartParameterManager shoppingCartParameterManager) {
    return new WebFragmentViewModel(application, commonRepository, purchaseRepository, disposables, deviceHelper, userManager, codeManager, doctorCodeManager, memberReferralCodeManager, staffIdReferralManager, staffIdReferralShopManager, memberReferralCodeShopManager, shoppingCartGuidManager, shoppingCartParameterManager);
  }
}
