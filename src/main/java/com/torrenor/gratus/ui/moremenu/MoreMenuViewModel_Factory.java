/*
 * Builds MoreMenuViewModel instances from ten dependency providers. The constructor, or create,
 * only stores the providers. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the MoreMenuViewModel constructor. Callers that already hold the
 * objects can call newInstance directly and skip the providers. The empty @ScopeMetadata marks the
 * binding as unscoped, and the factory keeps no instance between calls.
 */
package com.torrenor.gratus.ui.moremenu;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.network.DatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreMenuViewModel_Factory implements Factory<MoreMenuViewModel> {
  /**
   * The repository, database manager and API manager reach the view model only; the fragment's
   * injector never receives them.
   */
  private final Provider<CommonRepository> commonRepository;

  private final Provider<UserManager> userManager;

  private final Provider<DatabaseManager> databaseManager;

  private final Provider<ApiManager> apiManager;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManager;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager;

  private final Provider<StaffIdReferralManager> staffIdReferralManager;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManager;

  private final Provider<DoctorCodeManager> doctorCodeManager;

  /**
   * The Application is the last constructor argument, here and in newInstance.
   */
  private final Provider<Application> application;

  /**
   * Stores the providers without calling get(), so no dependency is created until a view model is
   * requested.
   */
  public MoreMenuViewModel_Factory(
      Provider<CommonRepository> commonRepository,
      Provider<UserManager> userManager,
      Provider<DatabaseManager> databaseManager,
      Provider<ApiManager> apiManager,
      Provider<MemberReferralCodeManager> memberReferralCodeManager,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager,
      Provider<StaffIdReferralManager> staffIdReferralManager,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManager,
      Provider<DoctorCodeManager> doctorCodeManager,
      Provider<Application> application) {
    this.commonRepository = commonRepository;
    this.userManager = userManager;
    this.databaseManager = databaseManager;
    this.apiManager = apiManager;
    this.memberReferralCodeManager = memberReferralCodeManager;
    this.memberReferralCodeShopManager = memberReferralCodeShopManager;
    this.staffIdReferralManager = staffIdReferralManager;
    this.staffIdReferralShopManager = staffIdReferralShopManager;
    this.doctorCodeManager = doctorCodeManager;
    this.application = application;
  }

  /**
   * Returns a new view model on every call: two calls give two distinct instances, each built from
   * fresh get() results.
   */
  @Override
  public MoreMenuViewModel get() {
    // Providers are read left to right. If one of them throws, the view model is not built and the
    // exception reaches the caller of get().
    return newInstance(commonRepository.get(), userManager.get(), databaseManager.get(), apiManager.get(), memberReferralCodeManager.get(), memberReferralCodeShopManager.get(), staffIdReferralManager.get(), staffIdReferralShopManager.get(), doctorCodeManager.get(), application.get());
  }

  /**
   * Equivalent to the constructor; it exists so that callers use one static entry point with the
   * same parameter order.
   */
  public static MoreMenuViewModel_Factory create(
      Provider<CommonRepository> commonRepository,
      Provider<UserManager> userManager,
      Provider<DatabaseManager> databaseManager,
      Provider<ApiManager> apiManager,
      Provider<MemberReferralCodeManager> memberReferralCodeManager,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager,
      Provider<StaffIdReferralManager> staffIdReferralManager,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManager,
      Provider<DoctorCodeManager> doctorCodeManager,
      Provider<Application> application) {
    return new MoreMenuViewModel_Factory(commonRepository, userManager, databaseManager, apiManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, doctorCodeManager, application);
  }

  /**
   * The argument order must match the MoreMenuViewModel constructor exactly. Adding, removing or
   * reordering a parameter there has to be mirrored here, in get(), in create and in the
   * constructor of this factory.
   */
  public static MoreMenuViewModel newInstance(CommonRepository commonRepository,
      UserManager userManager, DatabaseManager databaseManager, ApiManager apiManager,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager,
      DoctorCodeManager doctorCodeManager, Application application) {
    return new MoreMenuViewModel(commonRepository, userManager, databaseManager, apiManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, doctorCodeManager, application);
  }
}
