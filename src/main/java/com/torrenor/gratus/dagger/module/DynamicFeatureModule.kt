/*
 * Wires the app's network stack and its supporting helpers into a Dagger graph. Interceptors feed
 * four OkHttpClient setups, each is wrapped by one Retrofit instance with its own base URL, and
 * Retrofit creates the service interfaces that the repositories receive. The @Named qualifiers
 * keep the several String, Interceptor, OkHttpClient and Retrofit bindings apart, so a provider
 * and its consumer must use exactly the same name. The only state the module holds is the
 * constructor's Application, which is returned for both Application and Context.
 */
package com.torrenor.gratus.dagger.module

import android.app.Application
import android.content.Context
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torrenor.gratus.api.ApiClientV2
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonService
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.CommonV4Service
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.api.ConsultationService
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.PurchaseService
import com.torrenor.gratus.api.PurchaseV4Service
import com.torrenor.gratus.api.converter.ApiConverterFactory
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.api.interceptor.ApiRequestEncryptionInterceptor
import com.torrenor.gratus.api.interceptor.LoggingInterceptor
import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor
import com.torrenor.gratus.coordinator.ConsultationCoordinator
import com.torrenor.gratus.coordinator.Navigator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.ConsultationQueryStringManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.PriceTypeIdManager
import com.torrenor.gratus.core.RecaptchaClientManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.ShoppingCartParameterManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.network.ApiHelperImpl
import com.torrenor.gratus.core.network.MockConfig
import com.torrenor.gratus.core.network.RefreshTokenClient
import com.torrenor.gratus.core.network.interceptor.ApiHeaderInterceptor
import com.torrenor.gratus.core.network.interceptor.MockInterceptor
import com.torrenor.gratus.core.network.interceptor.RefreshTokenInterceptor
import com.torrenor.gratus.tools.ZoomManager
import com.torrenor.gratus.tracking.BaiduTrackingHandler
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingHandler
import com.torrenor.gratus.tracking.TrackingObject
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoSet
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class DynamicFeatureModule(val application: Application) {

    /**
     * Added first among the application interceptors of all four OkHttpClients below, so it sees
     * each outgoing request before the other interceptors do.
     */
    @Provides
    @Reusable
    fun provideApiHeaderInterceptor(userManager: UserManager): ApiHeaderInterceptor {
        return ApiHeaderInterceptor(userManager)
    }

    /**
     * The RefreshTokenClient it needs is built on RefreshTokenOkHttpClient, which leaves this
     * interceptor out. Adding it there would create a dependency cycle, interceptor to client to
     * Retrofit to OkHttpClient to interceptor, which Dagger rejects at compile time. Refresh calls
     * also never pass back through this interceptor.
     */
    @Provides
    @Reusable
    fun provideRefreshTokenInterceptor(
        application: Application,
        userManager: UserManager,
        refreshTokenClient: RefreshTokenClient
    ): RefreshTokenInterceptor {
        return RefreshTokenInterceptor(application, userManager, refreshTokenClient)
    }

    /**
     * Installed with addNetworkInterceptor, so it runs after every application interceptor and
     * sees each request as it goes on the wire, once per network attempt.
     */
    @Provides
    @Reusable
    fun provideStethoInterceptor(): StethoInterceptor {
        return StethoInterceptor()
    }

    @Provides
    @Reusable
    fun provideMockInterceptor(config: MockConfig): MockInterceptor {
        return MockInterceptor(config)
    }

    /**
     * The qualifier is needed because the return type is the plain Interceptor, which the
     * encryption binding also uses. The level is fixed to NONE here.
     */
    @Provides
    @Named("LoggingInterceptor")
    @Reusable
    fun provideLoggingInterceptor(): Interceptor {
        return LoggingInterceptor().setLevel(level = LoggingInterceptor.Level.NONE)
    }

    /**
     * It always receives the BaseUrl value from provideBaseUrl, even when installed in the V4 and
     * cart clients, whose Retrofit instances use other base URLs.
     */
    @Provides
    @Named("ApiRequestEncryptionInterceptor")
    @Reusable
    fun provideApiRequestEncryptionInterceptor(
        @Named("BaseUrl") baseUrl: String,
        deviceHelper: DeviceHelper,
        apiHelper: ApiHelper,
        trackingHelper: TrackingHelper
    ): Interceptor {
        return ApiRequestEncryptionInterceptor(baseUrl, deviceHelper, apiHelper, trackingHelper)
    }

    @Provides
    @Reusable
    fun provideMaintenanceInterceptor(): MaintenanceInterceptor {
        return MaintenanceInterceptor()
    }

    /**
     * Application interceptors run in the order added on the way out and in reverse on the way
     * back: header, logging, maintenance, encryption, refresh token. The refresh-token interceptor
     * therefore sees the request after encryption and gets the response first. Reordering changes
     * what each interceptor observes.
     */
    @Provides
    @Named("ApiOkHttpClient")
    @Reusable
    fun provideApiOkHttpClient(
        stethoInterceptor: StethoInterceptor,
        apiHeaderInterceptor: ApiHeaderInterceptor,
        mockInterceptor: MockInterceptor,
        @Named("LoggingInterceptor") loggingInterceptor: Interceptor,
        refreshTokenInterceptor: RefreshTokenInterceptor,
        @Named("ApiRequestEncryptionInterceptor") apiRequestEncryptionInterceptor: Interceptor,
        maintenanceInterceptor: MaintenanceInterceptor
    ): OkHttpClient {
        // The read timeout of 120 s allows slow responses. OkHttp applies connect, write and read
        // timeouts to each operation, not to the whole call.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addNetworkInterceptor(stethoInterceptor)
            .addInterceptor(apiHeaderInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(maintenanceInterceptor)
            .addInterceptor(apiRequestEncryptionInterceptor)
            .addInterceptor(refreshTokenInterceptor)
            .build()
    }

    /**
     * Same timeouts and interceptor order as ApiOkHttpClient. It is a separate named binding so
     * RetrofitV4 gets its own client instance.
     */
    @Provides
    @Named("ApiV4OkHttpClient")
    @Reusable
    fun provideApiV4OkHttpClient(
        stethoInterceptor: StethoInterceptor,
        apiHeaderInterceptor: ApiHeaderInterceptor,
        mockInterceptor: MockInterceptor,
        @Named("LoggingInterceptor") loggingInterceptor: Interceptor,
        refreshTokenInterceptor: RefreshTokenInterceptor,
        @Named("ApiRequestEncryptionInterceptor") apiRequestEncryptionInterceptor: Interceptor,
        maintenanceInterceptor: MaintenanceInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addNetworkInterceptor(stethoInterceptor)
            .addInterceptor(apiHeaderInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(maintenanceInterceptor)
            .addInterceptor(apiRequestEncryptionInterceptor)
            .addInterceptor(refreshTokenInterceptor)
            .build()
    }

    /**
     * Same configuration as ApiOkHttpClient, kept under its own name for RetrofitCart.
     */
    @Provides
    @Named("ApiCartOkHttpClient")
    @Reusable
    fun provideApiCartOkHttpClient(
        stethoInterceptor: StethoInterceptor,
        apiHeaderInterceptor: ApiHeaderInterceptor,
        mockInterceptor: MockInterceptor,
        @Named("LoggingInterceptor") loggingInterceptor: Interceptor,
        refreshTokenInterceptor: RefreshTokenInterceptor,
        @Named("ApiRequestEncryptionInterceptor") apiRequestEncryptionInterceptor: Interceptor,
        maintenanceInterceptor: MaintenanceInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addNetworkInterceptor(stethoInterceptor)
            .addInterceptor(apiHeaderInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(maintenanceInterceptor)
            .addInterceptor(apiRequestEncryptionInterceptor)
            .addInterceptor(refreshTokenInterceptor)
            .build()
    }

    /**
     * No Stetho and no refresh-token interceptor. It feeds RefreshTokenRetrofit, whose client is
     * what RefreshTokenInterceptor itself depends on.
     */
    @Provides
    @Named("RefreshTokenOkHttpClient")
    @Reusable
    fun provideRefreshTokenOkHttpClient(
        apiHeaderInterceptor: ApiHeaderInterceptor,
        @Named("LoggingInterceptor") loggingInterceptor: Interceptor,
        @Named("ApiRequestEncryptionInterceptor") apiRequestEncryptionInterceptor: Interceptor,
        maintenanceInterceptor: MaintenanceInterceptor
    ): OkHttpClient {
        // Read timeout is 30 s rather than 120 s, so a stalled token refresh gives up sooner than
        // an ordinary API call.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(apiHeaderInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(maintenanceInterceptor)
            .addInterceptor(apiRequestEncryptionInterceptor)
            .build()
    }

    /**
     * Distinct from the unqualified ApiManager that PurchaseRepository receives. This one wraps
     * the ApiClientV2 bound under LongConnectionApiClientV2.
     */
    @Provides
    @Named("LongConnectionApiManager")
    @Reusable
    fun provideLongConnectionApiManager(@Named("LongConnectionApiClientV2") apiClientV2: ApiClientV2): ApiManager {
        return ApiManager(apiClientV2)
    }

    @Provides
    @Reusable
    fun provideEpoxyVisibilityTracker(): EpoxyVisibilityTracker {
        return EpoxyVisibilityTracker()
    }

    /**
     * Returned as the ApiHelper interface, so consumers such as the encryption interceptor depend
     * only on that type.
     */
    @Provides
    @Reusable
    fun provideApiHelper(
        regionManager: RegionManager,
        sharedPreferencesManager: SharedPreferencesManager
    ): ApiHelper {
        return ApiHelperImpl(regionManager, sharedPreferencesManager)
    }

    /**
     * Context and Application both resolve to the constructor's Application. The Application
     * parameters of other providers in this module are satisfied by provideApplication.
     */
    @Provides
    @Reusable
    fun provideContext(): Context {
        return application
    }

    @Provides
    @Reusable
    fun provideApplication(): Application {
        return application
    }

    /**
     * The URL is computed from RegionManager when Dagger builds it. An instance that has already
     * been cached may not reflect a later change of region.
     */
    @Provides
    @Named("BaseUrl")
    @Reusable
    fun provideBaseUrl(regionManager: RegionManager): String {
        // Retrofit requires a base URL that ends in '/', and relative service paths resolve
        // against it. For a hostUrl of "h" the result is "h/ServicesV2/api/v2/". A hostUrl with a
        // trailing slash would produce "//".
        return "${regionManager.hostUrl}/ServicesV2/api/v2/"
    }

    /**
     * Passed through unchanged, so hostUrlCart must itself end with '/'. Otherwise
     * Retrofit.Builder.baseUrl throws IllegalArgumentException when RetrofitCart is built.
     */
    @Provides
    @Named("BaseUrlCart")
    @Reusable
    fun provideBaseUrlCart(regionManager: RegionManager): String {
        return regionManager.hostUrlCart
    }

    /**
     * For a hostUrlV4 of "h" this gives "h/api/".
     */
    @Provides
    @Named("BaseUrlV4")
    @Reusable
    fun provideBaseUrlV4(regionManager: RegionManager): String {
        return "${regionManager.hostUrlV4}/api/"
    }

    /**
     * Retrofit.create returns a proxy that implements the interface. ConsultationService,
     * CommonService and PurchaseService all share RetrofitV3, and therefore the v2 base URL and
     * ApiOkHttpClient.
     */
    @Provides
    @Reusable
    fun provideConsultationService(@Named("RetrofitV3") retrofit: Retrofit): ConsultationService {
        return retrofit.create(ConsultationService::class.java)
    }

    @Provides
    @Reusable
    fun provideCommonService(@Named("RetrofitV3") retrofit: Retrofit): CommonService {
        return retrofit.create(CommonService::class.java)
    }

    @Provides
    @Reusable
    fun providePurchaseService(@Named("RetrofitV3") retrofit: Retrofit): PurchaseService {
        return retrofit.create(PurchaseService::class.java)
    }

    /**
     * Built on RetrofitCart, so its paths resolve against the cart base URL, not BaseUrlV4.
     */
    @Provides
    @Reusable
    fun providePurchaseV4Service(@Named("RetrofitCart") retrofit: Retrofit): PurchaseV4Service {
        return retrofit.create(PurchaseV4Service::class.java)
    }

    /**
     * Uses the Retrofit whose client lacks RefreshTokenInterceptor. This is what lets
     * RefreshTokenInterceptor depend on this client without a cycle.
     */
    @Provides
    @Reusable
    fun provideRefreshTokenClient(@Named("RefreshTokenRetrofit") retrofit: Retrofit): RefreshTokenClient {
        return retrofit.create(RefreshTokenClient::class.java)
    }

    /**
     * Resolves against BaseUrlV4 through ApiV4OkHttpClient.
     */
    @Provides
    @Reusable
    fun provideCommonV4Service(@Named("RetrofitV4") retrofit: Retrofit): CommonV4Service {
        return retrofit.create(CommonV4Service::class.java)
    }

    @Provides
    @Reusable
    fun provideNavigator(): Navigator {
        return Navigator()
    }

    /**
     * Takes the unqualified Gson rather than NetworkGson, so the TrackingObject and BigDecimal
     * adapters below do not apply to it. The same holds for CommonRepository and
     * BaiduTrackingHandler.
     */
    @Provides
    @Reusable
    fun provideShareCoordinator(navigator: Navigator, gson: Gson): ShareCoordinator {
        return ShareCoordinator(navigator, gson)
    }

    @Provides
    @Reusable
    fun provideConsultationCoordinator(
        navigator: Navigator,
        regionManager: RegionManager
    ): ConsultationCoordinator {
        return ConsultationCoordinator(navigator, regionManager)
    }

    @Provides
    @Reusable
    fun provideCodeManager(): CodeManager {
        return CodeManager()
    }

    @Provides
    @Reusable
    fun provideMemberReferralCodeManager(trackingHelper: TrackingHelper): MemberReferralCodeManager {
        return MemberReferralCodeManager(trackingHelper)
    }

    @Provides
    @Reusable
    fun provideStaffIdReferralManager(trackingHelper: TrackingHelper): StaffIdReferralManager {
        return StaffIdReferralManager(trackingHelper)
    }

    @Provides
    @Reusable
    fun provideDoctorCodeManager(): DoctorCodeManager {
        return DoctorCodeManager()
    }

    @Provides
    @Reusable
    fun provideShoppingCartParameterManager(): ShoppingCartParameterManager {
        return ShoppingCartParameterManager()
    }

    @Provides
    @Reusable
    fun provideShoppingCartGuidManager(): ShoppingCartGuidManager {
        return ShoppingCartGuidManager()
    }

    @Provides
    @Reusable
    fun provideConsultationQueryStringManager(): ConsultationQueryStringManager {
        return ConsultationQueryStringManager()
    }

    @Provides
    @Reusable
    fun provideRecaptchaClientManager(): RecaptchaClientManager {
        return RecaptchaClientManager()
    }

    @Provides
    @Reusable
    fun providePriceTypeIdManager(): PriceTypeIdManager {
        return PriceTypeIdManager()
    }

    @Provides
    @Reusable
    fun provideMemberReferralCodeShopManager(trackingHelper: TrackingHelper): MemberReferralCodeShopManager {
        return MemberReferralCodeShopManager(trackingHelper)
    }

    @Provides
    @Reusable
    fun provideStaffIdReferralShopManager(trackingHelper: TrackingHelper): StaffIdReferralShopManager {
        return StaffIdReferralShopManager(trackingHelper)
    }

    /**
     * Shared by all four Retrofit instances. registerTypeAdapter matches only the exact types
     * TrackingObject and BigDecimal, not their subclasses. Gson does not call these deserializers
     * for a JSON null, so a null field stays null.
     */
    @Provides
    @Reusable
    @Named("NetworkGson")
    fun provideNetworkGson(): Gson {
        // Each lambda only forwards to a private companion function, so the parsing rules live in
        // one place.
        return GsonBuilder()
            .registerTypeAdapter(TrackingObject::class.java,
                JsonDeserializer { json: JsonElement, typeOfT: Type, context: JsonDeserializationContext ->
                    deserializeTrackingObject(json, typeOfT, context)
                })
            .registerTypeAdapter(BigDecimal::class.java,
                JsonDeserializer { json: JsonElement, typeOfT: Type, context: JsonDeserializationContext ->
                    deserializeBigDecimal(json, typeOfT, context)
                })
            .create()
    }

    /**
     * The only Retrofit here with ApiConverterFactory and an io scheduler.
     */
    @Provides
    @Named("RefreshTokenRetrofit")
    @Reusable
    fun provideRefreshTokenRetrofit(
        @Named("NetworkGson") gson: Gson,
        @Named("RefreshTokenOkHttpClient") okHttpClient: OkHttpClient,
        apiConverterFactory: ApiConverterFactory,
        @Named("BaseUrl") baseUrl: String
    ): Retrofit {
        // Retrofit tries converter factories in the order they were added, and Gson's factory
        // accepts any type. ApiConverterFactory must therefore stay before it or it is never
        // consulted. createWithScheduler(Schedulers.io()) subscribes the returned Rx types on the
        // io scheduler, while the other Retrofit instances use create() and leave threading to the
        // subscriber.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(apiConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Pairs the v2 BaseUrl with ApiOkHttpClient. Without ApiConverterFactory, bodies are converted
     * by Gson alone.
     */
    @Provides
    @Named("RetrofitV3")
    @Reusable
    fun provideRetrofitV3(
        @Named("NetworkGson") gson: Gson,
        @Named("ApiOkHttpClient") okHttpClient: OkHttpClient,
        @Named("BaseUrl") baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Pairs BaseUrlV4 with ApiV4OkHttpClient and uses the same converter and adapter setup as
     * RetrofitV3.
     */
    @Provides
    @Named("RetrofitV4")
    @Reusable
    fun provideRetrofitV4(
        @Named("NetworkGson") gson: Gson,
        @Named("ApiV4OkHttpClient") okHttpClient: OkHttpClient,
        @Named("BaseUrlV4") baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Pairs BaseUrlCart with ApiCartOkHttpClient. Construction fails if that URL lacks a trailing
     * '/'.
     */
    @Provides
    @Named("RetrofitCart")
    @Reusable
    fun provideRetrofitCart(
        @Named("NetworkGson") gson: Gson,
        @Named("ApiCartOkHttpClient") okHttpClient: OkHttpClient,
        @Named("BaseUrlCart") baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Receives both purchase services, which resolve against different base URLs: cart for
     * PurchaseV4Service and v2 for PurchaseService. It also gets the unqualified ApiManager, not
     * LongConnectionApiManager.
     */
    @Provides
    @Reusable
    fun providePurchaseRepository(
        purchaseV4Service: PurchaseV4Service,
        purchaseService: PurchaseService,
        commonRepository: CommonRepository,
        apiManager: ApiManager,
        shoppingCartGuidManager: ShoppingCartGuidManager,
        shoppingCartParameterManager: ShoppingCartParameterManager,
        codeManager: CodeManager,
        memberReferralCodeManager: MemberReferralCodeManager,
        memberReferralCodeShopManager: MemberReferralCodeShopManager,
        staffIdReferralManager: StaffIdReferralManager,
        staffIdReferralShopManager: StaffIdReferralShopManager,
        doctorCodeManager: DoctorCodeManager,
        userManager: UserManager,
        priceTypeIdManager: PriceTypeIdManager,
        regionManager: RegionManager
    ): PurchaseRepository {
        return PurchaseRepository(
            purchaseV4Service,
            purchaseService,
            commonRepository,
            apiManager,
            shoppingCartGuidManager,
            shoppingCartParameterManager,
            codeManager,
            memberReferralCodeManager,
            memberReferralCodeShopManager,
            staffIdReferralManager,
            staffIdReferralShopManager,
            doctorCodeManager,
            userManager,
            priceTypeIdManager,
            regionManager
        )
    }

    /**
     * Depends on CommonV4Repository, so creating it also builds the RetrofitV4 chain along with
     * the RetrofitV3 one.
     */
    @Provides
    @Reusable
    fun provideCommonRepository(
        commonService: CommonService,
        commonV4Repository: CommonV4Repository,
        regionManager: RegionManager,
        userManager: UserManager,
        deviceHelper: DeviceHelper,
        staffIdReferralManager: StaffIdReferralManager,
        recaptchaClientManager: RecaptchaClientManager,
        gson: Gson
    ): CommonRepository {
        return CommonRepository(
            commonService,
            commonV4Repository,
            regionManager,
            userManager,
            deviceHelper,
            staffIdReferralManager,
            recaptchaClientManager,
            gson
        )
    }

    /**
     * Combines ConsultationService, which goes through RetrofitV3, with the query-string manager
     * that is supplied to it.
     */
    @Provides
    @Reusable
    fun provideConsultationRepository(
        consultationQueryStringManager: ConsultationQueryStringManager,
        consultationService: ConsultationService
    ): ConsultationRepository {
        return ConsultationRepository(
            consultationQueryStringManager,
            consultationService
        )
    }

    /**
     * Wraps CommonV4Service, which resolves against BaseUrlV4.
     */
    @Provides
    @Reusable
    fun provideCommonV4Repository(
        commonV4Service: CommonV4Service,
        userManager: UserManager
    ): CommonV4Repository {
        return CommonV4Repository(commonV4Service, userManager)
    }

    /**
     * Unscoped, so every injection site gets a new CompositeDisposable. Disposing one consumer's
     * subscriptions cannot clear another's.
     */
    @Provides
    fun provideCompositeDisposable() : CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * Among the Retrofit instances in this module, only RefreshTokenRetrofit adds this factory.
     */
    @Provides
    @Reusable
    fun provideApiConverterFactory(trackingHelper: TrackingHelper): ApiConverterFactory {
        return ApiConverterFactory(trackingHelper)
    }

    @Provides
    @Reusable
    @IntoSet
    fun provideBaiduTrackingHandler(application: Application, gson: Gson): TrackingHandler {
        return BaiduTrackingHandler(application, gson)
    }

    @Provides
    @Reusable
    fun provideTracker(
        trackingHandlers: @JvmSuppressWildcards Set<TrackingHandler>,
        regionManager: RegionManager,
        sharedPreferencesManager: SharedPreferencesManager
    ): Tracker {
        return Tracker(trackingHandlers, regionManager, sharedPreferencesManager)
    }

    /**
     * Constructed with the Application rather than an Activity, so it holds the application-wide
     * Context.
     */
    @Provides
    @Reusable
    fun provideZoomManager(application: Application): ZoomManager {
        return ZoomManager(application)
    }

    /**
     * Private, so these functions are reachable only from the lambdas in provideNetworkGson.
     */
    companion object {
        // Unparseable values become null instead of failing the whole response
        private fun deserializeBigDecimal(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): BigDecimal? {
            // asString returns the text of a string or number primitive, so "12.50" becomes 12.50
            // with scale 2. Text such as "abc" throws NumberFormatException, and a JSON object
            // throws from asString itself. Catching Throwable turns both into null.
            return try {
                json.asString.toBigDecimal()
            } catch (t: Throwable) {
                null
            }
        }

        /**
         * Gson does not map this value field by field. The parsed JSON tree is handed over whole.
         */
        private fun deserializeTrackingObject(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): TrackingObject {
            // Wraps the element as-is, so any JSON shape (object, array or primitive) is accepted
            // without failing the response.
            return TrackingObject(json)
        }
    }
}
