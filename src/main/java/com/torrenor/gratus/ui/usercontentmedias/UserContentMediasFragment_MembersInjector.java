/*
 * Sets the dependencies of a UserContentMediasFragment after the fragment exists, by taking one
 * value from each of fifteen providers and writing it into the fragment. The constructor and
 * create only keep the providers. injectMembers then fills the fields in a fixed order: first the
 * fields handled by the DaggerFragment, BaseDaggerFragment and GratusFragment injectors, then the
 * fragment's six own fields through the static setters below. Nothing is resolved until
 * injectMembers runs, so a failing provider shows up in that call, and the fragment's fields stay
 * unset until then.
 */
package com.torrenor.gratus.ui.usercontentmedias;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.UserContentCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FileCacheManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata(
    {
        "javax.inject.Named"
    }
)
@DaggerGenerated
public final class UserContentMediasFragment_MembersInjector implements MembersInjector<UserContentMediasFragment> {
    // Each field keeps a provider, not a value. Every injectMembers call asks the providers again,
    // so whether two fragments share an object depends on how each binding is scoped.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    private final Provider<ApiHelper> apiHelper;

    private final Provider<GlobalStatusManager> globalStatusManager;

    private final Provider<LocaleManager> localeManager;

    private final Provider<TrackingHelper> trackingHelper;

    private final Provider<CompositeDisposable> disposables;

    private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

    private final Provider<Tracker> tracker;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    // The fields whose names end in Provider feed the fragment's own fields. The fields above them
    // without that suffix feed fields reached through the base-class injectors.
    private final Provider<UserContentMediasController> controllerProvider;

    private final Provider<FileCacheManager> fileCacheManagerProvider;

    private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

    private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<UserContentCoordinator> userContentCoordinatorProvider;

    // Only stores the providers and calls no get(), so building the injector creates none of the
    // dependencies.
    public UserContentMediasFragment_MembersInjector(
        Provider<DispatchingAndroidInjector<Object>> androidInjector,
        Provider<ApiHelper> apiHelper,
        Provider<GlobalStatusManager> globalStatusManager,
        Provider<LocaleManager> localeManager,
        Provider<TrackingHelper> trackingHelper,
        Provider<CompositeDisposable> disposables,
        Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
        Provider<Tracker> tracker,
        Provider<ViewModelProvider.Factory> viewModelFactory,
        Provider<UserContentMediasController> controllerProvider,
        Provider<FileCacheManager> fileCacheManagerProvider,
        Provider<FragmentFlowManager> fragmentFlowManagerProvider,
        Provider<NavigationBarViewModel> navigationBarViewModelProvider,
        Provider<RxPermissions> rxPermissionsProvider,
        Provider<UserContentCoordinator> userContentCoordinatorProvider) {
        this.androidInjector = androidInjector;
        this.apiHelper = apiHelper;
        this.globalStatusManager = globalStatusManager;
        this.localeManager = localeManager;
        this.trackingHelper = trackingHelper;
        this.disposables = disposables;
        this.epoxyVisibilityTracker = epoxyVisibilityTracker;
        this.tracker = tracker;
        this.viewModelFactory = viewModelFactory;
        this.controllerProvider = controllerProvider;
        this.fileCacheManagerProvider = fileCacheManagerProvider;
        this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
        this.navigationBarViewModelProvider = navigationBarViewModelProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.userContentCoordinatorProvider = userContentCoordinatorProvider;
    }

