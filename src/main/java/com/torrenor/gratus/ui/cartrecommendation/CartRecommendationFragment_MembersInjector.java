/*
 * Fills the six injectable fields of an existing CartRecommendationFragment. The constructor only
 * stores one provider per dependency, and nothing is fetched until injectMembers runs. That method
 * calls each provider's get and hands the value to a static per-field setter. The setters are
 * public and static, so a single field can be set without building the whole injector. create is
 * the static entry point that builds the injector from the same six providers.
 */
package com.torrenor.gratus.ui.cartrecommendation;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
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
public final class CartRecommendationFragment_MembersInjector implements MembersInjector<CartRecommendationFragment> {
  // Feeds the android injector field declared on the dialog fragment base class, not on
  // CartRecommendationFragment itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Whether two fragments share one CompositeDisposable depends on how this provider's binding is
  // scoped; this class calls get once per injection.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Providers are only stored here, and no get call happens until injectMembers, so building the
  // injector does not build any dependency.
  public CartRecommendationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CartRecommendationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CartRecommendationFragment_MembersInjector(androidInjectorProvider, disposablesProvider, fragmentFlowManagerProvider, shoppingCartCoordinatorProvider, trackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartRecommendationFragment instance) {
    // The base-class member is set first through the dialog fragment's own injector helper, then
    // the fragment's own fields follow. Each get runs at this point, so a provider that throws
    // leaves the earlier fields set and the later ones unset.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cartrecommendation.CartRecommendationFragment.disposables")
  public static void injectDisposables(CartRecommendationFragment instance,
      CompositeDisposable disposables) {
    // Plain field assignment, so the target field must be visible from this package and cannot be
    // private; a null value is stored without complaint.
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cartrecommendation.CartRecommendationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CartRecommendationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // Same direct-write rule as the other setters; calling it again on the same fragment replaces
    // the previous flow manager.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cartrecommendation.CartRecommendationFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(CartRecommendationFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cartrecommendation.CartRecommendationFragment.tracker")
  public static void injectTracker(CartRecommendationFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.cartrecommendation.CartRecommendationFragment.viewModelFactory")
  public static void injectViewModelFactory(CartRecommendationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the general ViewModelProvider.Factory, not a type tied to this fragment's view model.
    instance.viewModelFactory = viewModelFactory;
  }
}
