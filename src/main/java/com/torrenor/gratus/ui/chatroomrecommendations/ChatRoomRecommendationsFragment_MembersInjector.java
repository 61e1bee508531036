/*
 * Fills the seven injectable fields of an existing ChatRoomRecommendationsFragment, one of them
 * the android injector held by the app-compat dialog fragment base class. Providers arrive through
 * the constructor or create and are only stored. injectMembers then calls get on each provider and
 * passes the result to a static setter that writes the field. The setters can also be called alone
 * to set a single field.
 */
package com.torrenor.gratus.ui.chatroomrecommendations;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.LiveStreamingRepository;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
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
public final class ChatRoomRecommendationsFragment_MembersInjector implements MembersInjector<ChatRoomRecommendationsFragment> {
  // Used only for the base-class member, which is set through DaggerAppCompatDialogFragment's
  // injector helper.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // When this provider is backed by the module factory in this package, a null controller fails
  // with an exception before it reaches the fragment.
  private final Provider<ChatRoomRecommendationsController> controllerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<LiveStreamingRepository> liveStreamingRepositoryProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Listed last in the constructor and set last in injectMembers, although its setter comes first
  // below; the order of the setters in the class does not affect the injection order.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Only stores the seven providers; no dependency is built until injectMembers runs.
  public ChatRoomRecommendationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChatRoomRecommendationsController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.liveStreamingRepositoryProvider = liveStreamingRepositoryProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ChatRoomRecommendationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChatRoomRecommendationsController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChatRoomRecommendationsFragment_MembersInjector(androidInjectorProvider, controllerProvider, disposablesProvider, liveStreamingRepositoryProvider, shoppingCartCoordinatorProvider, viewModelFactoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ChatRoomRecommendationsFragment instance) {
    // The base-class member is set first, then the fragment's own fields one by one. If any get
    // throws, the fields set before it stay set and the later ones stay unset, leaving a partly
    // filled fragment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectLiveStreamingRepository(instance, liveStreamingRepositoryProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment.analyticsManager")
  public static void injectAnalyticsManager(ChatRoomRecommendationsFragment instance,
      AnalyticsManager analyticsManager) {
    // Each setter writes the field directly, so the target field cannot be private; a null value
    // is stored as is, and a repeated call replaces the earlier value.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment.controller")
  public static void injectController(ChatRoomRecommendationsFragment instance,
      ChatRoomRecommendationsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment.disposables")
  public static void injectDisposables(ChatRoomRecommendationsFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment.liveStreamingRepository")
  public static void injectLiveStreamingRepository(ChatRoomRecommendationsFragment instance,
      LiveStreamingRepository liveStreamingRepository) {
    // The fragment gets its own reference to the repository, in addition to whatever the view
    // model factory supplies to its view models.
    instance.liveStreamingRepository = liveStreamingRepository;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(ChatRoomRecommendationsFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment.viewModelFactory")
  public static void injectViewModelFactory(ChatRoomRecommendationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the general ViewModelProvider.Factory; which view model it builds depends on how the
    // fragment later uses it.
    instance.viewModelFactory = viewModelFactory;
  }
}
