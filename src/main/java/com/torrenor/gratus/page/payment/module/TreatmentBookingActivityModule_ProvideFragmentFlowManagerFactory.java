/*
 * Supplies FragmentFlowManager to the activity-level graph. The module and six providers,
 * including the booking activity and a back stack listener, are stored at construction. get()
 * resolves them all and forwards them to the static provide method, which has the module build the
 * manager and refuses a null result. No instance is kept, so every get() asks the module again.
 */
package com.torrenor.gratus.page.payment.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only named here as metadata; this class does nothing with it.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TreatmentBookingActivityModule_ProvideFragmentFlowManagerFactory implements Factory<FragmentFlowManager> {
  private final TreatmentBookingActivityModule module;

  // None of these providers is queried at construction; the activity, the back stack listener and
  // the four managers are all fetched at each get().
  private final Provider<TreatmentBookingActivity> activityProvider;

  private final Provider<FragmentManager.OnBackStackChangedListener> backStackListenerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  // Stores references only, with no null checks; a null provider fails later in get().
  public TreatmentBookingActivityModule_ProvideFragmentFlowManagerFactory(
      TreatmentBookingActivityModule module, Provider<TreatmentBookingActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> backStackListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.backStackListenerProvider = backStackListenerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public FragmentFlowManager get() {
    // Arguments are evaluated left to right, so the activity is fetched first and the api manager
    // last; an exception from any provider stops the rest, and the module method is skipped.
    return provideFragmentFlowManager(module, activityProvider.get(), backStackListenerProvider.get(), deepLinkManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get());
  }

  public static TreatmentBookingActivityModule_ProvideFragmentFlowManagerFactory create(
      TreatmentBookingActivityModule module,
      Provider<TreatmentBookingActivity> activityProvider,
      Provider<FragmentManager.OnBackStackChangedListener> backStackListenerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RegionManager> regionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new TreatmentBookingActivityModule_ProvideFragmentFlowManagerFactory(module, activityProvider, backStackListenerProvider, deepLinkManagerProvider, userManagerProvider, regionManagerProvider, apiManagerProvider);
  }

  // Passing the module as instance lets this static path serve a caller holding all six
  // dependencies directly.
  public static FragmentFlowManager provideFragmentFlowManager(
      TreatmentBookingActivityModule instance, TreatmentBookingActivity activity,
      FragmentManager.OnBackStackChangedListener backStackListener, DeepLinkManager deepLinkManager,
      UserManager userManager, RegionManager regionManager, ApiManager apiManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null manager is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFlowManager(activity, backStackListener, deepLinkManager, userManager, regionManager, apiManager));
  }
}