    // Static entry point that forwards all fifteen providers unchanged to the constructor, so this
    // parameter list and the constructor's must stay in the same order.
    public static MembersInjector<UserContentMediasFragment> create(
        Provider<DispatchingAndroidInjector<Object>> androidInjector,
        Provider<ApiHelper> apiHelper,
        Provider<GlobalStatusManager> globalStatusManager,
        Provider<LocaleManager> localeManager,
        Provider<TrackingHelper> trackingHelper,
        Provider<CompositeDisposable> disposables,
        Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker,
        Provider<Tracker> tracker,
        Provider<ViewModelProvider.Factory> viewModelFactory,
        Provider<UserContentMediasController> controllerProvider,
        Provider<FileCacheManager> fileCacheManagerProvider,
        Provider<FragmentFlowManager> fragmentFlowManagerProvider,
        Provider<NavigationBarViewModel> navigationBarViewModelProvider,
        Provider<RxPermissions> rxPermissionsProvider,
        Provider<UserContentCoordinator> userContentCoordinatorProvider) {
        return new UserContentMediasFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, disposables, epoxyVisibilityTracker, tracker, viewModelFactory, controllerProvider, fileCacheManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, rxPermissionsProvider, userContentCoordinatorProvider);
    }

    // Calls get() on every provider exactly once per call and hands each result to a static
    // setter. Inherited fields are written first, then this fragment's own fields, so the
    // inherited ones are already set when the own setters run. Calling this twice on one fragment
    // overwrites every field with newly provided values.
    @Override
    public void injectMembers(UserContentMediasFragment instance) {
        // The DaggerFragment injector sets the AndroidInjector that the fragment uses to inject
        // objects that it hosts.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
        BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
        BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
        BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
        // The GratusFragment injector's static setters write the four inherited fields that
        // follow: disposables, Epoxy visibility tracker, tracker and view model factory.
        GratusFragment_MembersInjector.injectDisposables(instance, disposables.get());
        GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTracker.get());
        GratusFragment_MembersInjector.injectTracker(instance, tracker.get());
        GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // From here on, the fields belong to UserContentMediasFragment itself and are written
        // through this class's static setters.
        injectController(instance, controllerProvider.get());
        injectFileCacheManager(instance, fileCacheManagerProvider.get());
        injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
        injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
        // rxPermissionsProvider supplies the RxPermissions bound under the UserContentMedias name,
        // such as one made by UserContentMediasModule_ProvideRxPermissionsFactory.
        injectRxPermissions(instance, rxPermissionsProvider.get());
        injectUserContentCoordinator(instance, userContentCoordinatorProvider.get());
    }

    // Public and static, so another injector can set this field without an instance of this class.
    // The direct write needs controller to be visible from this package, which
    // UserContentMediasFragment shares, so making the field private would break it. No null check
    // is made.
    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment.controller")
    public static void injectController(UserContentMediasFragment instance,
            UserContentMediasController controller) {
        instance.controller = controller;
    }

    // Same plain field write as injectController: a null from the provider is stored as it is.
    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment.fileCacheManager")
    public static void injectFileCacheManager(UserContentMediasFragment instance,
            FileCacheManager fileCacheManager) {
        instance.fileCacheManager = fileCacheManager;
    }

    // Writes the FragmentFlowManager directly and replaces any value set by an earlier
    // injectMembers call.
    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment.fragmentFlowManager")
    public static void injectFragmentFlowManager(UserContentMediasFragment instance,
            FragmentFlowManager fragmentFlowManager) {
        instance.fragmentFlowManager = fragmentFlowManager;
    }

    // The NavigationBarViewModel arrives from its provider, not from a ViewModelProvider, and is
    // assigned as given.
    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment.navigationBarViewModel")
    public static void injectNavigationBarViewModel(UserContentMediasFragment instance,
            NavigationBarViewModel navigationBarViewModel) {
        instance.navigationBarViewModel = navigationBarViewModel;
    }

    // @Named("UserContentMedias") copies the qualifier of the fragment's rxPermissions field. The
    // value written here is therefore the one bound under that name, not any unqualified
    // RxPermissions.
    @Named("UserContentMedias")
    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment.rxPermissions")
    public static void injectRxPermissions(UserContentMediasFragment instance,
            RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    // This is the last field written by injectMembers, and like the others it replaces any earlier
    // value.
    @InjectedFieldSignature("com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment.userContentCoordinator")
    public static void injectUserContentCoordinator(UserContentMediasFragment instance,
            UserContentCoordinator userContentCoordinator) {
        instance.userContentCoordinator = userContentCoordinator;
    }
}
