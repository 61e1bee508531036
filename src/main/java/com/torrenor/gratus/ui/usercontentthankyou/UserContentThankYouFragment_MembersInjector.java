/*
 * Fills the dependencies of a UserContentThankYouFragment from twelve providers. The constructor
 * and create only keep the providers. injectMembers then resolves each provider once and writes
 * the seven fields handled by the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment
 * injectors. It then writes the fragment's five own fields through the static setters below. The
 * empty QualifierMetadata means no qualifier is involved, so each dependency is matched by type
 * alone.
 */
package com.torrenor.gratus.ui.usercontentthankyou;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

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
public final class UserContentThankYouFragment_MembersInjector implements MembersInjector<UserContentThankYouFragment> {
    /**
     * Each field keeps a provider, not a value, so nothing is created until injectMembers runs,
     * and every run asks each provider again.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    private final Provider<ApiHelper> apiHelper;

    private final Provider<GlobalStatusManager> globalStatusManager;

    private final Provider<LocaleManager> localeManager;

    private final Provider<TrackingHelper> trackingHelper;

    private final Provider<AnalyticsManager> analyticsManager;

    private final Provider<SharedPreferencesManager> sharedPreferencesManager;

    /**
     * disposable and navigationBarViewModel lack the Provider suffix but, unlike the providers
     * above them, they feed this fragment's own fields.
     */
    private final Provider<CompositeDisposable> disposable;

    private final Provider<NavigationBarViewModel> navigationBarViewModel;

    /**
     * Supplies a concrete UserContentThankYouViewModelFactory, not a generic
     * ViewModelProvider.Factory. A Factory such as UserContentThankYouViewModelFactory_Factory
     * fits here because dagger.internal.Factory is a Provider.
     */
    private final Provider<UserContentThankYouViewModelFactory> viewModelFactoryProvider;

    private final Provider<CommunityCoordinator> communityCoordinatorProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    /**
     * Stores the twelve providers without calling get(), so building the injector has no side
     * effects on the dependencies.
     */
    public UserContentThankYouFragment_MembersInjector(
        Provider<DispatchingAndroidInjector<Object>> androidInjector,
        Provider<ApiHelper> apiHelper,
        Provider<GlobalStatusManager> globalStatusManager,
        Provider<LocaleManager> localeManager,
        Provider<TrackingHelper> trackingHelper,
        Provider<AnalyticsManager> analyticsManager,
        Provider<SharedPreferencesManager> sharedPreferencesManager,
        Provider<CompositeDisposable> disposable,
        Provider<NavigationBarViewModel> navigationBarViewModel,
        Provider<UserContentThankYouViewModelFactory> viewModelFactoryProvider,
        Provider<CommunityCoordinator> communityCoordinatorProvider,
        Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
        this.androidInjector = androidInjector;
        this.apiHelper = apiHelper;
        this.globalStatusManager = globalStatusManager;
        this.localeManager = localeManager;
        this.trackingHelper = trackingHelper;
        this.analyticsManager = analyticsManager;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.disposable = disposable;
        this.navigationBarViewModel = navigationBarViewModel;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.communityCoordinatorProvider = communityCoordinatorProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    }

    /**
     * Forwards its arguments unchanged to the constructor, so the two parameter lists have to stay
     * in the same order.
     */
    public static MembersInjector<UserContentThankYouFragment> create(
        Provider<DispatchingAndroidInjector<Object>> androidInjector,
        Provider<ApiHelper> apiHelper,
        Provider<GlobalStatusManager> globalStatusManager,
        Provider<LocaleManager> localeManager,
        Provider<TrackingHelper> trackingHelper,
        Provider<AnalyticsManager> analyticsManager,
        Provider<SharedPreferencesManager> sharedPreferencesManager,
        Provider<CompositeDisposable> disposable,
        Provider<NavigationBarViewModel> navigationBarViewModel,
        Provider<UserContentThankYouViewModelFactory> viewModelFactoryProvider,
        Provider<CommunityCoordinator> communityCoordinatorProvider,
        Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
        return new UserContentThankYouFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, disposable, navigationBarViewModel, viewModelFactoryProvider, communityCoordinatorProvider, fragmentFlowManagerProvider);
    }

    /**
     * Inherited fields are written first, then the own fields, with each provider resolved exactly
     * once per call. Calling this again on the same fragment overwrites every field.
     */
    @Override
    public void injectMembers(UserContentThankYouFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
        // The DaggerBaseFragment injector adds the analytics and shared-preferences managers on
        // top of the four BaseDaggerFragment fields.
        DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
        DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
        // The fragment's own fields start here and are written by this class's static setters.
        injectDisposable(instance, disposable.get());
        injectNavigationBarViewModel(instance, navigationBarViewModel.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCommunityCoordinator(instance, communityCoordinatorProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    }

    /**
     * Public and static, so another injector can set the field. The direct write needs disposable
     * to be visible from this package, which UserContentThankYouFragment shares. No null check is
     * made.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentthankyou.UserContentThankYouFragment.disposable")
    public static void injectDisposable(UserContentThankYouFragment instance,
            CompositeDisposable disposable) {
        instance.disposable = disposable;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentthankyou.UserContentThankYouFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(UserContentThankYouFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    /**
     * The field has the concrete UserContentThankYouViewModelFactory type, so a provider of any
     * other factory type will not compile here.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentthankyou.UserContentThankYouFragment.viewModelFactory")
    public static void injectViewModelFactory(UserContentThankYouFragment instance,
            UserContentThankYouViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentthankyou.UserContentThankYouFragment.communityCoordinator")
    public static void injectCommunityCoordinator(UserContentThankYouFragment instance,
            CommunityCoordinator communityCoordinator) {
        instance.communityCoordinator = communityCoordinator;
    }

    /**
     * Same direct field write as the other setters: a repeated injectMembers call replaces the
     * earlier manager.
     */
    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentthankyou.UserContentThankYouFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(UserContentThankYouFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }
}
