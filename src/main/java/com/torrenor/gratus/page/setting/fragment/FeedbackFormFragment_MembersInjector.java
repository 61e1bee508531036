/*
 * Fills the injectable fields of a FeedbackFormFragment from thirteen providers that are captured
 * once in the constructor. Each injectMembers call takes one value from every provider and assigns
 * it. The seven fields inherited from the base classes are set first, through those classes'
 * static injectors. The six fields that FeedbackFormFragment declares are set next, by the static
 * methods below, which write the fragment's package-private @Inject fields directly.
 */
package com.torrenor.gratus.page.setting.fragment;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.setting.viewmodel.FeedbackFormFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackFormFragment_MembersInjector implements MembersInjector<FeedbackFormFragment> {
  /**
   * Supplies DaggerFragment's androidInjector field. It is assigned before every other field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Set through DaggerBaseFragment_MembersInjector. FeedbackFormFragment uses it to log its
   * view-enter event and its submit click event.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Supplies the Gson that the fragment uses to turn the form response into the JSON argument for
   * the page script.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Source of the fragment's viewModel field. The fragment subscribes to this object in onCreate,
   * so injection must be complete before then.
   */
  private final Provider<FeedbackFormFragmentViewModel> feedbackFormViewModelProvider;

  /**
   * Arguments are positional and must follow the same order as in create. Every provider here has
   * a different type, so a swapped pair fails to compile instead of cross-wiring fields.
   */
  public FeedbackFormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<FeedbackFormFragmentViewModel> feedbackFormViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.gsonProvider = gsonProvider;
    this.feedbackFormViewModelProvider = feedbackFormViewModelProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order. Each call returns a new injector,
   * and nothing is cached.
   */
  public static MembersInjector<FeedbackFormFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<FeedbackFormFragmentViewModel> feedbackFormViewModelProvider) {
    return new FeedbackFormFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, gsonProvider, feedbackFormViewModelProvider);
  }

  /**
   * Each get() runs at injection time, so the value received depends on how that binding is
   * scoped. The inherited fields are assigned before FeedbackFormFragment's own six.
   */
  @Override
  public void injectMembers(FeedbackFormFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectViewModel(instance, feedbackFormViewModelProvider.get());
  }

  /**
   * The field is written directly, which works because the fragment's field is package-private and
   * this class shares its package. The annotation records the full name of the field being set.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment.gson")
  public static void injectGson(FeedbackFormFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Being public and static, this can set the single field without running injectMembers, for
   * instance to place a test double.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment.viewModel")
  public static void injectViewModel(FeedbackFormFragment instance,
      FeedbackFormFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The fragment reads the member code from this UserManager and adds it to each submitted form.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment.userManager")
  public static void injectUserManager(FeedbackFormFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The fragment sets its title and back icon through this view model in initNavigationBar.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(FeedbackFormFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(FeedbackFormFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  /**
   * The fragment calls popBackStackFragment on this manager when the thank-you dialog is
   * confirmed.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(FeedbackFormFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }
}
