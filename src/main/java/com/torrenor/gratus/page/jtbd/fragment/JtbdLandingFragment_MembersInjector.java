/*
 * Populates the injectable fields of a JtbdLandingFragment from fourteen providers held since
 * construction. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers then calls get() on each provider once per fragment instance
 * and assigns the result. The first seven values go through the injector helpers of the fragment's
 * superclasses, which cover the Android injector and the shared managers. The last seven go
 * through this class's own static setters, which are public so other injectors can set one field
 * at a time without a provider.
 */
package com.torrenor.gratus.page.jtbd.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.jtbd.recyclerview.adpater.JtbdLandingFragmentRecyclerViewAdapter;
import com.torrenor.gratus.page.jtbd.viewmodel.JtbdLandingFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JtbdLandingFragment_MembersInjector
    implements MembersInjector<JtbdLandingFragment> {
  /**
   * Feeds the superclass-level Android injector field through DaggerFragment_MembersInjector
   * rather than through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the ones down to sharedPreferencesManagerProvider serve fields set by the
   * BaseDaggerFragment and DaggerBaseFragment injectors, not by this class.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This provider and those below map one-to-one onto the seven static setters of this class.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<JtbdLandingFragmentViewModel> viewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<JtbdLandingFragmentRecyclerViewAdapter> recyclerViewAdapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  /**
   * Only keeps references, and no provider is called here, so every dependency is created during
   * injectMembers instead. The argument order must stay aligned with create and with the field
   * assignments.
   */
  public JtbdLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<JtbdLandingFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<JtbdLandingFragmentRecyclerViewAdapter> recyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.recyclerViewAdapterProvider = recyclerViewAdapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  /**
   * Takes the same argument order as the constructor and returns the instance behind the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<JtbdLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<JtbdLandingFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<JtbdLandingFragmentRecyclerViewAdapter> recyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new JtbdLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, imageControllerProvider, navigationBarViewModelProvider, viewModelProvider, linearLayoutManagerProvider, recyclerViewAdapterProvider, dividerItemDecorationProvider);
  }

  /**
   * Writes the field directly with no null check, so the fragment field must be visible from this
   * package. The annotation records the fully qualified field it targets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment.dividerItemDecoration")
  public static void injectDividerItemDecoration(JtbdLandingFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  /**
   * Like every setter here, this overwrites any value already in the field. Calling injectMembers
   * twice therefore replaces each dependency with whatever the providers return at that moment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(JtbdLandingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment.imageController")
  public static void injectImageController(JtbdLandingFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(JtbdLandingFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(JtbdLandingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The adapter arrives as a finished object from its own provider. This method does not hand it
   * the fragment's imageController or fragmentFlowManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment.recyclerViewAdapter")
  public static void injectRecyclerViewAdapter(JtbdLandingFragment instance,
      JtbdLandingFragmentRecyclerViewAdapter recyclerViewAdapter) {
    instance.recyclerViewAdapter = recyclerViewAdapter;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment.viewModel")
  public static void injectViewModel(JtbdLandingFragment instance,
      JtbdLandingFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(JtbdLandingFragment instance) {
    // Superclass fields are set first, starting with DaggerFragment and moving up to
    // DaggerBaseFragment, then this fragment's own fields. Because each get() runs inline, a
    // provider that throws aborts injectMembers and leaves every later field unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectRecyclerViewAdapter(instance, recyclerViewAdapterProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }
}
