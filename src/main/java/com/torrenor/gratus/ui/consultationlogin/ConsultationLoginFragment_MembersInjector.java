/*
 * Fills the dependency fields of a ConsultationLoginFragment that has already been created. The
 * constructor or create stores fourteen providers. injectMembers then takes one value from each
 * provider and writes it into the fragment. Seven of the values go through static setters of other
 * injectors. The other seven go through the static setters declared below. Each provider matches
 * exactly one field.
 */
package com.torrenor.gratus.ui.consultationlogin;

import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ConsultationCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultationLoginFragment_MembersInjector implements MembersInjector<ConsultationLoginFragment> {
  // The providers are stored but not called. Nothing is fetched until injectMembers runs, so
  // building this injector creates none of the dependencies.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ConsultationLoginViewModel> viewModelProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ConsultationCoordinator> consultationCoordinatorProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  // The arguments are positional, but all fourteen provider types differ. Passing two of them in
  // the wrong order is therefore a compile error rather than a wrongly filled field.
  public ConsultationLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ConsultationLoginViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposablesProvider = disposablesProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.consultationCoordinatorProvider = consultationCoordinatorProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
  }

  // Only forwards to the constructor. Each call allocates a new injector, with no caching.
  public static MembersInjector<ConsultationLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ConsultationLoginViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider) {
    return new ConsultationLoginFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, disposablesProvider, rxPermissionsProvider, consultationCoordinatorProvider, consultationRepositoryProvider);
  }

  // Calls get() once on each provider per call. Injecting a second fragment asks every provider
  // again, and whether the two fragments then share an instance depends on how each provider is
  // bound. Example: one call makes 14 get() calls and 14 assignments, 7 through other injectors'
  // setters and 7 through this class's own.
  @Override
  public void injectMembers(ConsultationLoginFragment instance) {
    // Reusing the other injectors' static setters keeps each of those field assignments in one
    // place. A change to how one of those fields is set then also applies to this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The remaining seven fields are assigned directly on ConsultationLoginFragment. Each must
    // therefore be visible from this package and must not be final.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // The fragment receives a finished view model from the provider.
    // ConsultationLoginViewModel_Factory builds this type, creating a new object on each get().
    injectViewModel(instance, viewModelProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectConsultationCoordinator(instance, consultationCoordinatorProvider.get());
    injectConsultationRepository(instance, consultationRepositoryProvider.get());
  }

  // Public and static so that a single field can be set without an injector instance, the same way
  // injectMembers reuses the other injectors' setters. The annotation records the full name of the
  // field written.
  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationlogin.ConsultationLoginFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ConsultationLoginFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // There is no null check: whatever is passed, including null, overwrites the field.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationlogin.ConsultationLoginFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ConsultationLoginFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationlogin.ConsultationLoginFragment.viewModel")
  public static void injectViewModel(ConsultationLoginFragment instance,
      ConsultationLoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationlogin.ConsultationLoginFragment.disposables")
  public static void injectDisposables(ConsultationLoginFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationlogin.ConsultationLoginFragment.rxPermissions")
  public static void injectRxPermissions(ConsultationLoginFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationlogin.ConsultationLoginFragment.consultationCoordinator")
  public static void injectConsultationCoordinator(ConsultationLoginFragment instance,
      ConsultationCoordinator consultationCoordinator) {
    instance.consultationCoordinator = consultationCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationlogin.ConsultationLoginFragment.consultationRepository")
  public static void injectConsultationRepository(ConsultationLoginFragment instance,
      ConsultationRepository consultationRepository) {
    // Like the other setters, this only assigns and returns. Calling it again later replaces the
    // repository the fragment holds.
    instance.consultationRepository = consultationRepository;
  }
}
