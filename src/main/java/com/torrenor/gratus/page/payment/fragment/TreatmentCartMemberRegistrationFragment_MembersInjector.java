/*
 * Fills the dependency fields of a TreatmentCartMemberRegistrationFragment from fourteen providers
 * held since construction. injectMembers asks each provider once, in a fixed order, and passes
 * each result to a static setter that assigns one field. The first seven values go to setters from
 * the base-class injectors, and the other seven go to setters defined here. Among the latter are
 * an RxJava CompositeDisposable, a FacebookManager and a TreatmentCoordinator, alongside the
 * screen's view model and navigation state.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartMemberRegistrationFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps one provider per field and resolves none of them until injectMembers. The lifetime of each
 * injected object therefore depends on its binding, not on this injector.
 */
@DaggerGenerated
@QualifierMetadata
public final class TreatmentCartMemberRegistrationFragment_MembersInjector
    implements MembersInjector<TreatmentCartMemberRegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the CompositeDisposable the fragment holds. This RxJava container can dispose every
   * subscription added to it in one call, and whether each fragment gets its own container depends
   * on the binding.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<TreatmentCartMemberRegistrationFragmentViewModel> viewModelProvider;

  /**
   * Supplies the TreatmentCoordinator. It is fetched last in injectMembers, so a failure in any
   * earlier provider leaves it unset.
   */
  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  /**
   * Only stores the providers and calls no get(). A null provider goes unnoticed until
   * injectMembers dereferences it and throws a NullPointerException.
   */
  public TreatmentCartMemberRegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CompositeDisposable> disposables,
      Provider<RegionManager> regionManager,
      Provider<FacebookManager> facebookManager,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<TreatmentCartMemberRegistrationFragmentViewModel> viewModel,
      Provider<TreatmentCoordinator> treatmentCoordinator) {
    this.androidInjectorProvider = androidInjector;
    this.apiHelperProvider = apiHelper;
    this.globalStatusManagerProvider = globalStatusManager;
    this.localeManagerProvider = localeManager;
    this.trackingHelperProvider = trackingHelper;
    this.analyticsManagerProvider = analyticsManager;
    this.sharedPreferencesManagerProvider = sharedPreferencesManager;
    this.disposablesProvider = disposables;
    this.regionManagerProvider = regionManager;
    this.facebookManagerProvider = facebookManager;
    this.fragmentFlowManagerProvider = fragmentFlowManager;
    this.navigationBarViewModelProvider = navigationBarViewModel;
    this.viewModelProvider = viewModel;
    this.treatmentCoordinatorProvider = treatmentCoordinator;
  }

  /**
   * Static factory that passes each provider to the constructor in the same position and returns
   * the new injector.
   */
  public static MembersInjector<TreatmentCartMemberRegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CompositeDisposable> disposables,
      Provider<RegionManager> regionManager,
      Provider<FacebookManager> facebookManager,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<TreatmentCartMemberRegistrationFragmentViewModel> viewModel,
      Provider<TreatmentCoordinator> treatmentCoordinator) {
    return new TreatmentCartMemberRegistrationFragment_MembersInjector(
        androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, disposables, regionManager, facebookManager, fragmentFlowManager, navigationBarViewModel, viewModel, treatmentCoordinator
    );
  }

  /**
   * Assigns the container as it is. If the provider hands out a shared instance, disposing it from
   * this fragment also ends subscriptions that other holders added.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment.disposables")
  public static void injectDisposables(TreatmentCartMemberRegistrationFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Direct field write, so the field must be reachable from this package. Null is accepted, and
   * any earlier value is replaced without a check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment.facebookManager")
  public static void injectFacebookManager(TreatmentCartMemberRegistrationFragment instance,
      FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentCartMemberRegistrationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentCartMemberRegistrationFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment.regionManager")
  public static void injectRegionManager(TreatmentCartMemberRegistrationFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. The
   * assignment itself performs no validation.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(TreatmentCartMemberRegistrationFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment.viewModel")
  public static void injectViewModel(TreatmentCartMemberRegistrationFragment instance,
      TreatmentCartMemberRegistrationFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Runs the fourteen lookups in a fixed order and writes each result into the fragment. Running
   * it again replaces every field with fresh results from the providers.
   */
  @Override
  public void injectMembers(TreatmentCartMemberRegistrationFragment instance) {
    // The androidInjector field belongs to the library fragment base, so the library's helper sets
    // it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This call and the next three use BaseDaggerFragment_MembersInjector, and the following two
    // use DaggerBaseFragment_MembersInjector. Together they fill the fields that the base classes
    // handle.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, every field is named as belonging to this fragment, so this class's own
    // setters are used.
    injectDisposables(instance, disposablesProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // This is the final step. If any earlier get() throws, this field and any others not yet
    // written stay unset.
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
  }
}
