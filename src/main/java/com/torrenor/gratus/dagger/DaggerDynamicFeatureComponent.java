/*
 * Wires the consultation screens of a feature module into the app's object graph: one top-level
 * component and four per-screen subcomponents that build and inject dependencies into an activity
 * and three fragments. The top-level ComponentImpl keeps the feature module and the app component,
 * exposes the app's shared objects to subcomponents through non-caching bridge providers, and maps
 * each screen class to a factory for its subcomponent. Each subcomponent rebuilds its own network
 * stack and repositories behind SingleCheck providers, so instances are cached per subcomponent
 * and never shared between two screens. ComponentImpl must be fully constructed before any
 * subcomponent exists, because subcomponents read its module and bridge providers through static
 * accessors.
 */
package com.torrenor.gratus.dagger;

import android.app.Application;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.torrenor.gratus.GratusApp;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonService;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.CommonV4Service;
import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.ConsultationService;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.PurchaseService;
import com.torrenor.gratus.api.PurchaseV4Service;
import com.torrenor.gratus.api.converter.ApiConverterFactory;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor;
import com.torrenor.gratus.coordinator.ConsultationCoordinator;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.ConsultationQueryStringManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.GratusConsultationDialogFragment_MembersInjector;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.PriceTypeIdManager;
import com.torrenor.gratus.core.RecaptchaClientManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.core.ShoppingCartParameterManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.core.network.MockConfig;
import com.torrenor.gratus.core.network.RefreshTokenClient;
import com.torrenor.gratus.core.network.interceptor.ApiHeaderInterceptor;
import com.torrenor.gratus.core.network.interceptor.MockInterceptor;
import com.torrenor.gratus.core.network.interceptor.RefreshTokenInterceptor;
import com.torrenor.gratus.dagger.app.GratusAppComponent;
import com.torrenor.gratus.dagger.module.DynamicFeatureActivityBinderModule_BindConsultationActivity;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideApiCartOkHttpClientFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideApiConverterFactoryFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideApiHeaderInterceptorFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideApiHelperFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideApiOkHttpClientFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideApiRequestEncryptionInterceptorFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideApiV4OkHttpClientFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideApplicationFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideBaiduTrackingHandlerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideBaseUrlCartFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideBaseUrlFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideBaseUrlV4Factory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideCodeManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideCommonRepositoryFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideCommonServiceFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideCommonV4RepositoryFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideCommonV4ServiceFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideConsultationCoordinatorFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideConsultationQueryStringManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideConsultationRepositoryFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideConsultationServiceFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideDoctorCodeManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideEpoxyVisibilityTrackerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideLoggingInterceptorFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideMaintenanceInterceptorFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideMemberReferralCodeManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideMemberReferralCodeShopManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideMockInterceptorFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideNavigatorFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideNetworkGsonFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvidePriceTypeIdManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvidePurchaseRepositoryFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvidePurchaseServiceFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvidePurchaseV4ServiceFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideRecaptchaClientManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideRefreshTokenClientFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideRefreshTokenInterceptorFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideRefreshTokenOkHttpClientFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideRefreshTokenRetrofitFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideRetrofitCartFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideRetrofitV3Factory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideRetrofitV4Factory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideShareCoordinatorFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideShoppingCartGuidManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideShoppingCartParameterManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideStaffIdReferralManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideStaffIdReferralShopManagerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideStethoInterceptorFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideTrackerFactory;
import com.torrenor.gratus.dagger.module.DynamicFeatureModule_ProvideZoomManagerFactory;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.tools.ZoomManager;
import com.torrenor.gratus.tracking.Tracker;
import com.torrenor.gratus.tracking.TrackingHandler;
import com.torrenor.gratus.ui.consultation.ConsultationActivity;
import com.torrenor.gratus.ui.consultation.ConsultationActivityFragmentBinderModule_BindConsultationControlFragment;
import com.torrenor.gratus.ui.consultation.ConsultationActivityFragmentBinderModule_BindConsultationItemTypesFragment;
import com.torrenor.gratus.ui.consultation.ConsultationActivityFragmentBinderModule_BindConsultationRecommendationsFragment;
import com.torrenor.gratus.ui.consultation.ConsultationActivity_MembersInjector;
import com.torrenor.gratus.ui.consultation.ConsultationViewModelFactory;
import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlFragment;
import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlFragment_MembersInjector;
import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlViewModelFactory;
import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesFragment;
import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesFragment_MembersInjector;
import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesViewModelFactory;
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsFragment;
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsFragment_MembersInjector;
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsModule;
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsModule_ProvideConsultationRecommendationsControllerFactory;
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point holder only; every class it declares is nested and private, so callers reach the
 * graph solely through factory() and the DynamicFeatureComponent interface.
 */
@DaggerGenerated
public final class DaggerDynamicFeatureComponent {
    /**
     * Private constructor blocks instantiation, since the class only serves as a namespace for the
     * static factory() method and the nested implementations.
     */
    private DaggerDynamicFeatureComponent() {
    }

    /**
     * Returns a new stateless ComponentFactory on each call; two calls to create on it produce two
     * independent ComponentImpl graphs that share nothing except the module and app component
     * passed in.
     */
    public static DynamicFeatureComponent.Factory factory() {
        return new ComponentFactory();
    }

    /**
     * Builds the top-level component from a feature module and the already-built app component,
     * which supplies the app-wide objects every screen graph below depends on.
     */
    private static final class ComponentFactory implements DynamicFeatureComponent.Factory {
        @Override
        public DynamicFeatureComponent create(DynamicFeatureModule module, GratusAppComponent component) {
            // Both checks run before construction, so a null argument fails here with a
            // NullPointerException instead of later when a subcomponent first calls getModule or a
            // bridge provider's get.
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(component);
            return new ComponentImpl(module, component);
        }
    }

    /**
     * Root of the feature graph: it owns no cached objects of its own, only the feature module,
     * the app component, eight bridge providers over app-component getters, and four providers
     * that produce screen subcomponent factories.
     */
    private static final class ComponentImpl implements DynamicFeatureComponent {
        /**
         * The eight bridge provider fields through apiManagerProvider are assigned once in
         * initialize and then read by subcomponents through the static getters below; they must
         * not be null when a subcomponent is constructed.
         */
        private Provider<UserManager> userManagerProvider;

        private Provider<MockConfig> mockConfigProvider;

        private Provider<RegionManager> regionManagerProvider;

        private Provider<DeviceHelper> deviceHelperProvider;

        private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

        private Provider<TrackingHelper> trackingHelperProvider;

        private Provider<Gson> gsonProvider;

        private Provider<ApiManager> apiManagerProvider;

        /**
         * Holds this same instance so the anonymous providers in initialize can hand it to
         * subcomponent factories through getSelf.
         */
        private final ComponentImpl self = this;

        /**
         * App-wide component; subcomponents call its getters directly for objects such as the
         * currency, locale, analytics and picture-in-picture managers, each wrapped in a null
         * check.
         */
        private final GratusAppComponent component;

        /**
         * The single feature module instance shared by all four subcomponent kinds; each of their
         * module factories receives this same object, so any state kept inside the module is
         * common to every screen built from this component.
         */
        private final DynamicFeatureModule module;

        /**
         * Provider fields keyed later in mapSubcomponentFactories; each one returns a fresh
         * factory that creates the matching screen subcomponent against this ComponentImpl.
         */
        private Provider<DynamicFeatureActivityBinderModule_BindConsultationActivity.ConsultationActivitySubcomponent.Factory> consultationActivityFactoryProvider;

        private Provider<ConsultationActivityFragmentBinderModule_BindConsultationControlFragment.ConsultationControlFragmentSubcomponent.Factory> controlFragmentFactoryProvider;

        private Provider<ConsultationActivityFragmentBinderModule_BindConsultationItemTypesFragment.ConsultationItemTypesFragmentSubcomponent.Factory> itemTypesFragmentFactoryProvider;

        private Provider<ConsultationActivityFragmentBinderModule_BindConsultationRecommendationsFragment.ConsultationRecommendationsFragmentSubcomponent.Factory> recommendationsFragmentFactoryProvider;

        /**
         * Static accessors let the nested static subcomponent classes reach private fields of a
         * given ComponentImpl; they add no logic and return the field as stored.
         */
        static ComponentImpl getSelf(ComponentImpl component) {
            return component.self;
        }

        static DynamicFeatureModule getModule(ComponentImpl component) {
            return component.module;
        }

        /**
         * Returns the raw Provider type, so callers receive it unchecked; the subcomponent
         * factories that consume it expect a provider of ApiManager.
         */
        static Provider getApiManagerProvider(ComponentImpl component) {
            return component.apiManagerProvider;
        }

