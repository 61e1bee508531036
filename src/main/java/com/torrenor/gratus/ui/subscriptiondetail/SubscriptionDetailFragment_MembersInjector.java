/*
 * Fills the dependency fields of a SubscriptionDetailFragment that already exists, rather than
 * building one: it keeps one Provider per field, and injectMembers asks each provider for a value
 * and writes it straight into the fragment. Values for fields declared in other classes are passed
 * to those classes' own injector methods, while the fragment's own nine fields are set through the
 * static inject methods below. Nothing is resolved when the injector is built; every lookup
 * happens inside injectMembers, so one injector can serve many fragment instances.
 */
package com.torrenor.gratus.ui.subscriptiondetail;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.FaqCoordinator;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.SubscriptionCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The empty qualifier list means none of the sixteen dependencies is told apart by a qualifier
 * annotation; each one is matched by its type alone.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionDetailFragment_MembersInjector implements MembersInjector<SubscriptionDetailFragment> {
  // One Provider per injected field; all sixteen are final, set once in the constructor, and none
  // is called until injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // First of the providers for fields declared on SubscriptionDetailFragment itself; the seven
  // above feed fields that the injector methods of other classes write.
  private final Provider<SubscriptionDetailController> controllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FaqCoordinator> faqCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  // Because every parameter has a different Provider type, passing them in the wrong order fails
  // to compile rather than wiring a value into the wrong field.
  public SubscriptionDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SubscriptionDetailController> controllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FaqCoordinator> faqCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    // Only stores the references; there is no null check here, so a null provider only shows up
    // later as a NullPointerException inside injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.faqCoordinatorProvider = faqCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
  }

  // Static entry point that does exactly what the constructor does, with the same parameter order,
  // but returns the MembersInjector interface type.
  public static MembersInjector<SubscriptionDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SubscriptionDetailController> controllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FaqCoordinator> faqCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    return new SubscriptionDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, viewModelFactoryProvider, disposablesProvider, faqCoordinatorProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider, shoppingCartCoordinatorProvider, memberCoordinatorProvider, subscriptionCoordinatorProvider);
  }

  // Calls get() on every provider exactly once per call, so each injection may receive fresh
  // objects or shared ones, depending on how each binding is scoped. If any get() throws, the
  // method stops at that line: fields written by earlier lines keep their new values and later
  // fields stay as they were, usually null.
  @Override
  public void injectMembers(SubscriptionDetailFragment instance) {
    // Fields from other classes are set first, through those classes' own static inject methods,
    // in this order: the android injector used by the library's DaggerFragment, then four values
    // through BaseDaggerFragment_MembersInjector, then two through
    // DaggerBaseFragment_MembersInjector.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the fields belong to SubscriptionDetailFragment itself and are written by the
    // static methods of this class.
    injectController(instance, controllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFaqCoordinator(instance, faqCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    // Last assignment; no provided value is checked, so a provider that returns null leaves that
    // field null without any error here.
    injectSubscriptionCoordinator(instance, subscriptionCoordinatorProvider.get());
  }

  // The annotation records which field of SubscriptionDetailFragment this method writes, as the
  // class name plus the field name; the write itself is the plain assignment below.
  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment.controller")
  public static void injectController(SubscriptionDetailFragment instance,
      SubscriptionDetailController controller) {
    // A direct write from another class, which only compiles because the field is not private and
    // this class sits in the fragment's package; the same holds for every inject method below.
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(SubscriptionDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment.disposables")
  public static void injectDisposables(SubscriptionDetailFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment.faqCoordinator")
  public static void injectFaqCoordinator(SubscriptionDetailFragment instance,
      FaqCoordinator faqCoordinator) {
    instance.faqCoordinator = faqCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SubscriptionDetailFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SubscriptionDetailFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(SubscriptionDetailFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment.memberCoordinator")
  public static void injectMemberCoordinator(SubscriptionDetailFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment.subscriptionCoordinator")
  public static void injectSubscriptionCoordinator(SubscriptionDetailFragment instance,
      SubscriptionCoordinator subscriptionCoordinator) {
    // Like every setter here, it overwrites whatever the field already holds, so calling
    // injectMembers twice on one fragment replaces all nine of the fragment's own references.
    instance.subscriptionCoordinator = subscriptionCoordinator;
  }
}