        static Provider getDeviceHelperProvider(ComponentImpl component) {
            return component.deviceHelperProvider;
        }

        static Provider getGsonProvider(ComponentImpl component) {
            return component.gsonProvider;
        }

        static Provider getMockConfigProvider(ComponentImpl component) {
            return component.mockConfigProvider;
        }

        static Provider getRegionManagerProvider(ComponentImpl component) {
            return component.regionManagerProvider;
        }

        static Provider getSharedPreferencesManagerProvider(ComponentImpl component) {
            return component.sharedPreferencesManagerProvider;
        }

        static Provider getTrackingHelperProvider(ComponentImpl component) {
            return component.trackingHelperProvider;
        }

        static Provider getUserManagerProvider(ComponentImpl component) {
            return component.userManagerProvider;
        }

        static GratusAppComponent getComponent(ComponentImpl component) {
            return component.component;
        }

        /**
         * Builds a brand-new dispatching injector on every call instead of returning a cached one;
         * ConsultationActivity injection relies on this to obtain an injector for its fragments.
         */
        static DispatchingAndroidInjector getDispatchingAndroidInjector(ComponentImpl component) {
            return component.createDispatchingAndroidInjector();
        }

        /**
         * The first map binds screen classes to subcomponent factory providers; the second, empty
         * map is the string-keyed variant, so lookups resolve only through the four class keys. An
         * object of any other class cannot be injected through the result.
         */
        private DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapSubcomponentFactories(),
                    ImmutableMap.of()
            );
        }

        /**
         * Assigns every provider field; the subcomponent factory providers capture
         * ComponentImpl.this, and the bridge providers capture the app component, so nothing is
         * built or fetched until a get call happens.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DynamicFeatureModule module, final GratusAppComponent component) {
            // Unscoped: each get builds a new ConsultationActivitySubcomponentFactory, which is
            // cheap because the factory only stores this ComponentImpl reference.
            this.consultationActivityFactoryProvider =
                    new Provider<DynamicFeatureActivityBinderModule_BindConsultationActivity.ConsultationActivitySubcomponent.Factory>() {
                        @Override
                        public DynamicFeatureActivityBinderModule_BindConsultationActivity.ConsultationActivitySubcomponent.Factory get() {
                            // getSelf returns this same ComponentImpl, so every subcomponent
                            // created later reads the module and bridge providers from this
                            // instance.
                            return new ConsultationActivitySubcomponentFactory(ComponentImpl.getSelf(ComponentImpl.this));
                        }
                    };
            // Same pattern for the control fragment; a new factory object per get, all bound to
            // this ComponentImpl.
            this.controlFragmentFactoryProvider =
                    new Provider<ConsultationActivityFragmentBinderModule_BindConsultationControlFragment.ConsultationControlFragmentSubcomponent.Factory>() {
                        @Override
                        public ConsultationActivityFragmentBinderModule_BindConsultationControlFragment.ConsultationControlFragmentSubcomponent.Factory get() {
                            return new ConsultationControlSubcomponentFactory(ComponentImpl.getSelf(ComponentImpl.this));
                        }
                    };
            // Item types fragment factory provider; like the others it is only invoked when the
            // dispatching injector resolves a ConsultationItemTypesFragment.
            this.itemTypesFragmentFactoryProvider =
                    new Provider<ConsultationActivityFragmentBinderModule_BindConsultationItemTypesFragment.ConsultationItemTypesFragmentSubcomponent.Factory>() {
                        @Override
                        public ConsultationActivityFragmentBinderModule_BindConsultationItemTypesFragment.ConsultationItemTypesFragmentSubcomponent.Factory get() {
                            return new ConsultationItemTypesSubcomponentFactory(ComponentImpl.getSelf(ComponentImpl.this));
                        }
                    };
            // Recommendations fragment factory provider; its factory additionally creates a fresh
            // ConsultationRecommendationsModule for each subcomponent.
            this.recommendationsFragmentFactoryProvider =
                    new Provider<ConsultationActivityFragmentBinderModule_BindConsultationRecommendationsFragment.ConsultationRecommendationsFragmentSubcomponent.Factory>() {
                        @Override
                        public ConsultationActivityFragmentBinderModule_BindConsultationRecommendationsFragment.ConsultationRecommendationsFragmentSubcomponent.Factory get() {
                            return new ConsultationRecommendationsSubcomponentFactory(ComponentImpl.getSelf(ComponentImpl.this));
                        }
                    };
            // Bridge providers are constructed here and never cache; each get calls the app
            // component getter again, so whatever scoping the app component applies decides
            // whether the same object comes back.
            this.userManagerProvider = new UserManagerProvider(component);
            this.mockConfigProvider = new MockConfigProvider(component);
            this.regionManagerProvider = new RegionManagerProvider(component);
            this.deviceHelperProvider = new DeviceHelperProvider(component);
            this.sharedPreferencesManagerProvider =
                    new SharedPreferencesManagerProvider(component);
            this.trackingHelperProvider = new TrackingHelperProvider(component);
            this.gsonProvider = new GsonProvider(component);
            // ApiManager is read through this bridge only by the recommendations subcomponent's
            // purchase repository.
            this.apiManagerProvider = new ApiManagerProvider(component);
        }

        /**
         * Sets the application's androidInjector to a new dispatching injector covering the four
         * consultation screen classes; the same GratusApp instance is returned so calls can be
         * chained.
         */
        @CanIgnoreReturnValue
        private GratusApp injectApp(GratusApp instance) {
            DaggerApplication_MembersInjector.injectAndroidInjector(
                    instance, createDispatchingAndroidInjector());
            return instance;
        }

        /**
         * Exactly four entries, one per screen class; the raw Provider casts adapt the specific
         * subcomponent factory providers to the generic AndroidInjector.Factory provider type
         * expected by the map.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapSubcomponentFactories() {
            // Guava's ImmutableMap.of rejects null values and duplicate keys, so this only
            // succeeds after initialize has assigned all four provider fields and while each
            // screen class appears once.
            return ImmutableMap
                    .<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(
                            ConsultationActivity.class, (Provider) consultationActivityFactoryProvider,
                            ConsultationControlFragment.class, (Provider) controlFragmentFactoryProvider,
                            ConsultationItemTypesFragment.class, (Provider) itemTypesFragmentFactoryProvider,
                            ConsultationRecommendationsFragment.class, (Provider) recommendationsFragmentFactoryProvider
                    );

        }

        /**
         * Public injection entry for the application object; delegates so the injected instance
         * can be returned internally while this interface method stays void.
         */
        @Override
        public void inject(GratusApp app) {
            injectApp(app);
        }

        /**
         * Stores the module and app component before initialize; subcomponents later read both
         * through getModule and getComponent, so these fields must be set before any subcomponent
         * factory is used.
         */
        private ComponentImpl(DynamicFeatureModule module, GratusAppComponent component) {
            this.component = component;
            this.module = module;
            initialize(module, component);
        }

        /**
         * Reads the UserManager from the app component on every get; consumers include the API
         * header interceptor, refresh token interceptor, both common repositories and the purchase
         * repository.
         */
        private static final class UserManagerProvider implements Provider<UserManager> {
            private final GratusAppComponent component;

            UserManagerProvider(GratusAppComponent component) {
                this.component = component;
            }

            @Override
            public UserManager get() {
                // checkNotNullFromComponent throws a NullPointerException if the app component
                // returns null, so a missing UserManager surfaces at the first get rather than
                // inside an interceptor.
                return Preconditions.checkNotNullFromComponent(component.getUserManager());
            }
        }

        /**
         * Feeds the mock interceptor factories in every subcomponent; fetched fresh from the app
         * component on each get.
         */
        private static final class MockConfigProvider implements Provider<MockConfig> {
            private final GratusAppComponent component;

            MockConfigProvider(GratusAppComponent component) {
                this.component = component;
            }

            @Override
            public MockConfig get() {
                // A null MockConfig from the app component fails here with NullPointerException at
                // the moment a mock interceptor is first built.
                return Preconditions.checkNotNullFromComponent(component.getMockConfig());
            }
        }

        /**
         * RegionManager bridge used widely: base URLs for the V3, V4 and cart endpoints, the API
         * helper, the tracker, the consultation coordinator and the common and purchase
         * repositories.
         */
        private static final class RegionManagerProvider implements Provider<RegionManager> {
            private final GratusAppComponent component;

            RegionManagerProvider(GratusAppComponent component) {
                this.component = component;
            }

            @Override
            public RegionManager get() {
                // Each get asks the app component again; the subcomponents then cache what they
                // derive from it, such as base URL strings, for their own lifetime.
                return Preconditions.checkNotNullFromComponent(component.getRegionManager());
            }
        }

        /**
         * DeviceHelper bridge consumed by the request encryption interceptor and the common
         * repository in the recommendations graph.
         */
        private static final class DeviceHelperProvider implements Provider<DeviceHelper> {
            private final GratusAppComponent component;

            DeviceHelperProvider(GratusAppComponent component) {
                this.component = component;
            }

            @Override
            public DeviceHelper get() {
                return Preconditions.checkNotNullFromComponent(component.getDeviceHelper());
            }
        }

        /**
         * Shared preferences bridge used by the tracker and API helper factories in each
         * subcomponent.
         */
        private static final class SharedPreferencesManagerProvider implements Provider<SharedPreferencesManager> {
            private final GratusAppComponent component;

            SharedPreferencesManagerProvider(GratusAppComponent component) {
                this.component = component;
            }

            @Override
            public SharedPreferencesManager get() {
                return Preconditions.checkNotNullFromComponent(component.getSharedPreferencesManager());
            }
        }

        /**
         * TrackingHelper bridge read by the encryption interceptor, the API converter factory and
         * the referral code managers.
         */
        private static final class TrackingHelperProvider implements Provider<TrackingHelper> {
            private final GratusAppComponent component;

            TrackingHelperProvider(GratusAppComponent component) {
                this.component = component;
            }

            @Override
            public TrackingHelper get() {
                return Preconditions.checkNotNullFromComponent(component.getTrackingHelper());
            }
        }

        /**
         * The app component's Gson, which is separate from the network Gson each subcomponent
         * builds; this one goes to the tracking handler, the common repository and the share
         * coordinator.
         */
        private static final class GsonProvider implements Provider<Gson> {
            private final GratusAppComponent component;

            GsonProvider(GratusAppComponent component) {
                this.component = component;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(component.getGson());
            }
        }

        /**
         * Only the purchase repository in the recommendations subcomponent depends on this bridge.
         */
        private static final class ApiManagerProvider implements Provider<ApiManager> {
            private final GratusAppComponent component;

            ApiManagerProvider(GratusAppComponent component) {
                this.component = component;
            }

            @Override
            public ApiManager get() {
                // A null ApiManager throws here when the purchase repository is first built, not
                // when the component is created.
                return Preconditions.checkNotNullFromComponent(component.getApiManager());
            }
        }
    }

    /**
     * Graph for the recommendations fragment: the largest of the four, adding cart, V4 and
     * purchase dependencies on top of the shared consultation network stack. A new instance is
     * created per fragment injection, so its cached objects live only as long as that
     * subcomponent.
     */
    private static final class ConsultationRecommendationsSubcomponentImpl
            implements ConsultationActivityFragmentBinderModule_BindConsultationRecommendationsFragment.ConsultationRecommendationsFragmentSubcomponent {
        /**
         * Each Provider field below is wrapped in SingleCheck during initialize, so the first get
         * builds the object and later gets within this subcomponent return that same instance.
         */
        private Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

        private Provider<Application> application;

        private Provider<TrackingHandler> baiduTrackingHandler;

        /**
         * Multibound set of tracking handlers; it holds exactly the one Baidu handler added in
         * initialize.
         */
        private Provider<Set<TrackingHandler>> trackingHandlers;

        private Provider<Tracker> tracker;

        private Provider<Navigator> navigator;

        private Provider<ConsultationCoordinator> consultationCoordinator;

        private Provider<ConsultationQueryStringManager> consultationQueryStringManager;

        /**
         * Network Gson from the feature module, used for the Retrofit instances; the parent's Gson
         * reached through getGsonProvider is a different provider.
         */
        private Provider<Gson> gson;

        private Provider<StethoInterceptor> stethoInterceptor;

        private Provider<ApiHeaderInterceptor> apiHeaderInterceptor;

        private Provider<MockInterceptor> mockInterceptor;

        private Provider<Interceptor> loggingInterceptor;

        /**
         * Base URL for the V3 Retrofit and the refresh token Retrofit, derived from the region
         * manager and then cached for this subcomponent.
         */
        private Provider<String> baseUrl;

        private Provider<ApiHelper> apiHelper;

        private Provider<Interceptor> encryptionInterceptor;

        private Provider<MaintenanceInterceptor> maintenanceInterceptor;

        /**
         * OkHttpClient used only for the token refresh calls; it is built from a narrower
         * interceptor set than the main API clients.
         */
        private Provider<OkHttpClient> refreshTokenOkHttpClient;

        private Provider<ApiConverterFactory> apiConverterFactory;

        private Provider<Retrofit> refreshTokenRetrofit;

        private Provider<RefreshTokenClient> refreshTokenClient;

        private Provider<RefreshTokenInterceptor> refreshTokenInterceptor;

        private Provider<OkHttpClient> apiOkHttpClient;

        private Provider<Retrofit> retrofitV3;

        private Provider<ConsultationService> consultationService;

        private Provider<ConsultationRepository> consultationRepository;

        /**
         * Client for the cart endpoint; it receives the same seven cached interceptor instances as
         * the V3 and V4 clients, differing only in how the module assembles it.
         */
        private Provider<OkHttpClient> cartOkHttpClient;

        private Provider<String> cartBaseUrl;

        private Provider<Retrofit> cartRetrofit;

        private Provider<PurchaseV4Service> purchaseV4Service;

        private Provider<PurchaseService> purchaseService;

        private Provider<CommonService> commonService;

        private Provider<OkHttpClient> apiV4OkHttpClient;

        private Provider<String> baseUrlV4;

        private Provider<Retrofit> retrofitV4;

        private Provider<CommonV4Service> commonV4Service;

        private Provider<CommonV4Repository> commonV4Repository;

        private Provider<StaffIdReferralManager> staffIdReferralManager;

        private Provider<RecaptchaClientManager> recaptchaClientManager;

        private Provider<CommonRepository> commonRepository;

        private Provider<ShoppingCartGuidManager> shoppingCartGuidManager;

        private Provider<ShoppingCartParameterManager> shoppingCartParameterManager;

        private Provider<CodeManager> codeManager;

        private Provider<MemberReferralCodeManager> memberReferralCodeManager;

        private Provider<MemberReferralCodeShopManager> memberReferralCodeShopManager;

        private Provider<StaffIdReferralShopManager> staffIdReferralShopManager;

        private Provider<DoctorCodeManager> doctorCodeManager;

        private Provider<PriceTypeIdManager> priceTypeIdManager;

        private Provider<PurchaseRepository> purchaseRepository;

        /**
         * Self reference kept for symmetry with the parent; nothing in this class reads it.
         */
        private final ConsultationRecommendationsSubcomponentImpl self = this;

        /**
         * Parent component used to reach the feature module, the bridge providers and app-wide
         * getters.
         */
        private final ComponentImpl component;

        /**
         * Recommendations module created fresh by the factory for this subcomponent; it supplies
         * the epoxy controller on each injection.
         */
        private final ConsultationRecommendationsModule module;

        /**
         * Builds a new view model factory per call from two app-wide helpers and three cached
         * objects; with SingleCheck, the consultation repository here is the same instance the
         * rest of this graph uses.
         */
        private ConsultationRecommendationsViewModelFactory createViewModelFactory() {
            return new ConsultationRecommendationsViewModelFactory(
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getApiExceptionHelperV2()),
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getCurrencyManager()),
                    consultationRepository.get(),
                    purchaseRepository.get(),
                    application.get()
            );
        }

        /**
         * Assignment order matters: each factory's create captures the provider objects passed to
         * it, so every dependency field must be assigned earlier in this method. Passing a field
         * before its assignment would hand a null provider to the factory and fail on the first
         * get.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ConsultationRecommendationsModule module,
                ConsultationRecommendationsFragment consultationRecommendationsFragmentArg) {
            // Epoxy visibility tracker cached per subcomponent, so it is not shared with any other
            // screen's fragment.
            this.epoxyVisibilityTracker =
                    SingleCheck.provider(DynamicFeatureModule_ProvideEpoxyVisibilityTrackerFactory.create(ComponentImpl.getModule(component)));
            // Application is assigned early because the Baidu tracking handler and the refresh
            // token interceptor both capture this provider.
            this.application =
                    SingleCheck.provider(DynamicFeatureModule_ProvideApplicationFactory.create(ComponentImpl.getModule(component)));
            // Baidu handler takes the parent's Gson via getGsonProvider rather than this
            // subcomponent's network Gson.
            this.baiduTrackingHandler = SingleCheck.provider(DynamicFeatureModule_ProvideBaiduTrackingHandlerFactory.create(ComponentImpl.getModule(component), application, ComponentImpl.getGsonProvider(component)));
            // builder(1, 0) sizes the set for one individual provider and zero collection
            // providers, matching the single addProvider call; the resulting set has one element.
            this.trackingHandlers = SetFactory.<TrackingHandler>builder(1, 0).addProvider(baiduTrackingHandler).build();
            // Tracker combines the handler set with region and preferences bridges; it is cached
            // so the base fragment field and any later use share it.
            this.tracker =
                    SingleCheck.provider(DynamicFeatureModule_ProvideTrackerFactory.create(ComponentImpl.getModule(component), trackingHandlers, ComponentImpl.getRegionManagerProvider(component), ComponentImpl.getSharedPreferencesManagerProvider(component)));
            this.navigator =
                    SingleCheck.provider(DynamicFeatureModule_ProvideNavigatorFactory.create(ComponentImpl.getModule(component)));
            // Coordinator reuses the navigator cached just above, so both refer to the same
            // Navigator in this subcomponent.
            this.consultationCoordinator = SingleCheck.provider(DynamicFeatureModule_ProvideConsultationCoordinatorFactory.create(ComponentImpl.getModule(component), navigator, ComponentImpl.getRegionManagerProvider(component)));
            this.consultationQueryStringManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvideConsultationQueryStringManagerFactory.create(ComponentImpl.getModule(component)));
            this.gson =
                    SingleCheck.provider(DynamicFeatureModule_ProvideNetworkGsonFactory.create(ComponentImpl.getModule(component)));
            this.stethoInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideStethoInterceptorFactory.create(ComponentImpl.getModule(component)));
            // Header interceptor is built once and then reused by the refresh token client and all
            // three API clients below.
            this.apiHeaderInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideApiHeaderInterceptorFactory.create(ComponentImpl.getModule(component), ComponentImpl.getUserManagerProvider(component)));
            this.mockInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideMockInterceptorFactory.create(ComponentImpl.getModule(component), ComponentImpl.getMockConfigProvider(component)));
            this.loggingInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideLoggingInterceptorFactory.create(ComponentImpl.getModule(component)));
            // The base URL string is fixed at first get; if the region manager later reports a
            // different region, this subcomponent keeps the original URL until a new subcomponent
            // is created.
            this.baseUrl =
                    SingleCheck.provider(DynamicFeatureModule_ProvideBaseUrlFactory.create(ComponentImpl.getModule(component), ComponentImpl.getRegionManagerProvider(component)));
            this.apiHelper = SingleCheck.provider(DynamicFeatureModule_ProvideApiHelperFactory.create(ComponentImpl.getModule(component), ComponentImpl.getRegionManagerProvider(component), ComponentImpl.getSharedPreferencesManagerProvider(component)));
            // Encryption interceptor captures baseUrl and apiHelper, which is why both are
            // assigned on the lines before it.
            this.encryptionInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideApiRequestEncryptionInterceptorFactory.create(ComponentImpl.getModule(component), baseUrl, ComponentImpl.getDeviceHelperProvider(component), apiHelper, ComponentImpl.getTrackingHelperProvider(component)));
            this.maintenanceInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideMaintenanceInterceptorFactory.create(ComponentImpl.getModule(component)));
            // Excluding the refresh token interceptor from this client keeps the graph acyclic:
            // that interceptor depends on refreshTokenClient, which depends on this client through
            // refreshTokenRetrofit. Adding it here would form a dependency loop.
            this.refreshTokenOkHttpClient = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenOkHttpClientFactory.create(ComponentImpl.getModule(component), apiHeaderInterceptor, loggingInterceptor, encryptionInterceptor, maintenanceInterceptor));
            this.apiConverterFactory = SingleCheck.provider(DynamicFeatureModule_ProvideApiConverterFactoryFactory.create(ComponentImpl.getModule(component), ComponentImpl.getTrackingHelperProvider(component)));
            // The refresh token Retrofit is the only one here that also receives the API converter
            // factory; the V3, V4 and cart Retrofits get Gson, a client and a URL only.
            this.refreshTokenRetrofit = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenRetrofitFactory.create(ComponentImpl.getModule(component), gson, refreshTokenOkHttpClient, apiConverterFactory, baseUrl));
            this.refreshTokenClient = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenClientFactory.create(ComponentImpl.getModule(component), refreshTokenRetrofit));
            // Refresh interceptor depends on application, the user manager bridge and the refresh
            // client, so it can only be assigned after refreshTokenClient.
            this.refreshTokenInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenInterceptorFactory.create(ComponentImpl.getModule(component), application, ComponentImpl.getUserManagerProvider(component), refreshTokenClient));
            // The seven interceptor providers are passed in this fixed order to match the
            // factory's parameter list; the module decides the order they run in on the client.
            this.apiOkHttpClient = SingleCheck.provider(DynamicFeatureModule_ProvideApiOkHttpClientFactory.create(ComponentImpl.getModule(component), stethoInterceptor, apiHeaderInterceptor, mockInterceptor, loggingInterceptor, refreshTokenInterceptor, encryptionInterceptor, maintenanceInterceptor));
            // One V3 Retrofit backs the consultation, purchase and common services in this
            // subcomponent, so all three share the apiOkHttpClient connection setup.
            this.retrofitV3 =
                    SingleCheck.provider(DynamicFeatureModule_ProvideRetrofitV3Factory.create(ComponentImpl.getModule(component), gson, apiOkHttpClient, baseUrl));
            this.consultationService =
                    SingleCheck.provider(DynamicFeatureModule_ProvideConsultationServiceFactory.create(ComponentImpl.getModule(component), retrofitV3));
            // Repository combines the query string manager and the V3 consultation service; it is
            // handed to the view model factory through createViewModelFactory.
            this.consultationRepository = SingleCheck.provider(DynamicFeatureModule_ProvideConsultationRepositoryFactory.create(ComponentImpl.getModule(component), consultationQueryStringManager, consultationService));
            this.cartOkHttpClient = SingleCheck.provider(DynamicFeatureModule_ProvideApiCartOkHttpClientFactory.create(ComponentImpl.getModule(component), stethoInterceptor, apiHeaderInterceptor, mockInterceptor, loggingInterceptor, refreshTokenInterceptor, encryptionInterceptor, maintenanceInterceptor));
            // Cart base URL comes from the region manager like the V3 one and is likewise fixed
            // once first read.
            this.cartBaseUrl =
                    SingleCheck.provider(DynamicFeatureModule_ProvideBaseUrlCartFactory.create(ComponentImpl.getModule(component), ComponentImpl.getRegionManagerProvider(component)));
            this.cartRetrofit =
                    SingleCheck.provider(DynamicFeatureModule_ProvideRetrofitCartFactory.create(ComponentImpl.getModule(component), gson, cartOkHttpClient, cartBaseUrl));
            // The service named PurchaseV4Service is built from the cart Retrofit, not from
            // retrofitV4.
            this.purchaseV4Service =
                    SingleCheck.provider(DynamicFeatureModule_ProvidePurchaseV4ServiceFactory.create(ComponentImpl.getModule(component), cartRetrofit));
            // purchaseService and commonService both reuse the cached V3 Retrofit assigned above.
            this.purchaseService =
                    SingleCheck.provider(DynamicFeatureModule_ProvidePurchaseServiceFactory.create(ComponentImpl.getModule(component), retrofitV3));
            this.commonService =
                    SingleCheck.provider(DynamicFeatureModule_ProvideCommonServiceFactory.create(ComponentImpl.getModule(component), retrofitV3));
            // Third client in this graph with the identical interceptor list; it pairs with
            // baseUrlV4 in retrofitV4.
            this.apiV4OkHttpClient = SingleCheck.provider(DynamicFeatureModule_ProvideApiV4OkHttpClientFactory.create(ComponentImpl.getModule(component), stethoInterceptor, apiHeaderInterceptor, mockInterceptor, loggingInterceptor, refreshTokenInterceptor, encryptionInterceptor, maintenanceInterceptor));
            this.baseUrlV4 =
                    SingleCheck.provider(DynamicFeatureModule_ProvideBaseUrlV4Factory.create(ComponentImpl.getModule(component), ComponentImpl.getRegionManagerProvider(component)));
            this.retrofitV4 =
                    SingleCheck.provider(DynamicFeatureModule_ProvideRetrofitV4Factory.create(ComponentImpl.getModule(component), gson, apiV4OkHttpClient, baseUrlV4));
            this.commonV4Service =
                    SingleCheck.provider(DynamicFeatureModule_ProvideCommonV4ServiceFactory.create(ComponentImpl.getModule(component), retrofitV4));
            // V4 repository combines the V4 service with the user manager bridge and is then
            // consumed by the common repository.
            this.commonV4Repository = SingleCheck.provider(DynamicFeatureModule_ProvideCommonV4RepositoryFactory.create(ComponentImpl.getModule(component), commonV4Service, ComponentImpl.getUserManagerProvider(component)));
            this.staffIdReferralManager = SingleCheck.provider(DynamicFeatureModule_ProvideStaffIdReferralManagerFactory.create(ComponentImpl.getModule(component), ComponentImpl.getTrackingHelperProvider(component)));
            this.recaptchaClientManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvideRecaptchaClientManagerFactory.create(ComponentImpl.getModule(component)));
            // Common repository mixes subcomponent objects with parent bridges and takes the
            // parent's Gson, not the network Gson used by the Retrofits.
            this.commonRepository = SingleCheck.provider(DynamicFeatureModule_ProvideCommonRepositoryFactory.create(ComponentImpl.getModule(component), commonService, commonV4Repository, ComponentImpl.getRegionManagerProvider(component), ComponentImpl.getUserManagerProvider(component), ComponentImpl.getDeviceHelperProvider(component), staffIdReferralManager, recaptchaClientManager, ComponentImpl.getGsonProvider(component)));
            this.shoppingCartGuidManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvideShoppingCartGuidManagerFactory.create(ComponentImpl.getModule(component)));
            this.shoppingCartParameterManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvideShoppingCartParameterManagerFactory.create(ComponentImpl.getModule(component)));
            this.codeManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvideCodeManagerFactory.create(ComponentImpl.getModule(component)));
            // The referral code managers each take only the tracking helper bridge, plus the
            // module; each is cached and passed to the purchase repository.
            this.memberReferralCodeManager = SingleCheck.provider(DynamicFeatureModule_ProvideMemberReferralCodeManagerFactory.create(ComponentImpl.getModule(component), ComponentImpl.getTrackingHelperProvider(component)));
            this.memberReferralCodeShopManager = SingleCheck.provider(DynamicFeatureModule_ProvideMemberReferralCodeShopManagerFactory.create(ComponentImpl.getModule(component), ComponentImpl.getTrackingHelperProvider(component)));
            this.staffIdReferralShopManager = SingleCheck.provider(DynamicFeatureModule_ProvideStaffIdReferralShopManagerFactory.create(ComponentImpl.getModule(component), ComponentImpl.getTrackingHelperProvider(component)));
            this.doctorCodeManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvideDoctorCodeManagerFactory.create(ComponentImpl.getModule(component)));
            this.priceTypeIdManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvidePriceTypeIdManagerFactory.create(ComponentImpl.getModule(component)));
            // Purchase repository is assigned last because it consumes fifteen earlier providers;
            // arguments are positional, so reordering them would wire the wrong provider to a
            // parameter of the same type.
            this.purchaseRepository = SingleCheck.provider(DynamicFeatureModule_ProvidePurchaseRepositoryFactory.create(ComponentImpl.getModule(component), purchaseV4Service, purchaseService, commonRepository, ComponentImpl.getApiManagerProvider(component), shoppingCartGuidManager, shoppingCartParameterManager, codeManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, doctorCodeManager, ComponentImpl.getUserManagerProvider(component), priceTypeIdManager, ComponentImpl.getRegionManagerProvider(component)));
        }

        /**
         * Injects base dialog fragment members first, then the recommendations fragment's own
         * fields; each get on a SingleCheck provider here builds the object on first use or
         * returns the cached one.
         */
        @CanIgnoreReturnValue
        private ConsultationRecommendationsFragment injectConsultationRecommendationsFragment(
                ConsultationRecommendationsFragment instance) {
            GratusConsultationDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(
                    instance, epoxyVisibilityTracker.get());
            GratusConsultationDialogFragment_MembersInjector.injectTracker(instance, tracker.get());
            ConsultationRecommendationsFragment_MembersInjector.injectConsultationCoordinator(
                    instance, consultationCoordinator.get());
            // The controller comes straight from the module's static provide method on every
            // injection instead of through a cached provider field.
            ConsultationRecommendationsFragment_MembersInjector.injectController(
                    instance,
                    ConsultationRecommendationsModule_ProvideConsultationRecommendationsControllerFactory.provideConsultationRecommendationsController(module));
            // Deep link and picture-in-picture managers come from the app component and throw
            // NullPointerException if it returns null.
            ConsultationRecommendationsFragment_MembersInjector.injectDeepLinkManager(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getDeepLinkManager()));
            ConsultationRecommendationsFragment_MembersInjector.injectPictureInPictureManager(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getPictureInPictureManager()));
            // A fresh view model factory is built on each injection, although the repositories
            // inside it are the cached instances of this subcomponent.
            ConsultationRecommendationsFragment_MembersInjector.injectViewModelFactory(
                    instance, createViewModelFactory());
            return instance;
        }

        /**
         * Interface entry used by the dispatching injector; returns nothing, while the private
         * helper returns the instance.
         */
        @Override
        public void inject(ConsultationRecommendationsFragment fragment) {
            injectConsultationRecommendationsFragment(fragment);
        }

        /**
         * Component and module must be stored before initialize, since initialize reads the
         * feature module through getModule(component).
         */
        private ConsultationRecommendationsSubcomponentImpl(ComponentImpl component,
                ConsultationRecommendationsModule module,
                ConsultationRecommendationsFragment consultationRecommendationsFragmentArg) {
            this.component = component;
            this.module = module;
            initialize(module, consultationRecommendationsFragmentArg);
        }
    }

    /**
     * Graph for the item types fragment: tracking, epoxy tracker and the consultation network
     * stack up to the consultation repository, without cart, V4 or purchase objects.
     */
    private static final class ConsultationItemTypesSubcomponentImpl
            implements ConsultationActivityFragmentBinderModule_BindConsultationItemTypesFragment.ConsultationItemTypesFragmentSubcomponent {
        private Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

        private Provider<Application> application;

        private Provider<TrackingHandler> baiduTrackingHandler;

        private Provider<Set<TrackingHandler>> trackingHandlers;

        private Provider<Tracker> tracker;

        private Provider<ConsultationQueryStringManager> consultationQueryStringManager;

        private Provider<Gson> gson;

        private Provider<StethoInterceptor> stethoInterceptor;

        private Provider<ApiHeaderInterceptor> apiHeaderInterceptor;

        private Provider<MockInterceptor> mockInterceptor;

        private Provider<Interceptor> loggingInterceptor;

        private Provider<String> baseUrl;

        private Provider<ApiHelper> apiHelper;

        private Provider<Interceptor> encryptionInterceptor;

        private Provider<MaintenanceInterceptor> maintenanceInterceptor;

        private Provider<OkHttpClient> refreshTokenOkHttpClient;

        private Provider<ApiConverterFactory> apiConverterFactory;

        private Provider<Retrofit> refreshTokenRetrofit;

        private Provider<RefreshTokenClient> refreshTokenClient;

        private Provider<RefreshTokenInterceptor> refreshTokenInterceptor;

        private Provider<OkHttpClient> apiOkHttpClient;

        private Provider<Retrofit> retrofitV3;

        private Provider<ConsultationService> consultationService;

        private Provider<ConsultationRepository> consultationRepository;

        private final ConsultationItemTypesSubcomponentImpl self = this;

        private final ComponentImpl component;

        /**
         * View model factory built per call from the cached repository, the app component's
         * currency manager and the cached application.
         */
        private ConsultationItemTypesViewModelFactory createViewModelFactory() {
            return new ConsultationItemTypesViewModelFactory(consultationRepository.get(),
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getCurrencyManager()),
                    application.get()
            );
        }

        /**
         * Same ordering rule as the recommendations graph: each provider is assigned before any
         * factory that captures it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(ConsultationItemTypesFragment consultationItemTypesFragmentArg) {
            this.epoxyVisibilityTracker =
                    SingleCheck.provider(DynamicFeatureModule_ProvideEpoxyVisibilityTrackerFactory.create(ComponentImpl.getModule(component)));
            this.application =
                    SingleCheck.provider(DynamicFeatureModule_ProvideApplicationFactory.create(ComponentImpl.getModule(component)));
            this.baiduTrackingHandler = SingleCheck.provider(DynamicFeatureModule_ProvideBaiduTrackingHandlerFactory.create(ComponentImpl.getModule(component), application, ComponentImpl.getGsonProvider(component)));
            // Set factory sized for one provider and no collections, yielding a one-element
            // handler set.
            this.trackingHandlers = SetFactory.<TrackingHandler>builder(1, 0).addProvider(baiduTrackingHandler).build();
            this.tracker =
                    SingleCheck.provider(DynamicFeatureModule_ProvideTrackerFactory.create(ComponentImpl.getModule(component), trackingHandlers, ComponentImpl.getRegionManagerProvider(component), ComponentImpl.getSharedPreferencesManagerProvider(component)));
            this.consultationQueryStringManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvideConsultationQueryStringManagerFactory.create(ComponentImpl.getModule(component)));
            this.gson =
                    SingleCheck.provider(DynamicFeatureModule_ProvideNetworkGsonFactory.create(ComponentImpl.getModule(component)));
            this.stethoInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideStethoInterceptorFactory.create(ComponentImpl.getModule(component)));
            this.apiHeaderInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideApiHeaderInterceptorFactory.create(ComponentImpl.getModule(component), ComponentImpl.getUserManagerProvider(component)));
            this.mockInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideMockInterceptorFactory.create(ComponentImpl.getModule(component), ComponentImpl.getMockConfigProvider(component)));
            this.loggingInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideLoggingInterceptorFactory.create(ComponentImpl.getModule(component)));
            this.baseUrl =
                    SingleCheck.provider(DynamicFeatureModule_ProvideBaseUrlFactory.create(ComponentImpl.getModule(component), ComponentImpl.getRegionManagerProvider(component)));
            this.apiHelper = SingleCheck.provider(DynamicFeatureModule_ProvideApiHelperFactory.create(ComponentImpl.getModule(component), ComponentImpl.getRegionManagerProvider(component), ComponentImpl.getSharedPreferencesManagerProvider(component)));
            this.encryptionInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideApiRequestEncryptionInterceptorFactory.create(ComponentImpl.getModule(component), baseUrl, ComponentImpl.getDeviceHelperProvider(component), apiHelper, ComponentImpl.getTrackingHelperProvider(component)));
            this.maintenanceInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideMaintenanceInterceptorFactory.create(ComponentImpl.getModule(component)));
            // Refresh token client again omits the refresh interceptor, avoiding the same
            // dependency loop through refreshTokenRetrofit and refreshTokenClient.
            this.refreshTokenOkHttpClient = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenOkHttpClientFactory.create(ComponentImpl.getModule(component), apiHeaderInterceptor, loggingInterceptor, encryptionInterceptor, maintenanceInterceptor));
            this.apiConverterFactory = SingleCheck.provider(DynamicFeatureModule_ProvideApiConverterFactoryFactory.create(ComponentImpl.getModule(component), ComponentImpl.getTrackingHelperProvider(component)));
            this.refreshTokenRetrofit = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenRetrofitFactory.create(ComponentImpl.getModule(component), gson, refreshTokenOkHttpClient, apiConverterFactory, baseUrl));
            this.refreshTokenClient = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenClientFactory.create(ComponentImpl.getModule(component), refreshTokenRetrofit));
            this.refreshTokenInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenInterceptorFactory.create(ComponentImpl.getModule(component), application, ComponentImpl.getUserManagerProvider(component), refreshTokenClient));
            this.apiOkHttpClient = SingleCheck.provider(DynamicFeatureModule_ProvideApiOkHttpClientFactory.create(ComponentImpl.getModule(component), stethoInterceptor, apiHeaderInterceptor, mockInterceptor, loggingInterceptor, refreshTokenInterceptor, encryptionInterceptor, maintenanceInterceptor));
            this.retrofitV3 =
                    SingleCheck.provider(DynamicFeatureModule_ProvideRetrofitV3Factory.create(ComponentImpl.getModule(component), gson, apiOkHttpClient, baseUrl));
            this.consultationService =
                    SingleCheck.provider(DynamicFeatureModule_ProvideConsultationServiceFactory.create(ComponentImpl.getModule(component), retrofitV3));
            // Last assignment; the repository is the only object this graph exposes beyond the
            // tracker and epoxy tracker.
            this.consultationRepository = SingleCheck.provider(DynamicFeatureModule_ProvideConsultationRepositoryFactory.create(ComponentImpl.getModule(component), consultationQueryStringManager, consultationService));
        }

        /**
         * The consultation repository is injected directly and also passed inside the view model
         * factory; with SingleCheck both calls return the same repository instance.
         */
        @CanIgnoreReturnValue
        private ConsultationItemTypesFragment injectConsultationItemTypesFragment(
                ConsultationItemTypesFragment instance) {
            GratusConsultationDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(
                    instance, epoxyVisibilityTracker.get());
            GratusConsultationDialogFragment_MembersInjector.injectTracker(instance, tracker.get());
            ConsultationItemTypesFragment_MembersInjector.injectConsultationRepository(
                    instance, consultationRepository.get());
            ConsultationItemTypesFragment_MembersInjector.injectViewModelFactory(
                    instance, createViewModelFactory());
            return instance;
        }

        @Override
        public void inject(ConsultationItemTypesFragment fragment) {
            injectConsultationItemTypesFragment(fragment);
        }

        /**
         * Component must be set before initialize, since every module factory call there goes
         * through getModule(component).
         */
        private ConsultationItemTypesSubcomponentImpl(ComponentImpl component,
                ConsultationItemTypesFragment consultationItemTypesFragmentArg) {
            this.component = component;
            initialize(consultationItemTypesFragmentArg);
        }
    }

    /**
     * Graph for the control fragment: tracker, epoxy tracker and the consultation network stack,
     * with an analytics manager taken straight from the app component.
     */
    private static final class ConsultationControlSubcomponentImpl
            implements ConsultationActivityFragmentBinderModule_BindConsultationControlFragment.ConsultationControlFragmentSubcomponent {
        private Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

        private Provider<Application> application;

        private Provider<TrackingHandler> baiduTrackingHandler;

        private Provider<Set<TrackingHandler>> trackingHandlers;

        private Provider<Tracker> tracker;

        private Provider<ConsultationQueryStringManager> consultationQueryStringManager;

        private Provider<Gson> gson;

        private Provider<StethoInterceptor> stethoInterceptor;

        private Provider<ApiHeaderInterceptor> apiHeaderInterceptor;

        private Provider<MockInterceptor> mockInterceptor;

        private Provider<Interceptor> loggingInterceptor;

        private Provider<String> baseUrl;

        private Provider<ApiHelper> apiHelper;

        private Provider<Interceptor> encryptionInterceptor;

        private Provider<MaintenanceInterceptor> maintenanceInterceptor;

        private Provider<OkHttpClient> refreshTokenOkHttpClient;

        private Provider<ApiConverterFactory> apiConverterFactory;

        private Provider<Retrofit> refreshTokenRetrofit;

        private Provider<RefreshTokenClient> refreshTokenClient;

        private Provider<RefreshTokenInterceptor> refreshTokenInterceptor;

        private Provider<OkHttpClient> apiOkHttpClient;

        private Provider<Retrofit> retrofitV3;

        private Provider<ConsultationService> consultationService;

        private Provider<ConsultationRepository> consultationRepository;

        private final ConsultationControlSubcomponentImpl self = this;

        private final ComponentImpl component;

        /**
         * Smallest view model factory of the four fragment and activity graphs: just the cached
         * repository and application.
         */
        private ConsultationControlViewModelFactory createViewModelFactory() {
            return new ConsultationControlViewModelFactory(consultationRepository.get(), application.get());
        }

        /**
         * Rebuilds the full interceptor, client and Retrofit chain for this subcomponent alone;
         * none of it is shared with the sibling fragment or activity graphs.
         */
        @SuppressWarnings("unchecked")
        private void initialize(ConsultationControlFragment consultationControlFragmentArg) {
            this.epoxyVisibilityTracker =
                    SingleCheck.provider(DynamicFeatureModule_ProvideEpoxyVisibilityTrackerFactory.create(ComponentImpl.getModule(component)));
            this.application =
                    SingleCheck.provider(DynamicFeatureModule_ProvideApplicationFactory.create(ComponentImpl.getModule(component)));
            this.baiduTrackingHandler = SingleCheck.provider(DynamicFeatureModule_ProvideBaiduTrackingHandlerFactory.create(ComponentImpl.getModule(component), application, ComponentImpl.getGsonProvider(component)));
            this.trackingHandlers = SetFactory.<TrackingHandler>builder(1, 0).addProvider(baiduTrackingHandler).build();
            this.tracker =
                    SingleCheck.provider(DynamicFeatureModule_ProvideTrackerFactory.create(ComponentImpl.getModule(component), trackingHandlers, ComponentImpl.getRegionManagerProvider(component), ComponentImpl.getSharedPreferencesManagerProvider(component)));
            this.consultationQueryStringManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvideConsultationQueryStringManagerFactory.create(ComponentImpl.getModule(component)));
            this.gson =
                    SingleCheck.provider(DynamicFeatureModule_ProvideNetworkGsonFactory.create(ComponentImpl.getModule(component)));
            this.stethoInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideStethoInterceptorFactory.create(ComponentImpl.getModule(component)));
            this.apiHeaderInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideApiHeaderInterceptorFactory.create(ComponentImpl.getModule(component), ComponentImpl.getUserManagerProvider(component)));
            this.mockInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideMockInterceptorFactory.create(ComponentImpl.getModule(component), ComponentImpl.getMockConfigProvider(component)));
            this.loggingInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideLoggingInterceptorFactory.create(ComponentImpl.getModule(component)));
            this.baseUrl =
                    SingleCheck.provider(DynamicFeatureModule_ProvideBaseUrlFactory.create(ComponentImpl.getModule(component), ComponentImpl.getRegionManagerProvider(component)));
            this.apiHelper = SingleCheck.provider(DynamicFeatureModule_ProvideApiHelperFactory.create(ComponentImpl.getModule(component), ComponentImpl.getRegionManagerProvider(component), ComponentImpl.getSharedPreferencesManagerProvider(component)));
            this.encryptionInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideApiRequestEncryptionInterceptorFactory.create(ComponentImpl.getModule(component), baseUrl, ComponentImpl.getDeviceHelperProvider(component), apiHelper, ComponentImpl.getTrackingHelperProvider(component)));
            this.maintenanceInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideMaintenanceInterceptorFactory.create(ComponentImpl.getModule(component)));
            this.refreshTokenOkHttpClient = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenOkHttpClientFactory.create(ComponentImpl.getModule(component), apiHeaderInterceptor, loggingInterceptor, encryptionInterceptor, maintenanceInterceptor));
            this.apiConverterFactory = SingleCheck.provider(DynamicFeatureModule_ProvideApiConverterFactoryFactory.create(ComponentImpl.getModule(component), ComponentImpl.getTrackingHelperProvider(component)));
            this.refreshTokenRetrofit = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenRetrofitFactory.create(ComponentImpl.getModule(component), gson, refreshTokenOkHttpClient, apiConverterFactory, baseUrl));
            this.refreshTokenClient = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenClientFactory.create(ComponentImpl.getModule(component), refreshTokenRetrofit));
            // Refresh interceptor needs the refresh client assigned on the line before, which in
            // turn needs refreshTokenRetrofit.
            this.refreshTokenInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenInterceptorFactory.create(ComponentImpl.getModule(component), application, ComponentImpl.getUserManagerProvider(component), refreshTokenClient));
            this.apiOkHttpClient = SingleCheck.provider(DynamicFeatureModule_ProvideApiOkHttpClientFactory.create(ComponentImpl.getModule(component), stethoInterceptor, apiHeaderInterceptor, mockInterceptor, loggingInterceptor, refreshTokenInterceptor, encryptionInterceptor, maintenanceInterceptor));
            this.retrofitV3 =
                    SingleCheck.provider(DynamicFeatureModule_ProvideRetrofitV3Factory.create(ComponentImpl.getModule(component), gson, apiOkHttpClient, baseUrl));
            this.consultationService =
                    SingleCheck.provider(DynamicFeatureModule_ProvideConsultationServiceFactory.create(ComponentImpl.getModule(component), retrofitV3));
            this.consultationRepository = SingleCheck.provider(DynamicFeatureModule_ProvideConsultationRepositoryFactory.create(ComponentImpl.getModule(component), consultationQueryStringManager, consultationService));
        }

        /**
         * Base dialog fragment fields are set first, then the analytics manager and view model
         * factory specific to this fragment.
         */
        @CanIgnoreReturnValue
        private ConsultationControlFragment injectConsultationControlFragment(
                ConsultationControlFragment instance) {
            GratusConsultationDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(
                    instance, epoxyVisibilityTracker.get());
            GratusConsultationDialogFragment_MembersInjector.injectTracker(instance, tracker.get());
            // Analytics manager comes from the app component on each injection and throws
            // NullPointerException if it returns null.
            ConsultationControlFragment_MembersInjector.injectAnalyticsManager(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getAnalyticsManager()));
            ConsultationControlFragment_MembersInjector.injectViewModelFactory(
                    instance, createViewModelFactory());
            return instance;
        }

        @Override
        public void inject(ConsultationControlFragment fragment) {
            injectConsultationControlFragment(fragment);
        }

        /**
         * Stores the parent before initialize reads its module.
         */
        private ConsultationControlSubcomponentImpl(ComponentImpl component,
                ConsultationControlFragment consultationControlFragmentArg) {
            this.component = component;
            initialize(consultationControlFragmentArg);
        }
    }

    /**
     * Graph for the consultation activity: the consultation network stack plus zoom, navigation,
     * consultation and share coordinators; it has no tracker or epoxy tracker.
     */
    private static final class ConsultationActivitySubcomponentImpl
            implements DynamicFeatureActivityBinderModule_BindConsultationActivity.ConsultationActivitySubcomponent {
        private Provider<ConsultationQueryStringManager> consultationQueryStringManager;

        private Provider<Gson> gson;

        private Provider<StethoInterceptor> stethoInterceptor;

        private Provider<ApiHeaderInterceptor> apiHeaderInterceptor;

        private Provider<MockInterceptor> mockInterceptor;

        private Provider<Interceptor> loggingInterceptor;

        private Provider<Application> application;

        private Provider<String> baseUrl;

        private Provider<ApiHelper> apiHelper;

        private Provider<Interceptor> encryptionInterceptor;

        private Provider<MaintenanceInterceptor> maintenanceInterceptor;

        private Provider<OkHttpClient> refreshTokenOkHttpClient;

        private Provider<ApiConverterFactory> apiConverterFactory;

        private Provider<Retrofit> refreshTokenRetrofit;

        private Provider<RefreshTokenClient> refreshTokenClient;

        private Provider<RefreshTokenInterceptor> refreshTokenInterceptor;

        private Provider<OkHttpClient> apiOkHttpClient;

        private Provider<Retrofit> retrofitV3;

        private Provider<ConsultationService> consultationService;

        private Provider<ConsultationRepository> consultationRepository;

        private Provider<ZoomManager> zoomManager;

        private Provider<Navigator> navigator;

        private Provider<ConsultationCoordinator> consultationCoordinator;

        private Provider<ShareCoordinator> shareCoordinator;

        private final ConsultationActivitySubcomponentImpl self = this;

        private final ComponentImpl component;

        /**
         * View model factory takes only the cached consultation repository.
         */
        private ConsultationViewModelFactory createViewModelFactory() {
            return new ConsultationViewModelFactory(consultationRepository.get());
        }

        /**
         * Assignment order differs from the fragment graphs, with application set after the
         * interceptors, but it still precedes every factory that captures it: the refresh token
         * interceptor and the zoom manager.
         */
        @SuppressWarnings("unchecked")
        private void initialize(ConsultationActivity consultationActivityArg) {
            this.consultationQueryStringManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvideConsultationQueryStringManagerFactory.create(ComponentImpl.getModule(component)));
            this.gson =
                    SingleCheck.provider(DynamicFeatureModule_ProvideNetworkGsonFactory.create(ComponentImpl.getModule(component)));
            this.stethoInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideStethoInterceptorFactory.create(ComponentImpl.getModule(component)));
            this.apiHeaderInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideApiHeaderInterceptorFactory.create(ComponentImpl.getModule(component), ComponentImpl.getUserManagerProvider(component)));
            this.mockInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideMockInterceptorFactory.create(ComponentImpl.getModule(component), ComponentImpl.getMockConfigProvider(component)));
            this.loggingInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideLoggingInterceptorFactory.create(ComponentImpl.getModule(component)));
            this.application =
                    SingleCheck.provider(DynamicFeatureModule_ProvideApplicationFactory.create(ComponentImpl.getModule(component)));
            this.baseUrl =
                    SingleCheck.provider(DynamicFeatureModule_ProvideBaseUrlFactory.create(ComponentImpl.getModule(component), ComponentImpl.getRegionManagerProvider(component)));
            this.apiHelper = SingleCheck.provider(DynamicFeatureModule_ProvideApiHelperFactory.create(ComponentImpl.getModule(component), ComponentImpl.getRegionManagerProvider(component), ComponentImpl.getSharedPreferencesManagerProvider(component)));
            this.encryptionInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideApiRequestEncryptionInterceptorFactory.create(ComponentImpl.getModule(component), baseUrl, ComponentImpl.getDeviceHelperProvider(component), apiHelper, ComponentImpl.getTrackingHelperProvider(component)));
            this.maintenanceInterceptor =
                    SingleCheck.provider(DynamicFeatureModule_ProvideMaintenanceInterceptorFactory.create(ComponentImpl.getModule(component)));
            this.refreshTokenOkHttpClient = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenOkHttpClientFactory.create(ComponentImpl.getModule(component), apiHeaderInterceptor, loggingInterceptor, encryptionInterceptor, maintenanceInterceptor));
            this.apiConverterFactory = SingleCheck.provider(DynamicFeatureModule_ProvideApiConverterFactoryFactory.create(ComponentImpl.getModule(component), ComponentImpl.getTrackingHelperProvider(component)));
            this.refreshTokenRetrofit = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenRetrofitFactory.create(ComponentImpl.getModule(component), gson, refreshTokenOkHttpClient, apiConverterFactory, baseUrl));
            this.refreshTokenClient = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenClientFactory.create(ComponentImpl.getModule(component), refreshTokenRetrofit));
            // Refresh interceptor captures the application provider assigned earlier in this
            // method.
            this.refreshTokenInterceptor = SingleCheck.provider(DynamicFeatureModule_ProvideRefreshTokenInterceptorFactory.create(ComponentImpl.getModule(component), application, ComponentImpl.getUserManagerProvider(component), refreshTokenClient));
            this.apiOkHttpClient = SingleCheck.provider(DynamicFeatureModule_ProvideApiOkHttpClientFactory.create(ComponentImpl.getModule(component), stethoInterceptor, apiHeaderInterceptor, mockInterceptor, loggingInterceptor, refreshTokenInterceptor, encryptionInterceptor, maintenanceInterceptor));
            this.retrofitV3 =
                    SingleCheck.provider(DynamicFeatureModule_ProvideRetrofitV3Factory.create(ComponentImpl.getModule(component), gson, apiOkHttpClient, baseUrl));
            this.consultationService =
                    SingleCheck.provider(DynamicFeatureModule_ProvideConsultationServiceFactory.create(ComponentImpl.getModule(component), retrofitV3));
            this.consultationRepository = SingleCheck.provider(DynamicFeatureModule_ProvideConsultationRepositoryFactory.create(ComponentImpl.getModule(component), consultationQueryStringManager, consultationService));
            // Zoom manager depends only on the cached application.
            this.zoomManager =
                    SingleCheck.provider(DynamicFeatureModule_ProvideZoomManagerFactory.create(ComponentImpl.getModule(component), application));
            // Navigator is shared by the consultation and share coordinators in this graph, since
            // both capture this same cached provider.
            this.navigator =
                    SingleCheck.provider(DynamicFeatureModule_ProvideNavigatorFactory.create(ComponentImpl.getModule(component)));
            this.consultationCoordinator = SingleCheck.provider(DynamicFeatureModule_ProvideConsultationCoordinatorFactory.create(ComponentImpl.getModule(component), navigator, ComponentImpl.getRegionManagerProvider(component)));
            // Share coordinator receives the parent's Gson through the bridge, not the network
            // Gson used for the Retrofits.
            this.shareCoordinator =
                    SingleCheck.provider(DynamicFeatureModule_ProvideShareCoordinatorFactory.create(ComponentImpl.getModule(component), navigator, ComponentImpl.getGsonProvider(component)));
        }

        /**
         * Injection runs base classes first: the Android injector, then BaseActivity fields, then
         * ConsultationActivity fields. Fragments later injected through the Android injector get
         * sibling subcomponents of ComponentImpl, so they do not reuse this activity's repository
         * or coordinators.
         */
        @CanIgnoreReturnValue
        private ConsultationActivity injectConsultationActivity(ConsultationActivity instance) {
            // Each activity gets its own new dispatching injector built by the parent, covering
            // the three fragment classes and the activity class.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,  ComponentImpl.getDispatchingAndroidInjector(component));
            // The BaseActivity fields are read directly from app component getters, each throwing
            // NullPointerException if the getter returns null.
            BaseActivity_MembersInjector.injectLocaleManager(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getLocaleManager()));
            BaseActivity_MembersInjector.injectAnalyticsManager(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getAnalyticsManager()));
            BaseActivity_MembersInjector.injectDeviceHelper(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getDeviceHelper()));
            BaseActivity_MembersInjector.injectTrackingHelper(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getTrackingHelper()));
            BaseActivity_MembersInjector.injectSharedPreferencesManager(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getSharedPreferencesManager()));
            BaseActivity_MembersInjector.injectGlobalStatusManager(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getGlobalStatusManager()));
            // User manager comes straight from the app component here rather than through the
            // bridge provider, with the same null check.
            ConsultationActivity_MembersInjector.injectUserManager(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getUserManager()));
            // Repository, zoom manager and coordinators are the cached instances of this
            // subcomponent.
            ConsultationActivity_MembersInjector.injectConsultationRepository(
                    instance, consultationRepository.get());
            ConsultationActivity_MembersInjector.injectZoomManager(instance, zoomManager.get());
            ConsultationActivity_MembersInjector.injectConsultationCoordinator(
                    instance, consultationCoordinator.get());
            ConsultationActivity_MembersInjector.injectShareCoordinator(
                    instance, shareCoordinator.get());
            ConsultationActivity_MembersInjector.injectPictureInPictureManager(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getPictureInPictureManager()));
            // Activity receives the app component's Gson, not the network Gson built in
            // initialize.
            ConsultationActivity_MembersInjector.injectGson(
                    instance,
                    Preconditions.checkNotNullFromComponent(ComponentImpl.getComponent(component).getGson()));
            // View model factory is built per injection around the same cached repository injected
            // above.
            ConsultationActivity_MembersInjector.injectViewModelFactory(
                    instance, createViewModelFactory());
            return instance;
        }

        /**
         * Interface entry for the activity; the parameter name is kept as declared.
         */
        @Override
        public void inject(ConsultationActivity fragment) {
            injectConsultationActivity(fragment);
        }

        /**
         * Parent is stored before initialize reads it through getModule and the bridge accessors.
         */
        private ConsultationActivitySubcomponentImpl(ComponentImpl component,
                ConsultationActivity consultationActivityArg) {
            this.component = component;
            initialize(consultationActivityArg);
        }
    }

    /**
     * Creates one recommendations subcomponent per fragment; this factory is itself created anew
     * by the provider in ComponentImpl.initialize.
     */
    private static final class ConsultationRecommendationsSubcomponentFactory
            implements ConsultationActivityFragmentBinderModule_BindConsultationRecommendationsFragment.ConsultationRecommendationsFragmentSubcomponent.Factory {
        private final ComponentImpl component;

        private ConsultationRecommendationsSubcomponentFactory(ComponentImpl component) {
            this.component = component;
        }

        @Override
        public ConsultationActivityFragmentBinderModule_BindConsultationRecommendationsFragment.ConsultationRecommendationsFragmentSubcomponent create(
                ConsultationRecommendationsFragment consultationRecommendationsFragment) {
            // Rejects a null fragment with NullPointerException before building the graph.
            Preconditions.checkNotNull(consultationRecommendationsFragment);
            // A new ConsultationRecommendationsModule is made for each subcomponent, so module
            // state is never shared between two recommendations fragments.
            return new ConsultationRecommendationsSubcomponentImpl(
                    component,
                    new ConsultationRecommendationsModule(),
                    consultationRecommendationsFragment);
        }
    }

    /**
     * Creates an item types subcomponent bound to the stored parent component.
     */
    private static final class ConsultationItemTypesSubcomponentFactory
            implements ConsultationActivityFragmentBinderModule_BindConsultationItemTypesFragment.ConsultationItemTypesFragmentSubcomponent.Factory {
        private final ComponentImpl component;

        private ConsultationItemTypesSubcomponentFactory(ComponentImpl component) {
            this.component = component;
        }

        @Override
        public ConsultationActivityFragmentBinderModule_BindConsultationItemTypesFragment.ConsultationItemTypesFragmentSubcomponent create(
                ConsultationItemTypesFragment consultationItemTypesFragment) {
            // Null fragment fails here with NullPointerException.
            Preconditions.checkNotNull(consultationItemTypesFragment);
            return new ConsultationItemTypesSubcomponentImpl(
                    component, consultationItemTypesFragment);
        }
    }

    /**
     * Creates a control fragment subcomponent bound to the stored parent component.
     */
    private static final class ConsultationControlSubcomponentFactory
            implements ConsultationActivityFragmentBinderModule_BindConsultationControlFragment.ConsultationControlFragmentSubcomponent.Factory {
        private final ComponentImpl component;

        private ConsultationControlSubcomponentFactory(ComponentImpl component) {
            this.component = component;
        }

        @Override
        public ConsultationActivityFragmentBinderModule_BindConsultationControlFragment.ConsultationControlFragmentSubcomponent create(
                ConsultationControlFragment consultationControlFragment) {
            // Null fragment fails here with NullPointerException before initialize runs.
            Preconditions.checkNotNull(consultationControlFragment);
            return new ConsultationControlSubcomponentImpl(component, consultationControlFragment);
        }
    }

    /**
     * Creates one activity subcomponent per activity instance, bound to the stored parent
     * component.
     */
    private static final class ConsultationActivitySubcomponentFactory
            implements DynamicFeatureActivityBinderModule_BindConsultationActivity.ConsultationActivitySubcomponent.Factory {
        private final ComponentImpl component;

        private ConsultationActivitySubcomponentFactory(ComponentImpl component) {
            this.component = component;
        }

        @Override
        public DynamicFeatureActivityBinderModule_BindConsultationActivity.ConsultationActivitySubcomponent create(ConsultationActivity consultationActivity) {
            // Null activity fails here with NullPointerException; otherwise the subcomponent
            // initializes all its providers in its constructor.
            Preconditions.checkNotNull(consultationActivity);
            return new ConsultationActivitySubcomponentImpl(component, consultationActivity);
        }
    }
}
