/*
 * Wires the app's HTTP stack into a Dagger graph. It builds one shared Gson, OkHttp clients with
 * an ordered interceptor chain, several named Retrofit instances, and the Retrofit service proxies
 * built from them. Each Retrofit differs in base URL, client, and call-adapter and converter
 * setup. Data moves from a base URL string and a named OkHttpClient into a named Retrofit, whose
 * create() yields the service interfaces injected elsewhere. Every provider is @Singleton, so each
 * helper, interceptor, Retrofit and service exists once per component and is shared by all its
 * dependents. Dagger matches providers by type plus @Named qualifier, not by their order in the
 * file, so a qualifier must be spelled the same on both sides.
 */
package com.torrenor.gratus.dagger.module;

import android.app.Application;
import android.os.Build;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.torrenor.gratus.api.AiBodySnapService;
import com.torrenor.gratus.api.ApiClientV2;
import com.torrenor.gratus.api.ApiCustomClient;
import com.torrenor.gratus.api.ApiCustomManager;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.BrandService;
import com.torrenor.gratus.api.ClassPassService;
import com.torrenor.gratus.api.CnPopupService;
import com.torrenor.gratus.api.CommonService;
import com.torrenor.gratus.api.CommonV4Service;
import com.torrenor.gratus.api.CommunityService;
import com.torrenor.gratus.api.CommunityV4Service;
import com.torrenor.gratus.api.ConsultationService;
import com.torrenor.gratus.api.ContactUsService;
import com.torrenor.gratus.api.EWalletService;
import com.torrenor.gratus.api.FlashOfferService;
import com.torrenor.gratus.api.FootprintService;
import com.torrenor.gratus.api.GamificationService;
import com.torrenor.gratus.api.GratusClubService;
import com.torrenor.gratus.api.GratusPassService;
import com.torrenor.gratus.api.GroupBuyService;
import com.torrenor.gratus.api.HomeService;
import com.torrenor.gratus.api.HomeV4Service;
import com.torrenor.gratus.api.InBodyService;
import com.torrenor.gratus.api.InboxService;
import com.torrenor.gratus.api.LiveStreamingService;
import com.torrenor.gratus.api.MedicalChannelService;
import com.torrenor.gratus.api.MemberService;
import com.torrenor.gratus.api.MonthlySurpriseService;
import com.torrenor.gratus.api.NFTService;
import com.torrenor.gratus.api.NewGratusPassService;
import com.torrenor.gratus.api.ObserveOnCallAdapterFactory;
import com.torrenor.gratus.api.OneClickService;
import com.torrenor.gratus.api.PersonalizedOfferService;
import com.torrenor.gratus.api.ProductService;
import com.torrenor.gratus.api.PurchaseService;
import com.torrenor.gratus.api.PurchaseV4Service;
import com.torrenor.gratus.api.ReferralCenterService;
import com.torrenor.gratus.api.SeedService;
import com.torrenor.gratus.api.ShopV4Service;
import com.torrenor.gratus.api.SkinSnapService;
import com.torrenor.gratus.api.SkinSnapV4Service;
import com.torrenor.gratus.api.SubscriptionService;
import com.torrenor.gratus.api.TechnologyService;
import com.torrenor.gratus.api.TicketService;
import com.torrenor.gratus.api.TreatmentService;
import com.torrenor.gratus.api.TreatmentV4Service;
import com.torrenor.gratus.api.UserContentService;
import com.torrenor.gratus.api.UserContentV4Service;
import com.torrenor.gratus.api.converter.ApiConverterFactory;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.api.interceptor.ApiRequestEncryptionInterceptor;
import com.torrenor.gratus.api.interceptor.LoggingInterceptor;
import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor;
import com.torrenor.gratus.core.FBLogManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.network.ApiHelperImpl;
import com.torrenor.gratus.core.network.DeviceHelperImpl;
import com.torrenor.gratus.core.network.RefreshTokenClient;
import com.torrenor.gratus.core.network.converter.GratusGsonConverterFactory;
import com.torrenor.gratus.core.network.interceptor.ApiHeaderInterceptor;
import com.torrenor.gratus.tracking.TrackingObject;

import dagger.Module;
import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no fields, so every provider builds its result only from its parameters and literals.
 */
@Module
public class NetworkModule {

    /**
     * Being a singleton, the string literal and Build.VERSION.RELEASE are captured once. The same
     * DeviceHelper instance then reaches both ApiRequestEncryptionInterceptor and
     * GratusGsonConverterFactory.
     */
    @Provides
    @Singleton
    DeviceHelper provideDeviceHelper(Application application, RegionManager regionManager) {
        return new DeviceHelperImpl(
                application,
                regionManager,
                "2.6.213",
                Build.VERSION.RELEASE);
    }

    /**
     * One TrackingHelper instance is shared by ApiConverterFactory and
     * ApiRequestEncryptionInterceptor.
     */
    @Provides
    @Singleton
    TrackingHelper provideTrackingHelper() {
        return new TrackingHelper();
    }

    /**
     * The resulting ApiHelper is the same instance given to the encryption interceptor and to
     * GratusGsonConverterFactory.
     */
    @Provides
    @Singleton
    ApiHelper provideApiHelper(RegionManager regionManager, SharedPreferencesManager sharedPreferencesManager) {
        return new ApiHelperImpl(regionManager, sharedPreferencesManager);
    }

    /**
     * The base URL is getHostUrlCart() with nothing appended. If that value has a path, it must
     * itself end in "/", or Retrofit.Builder.baseUrl throws IllegalArgumentException. The plain
     * RxJava2CallAdapterFactory.create() runs each call synchronously on the subscribing thread,
     * so callers pick the scheduler.
     */
    @Provides
    @Named("RetrofitCart")
    @Singleton
    Retrofit provideRetrofitCart(@Named("NetworkGson") Gson gson,
                                 @Named("ApiCartOkHttpClient") OkHttpClient okHttpClientCart, @Named("BaseUrlCart") String baseUrlCart) {

        return new Retrofit.Builder()
                .baseUrl(baseUrlCart)
                .client(okHttpClientCart)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Uses the same BaseUrl string as RetrofitV2 but its own client. It has neither
     * ApiConverterFactory nor ObserveOnCallAdapterFactory, so the Gson converter alone decodes the
     * bodies.
     */
    @Provides
    @Named("RetrofitContactUs")
    @Singleton
    Retrofit provideRetrofitContactUs(@Named("NetworkGson") Gson gson,
                                      @Named("ContactUsOkHttpClient") OkHttpClient okHttpClientContactUs,
                                      @Named("BaseUrl") String baseUrl) {

        // The API host; the endpoint paths start with "/", so they resolve from its root.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClientContactUs)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }



    @Provides
    @Named("RetrofitCNDiscontinue")
    @Singleton
    Retrofit provideRetrofitCNDiscontinue(@Named("NetworkGson") Gson gson, @Named("DynamicApiOkHttpClient") OkHttpClient dynamicApiOkHttpClient) {
        // A fixed host with no path, so Retrofit accepts it without a trailing "/". It does not
        // depend on RegionManager.
        final String baseUrl = "https://logs.example";

        // Shares DynamicApiOkHttpClient with RetrofitFootprint, so both use the same connection
        // pool and interceptors.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(dynamicApiOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Named("RetrofitFootprint")
    @Singleton
    Retrofit provideRetrofitFootprint(@Named("NetworkGson") Gson gson, @Named("DynamicApiOkHttpClient") OkHttpClient dynamicApiOkHttpClient) {
        // Also a fixed host rather than a region-derived one, so FootprintService calls ignore the
        // region's host URLs.
        final String baseUrl = "https://visits.example";

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(dynamicApiOkHttpClient)

                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Every Retrofit in this module and GratusGsonConverterFactory receive this one instance, so a
     * change here changes decoding everywhere.
     */
    @Provides
    @Named("NetworkGson")
    @Singleton
    Gson provideNetworkGson() {
        // The casts give each method reference a target type, because registerTypeAdapter takes a
        // plain Object. Gson's tree adapter returns null for a JSON null before calling these
        // deserializers. Otherwise they apply wherever a TrackingObject or BigDecimal field
        // appears, at any depth of a response model.
        return new GsonBuilder()
                .registerTypeAdapter(TrackingObject.class, (JsonDeserializer<TrackingObject>) NetworkModule::deserializeTrackingObject)
                .registerTypeAdapter(BigDecimal.class, (JsonDeserializer<BigDecimal>) NetworkModule::deserializeBigDecimal)
                .create();
    }

    /**
     * Dagger resolves the AppEventsLogger dependency from the provider below, whatever the
     * declaration order.
     */
    @Provides
    @Singleton
    FBLogManager provideFBLogManager(AppEventsLogger appEventsLogger) {
        return new FBLogManager(appEventsLogger);
    }

    @Provides
    @Singleton
    AppEventsLogger provideAppEventsLogger(Application application) {
        // The logger is created from the application context, so it is not tied to any activity.
        return AppEventsLogger.newLogger(application);
    }

    /**
     * Catching Throwable means one malformed field yields null instead of aborting the whole
     * response parse, so models must tolerate null BigDecimal fields.
     */
    private static BigDecimal deserializeBigDecimal(JsonElement json, Type __, JsonDeserializationContext ___) throws JsonParseException {
        BigDecimal bigDecimal = null;
        try {
            // The primitive's text form is used. JSON 0.1 becomes exactly 0.1, "12.50" keeps scale
            // 2, and true gives "true", which throws NumberFormatException and leaves null. An
            // object makes getAsString itself throw, which is caught the same way.
            bigDecimal = new BigDecimal(json.getAsString());
        } catch (Throwable error) {
            // Values that cannot be parsed become null
        }
        return bigDecimal;
    }

    private static TrackingObject deserializeTrackingObject(JsonElement json, Type __, JsonDeserializationContext ___) throws JsonParseException {
        // Hands the raw element, whatever its shape, to TrackingObject with no reflective field
        // mapping. The unused Type and context parameters only satisfy the JsonDeserializer
        // signature.
        return new TrackingObject(json);
    }

    @Provides
    @Named("BaseUrl")
    @Singleton
    String provideBaseUrl(RegionManager regionManager) {
        return regionManager.getHostUrl() + "/ServicesV2/api/v2/";
    }

    @Provides
    @Named("BaseUrlCart")
    @Singleton
    String provideBaseUrlCart(RegionManager regionManager) {
        // Returned unchanged. Unlike the two providers beside it, nothing is appended here.
        return regionManager.getHostUrlCart();
    }

    @Provides
    @Named("BaseUrlV4")
    @Singleton
    String provideBaseUrlV4(RegionManager regionManager) {
        return regionManager.getHostUrlV4() + "/api/";
    }

    /**
     * The three 30-second limits each apply to one phase, and there is no overall call timeout. A
     * response that keeps trickling in can therefore take longer than 30 seconds in total.
     */
    @Provides
    @Singleton
    OkHttpClient provideApiOkHttpClient(
            StethoInterceptor stethoInterceptor,
            @Named("LoggingInterceptor") Interceptor loggingInterceptor,
            @Named("ApiRequestEncryptionInterceptor") Interceptor apiRequestEncryptionInterceptor,
            MaintenanceInterceptor maintenanceInterceptor
    ) {
        // Application interceptors run in the order they are added. A request passes logging, then
        // maintenance, then encryption, then the Stetho network interceptor, then the server, and
        // the response returns in reverse. Logging thus sees the request before the later
        // interceptors touch it, while Stetho sees it as finally sent. Reordering these lines
        // changes what each interceptor observes.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addInterceptor(apiRequestEncryptionInterceptor)
                .build();
    }

    @Provides
    @Named("ApiRequestEncryptionInterceptor")
    @Singleton
    Interceptor provideApiRequestEncryptionInterceptor(
            @Named("BaseUrl") String baseUrl,
            DeviceHelper deviceHelper,
            ApiHelper apiHelper,
            TrackingHelper trackingHelper
    ) {
        // Receives the same BaseUrl string the Retrofits use, plus the three shared helpers. One
        // instance serves both the main and refresh-token clients, so any state it keeps is shared
        // between them.
        return new ApiRequestEncryptionInterceptor(
                baseUrl,
                deviceHelper,
                apiHelper,
                trackingHelper
        );
    }

    @Provides
    @Singleton
    MaintenanceInterceptor provideMaintenanceInterceptor() {
        return new MaintenanceInterceptor();
    }

    /**
     * This singleton is added to both OkHttp clients, so its level applies to both.
     */
    @Provides
    @Named("LoggingInterceptor")
    @Singleton
    Interceptor provideLoggingInterceptor() {
        return new LoggingInterceptor().setLevel(LoggingInterceptor.Level.NONE);
    }

    @Provides
    @Singleton
    ObserveOnCallAdapterFactory provideObserveOnCallAdapterFactory() {
        // Built with the Android main-thread scheduler. RetrofitV2 and LongConnectionRetrofitV2
        // add it before the RxJava factory, so Retrofit asks it first for each return type.
        return new ObserveOnCallAdapterFactory(AndroidSchedulers.mainThread());
    }

    @Provides
    @Named("RefreshTokenOkHttpClient")
    @Singleton
    OkHttpClient provideRefreshTokenOkHttpClient(
            ApiHeaderInterceptor apiHeaderInterceptor,
            @Named("LoggingInterceptor") Interceptor loggingInterceptor,
            @Named("ApiRequestEncryptionInterceptor") Interceptor apiRequestEncryptionInterceptor,
            MaintenanceInterceptor maintenanceInterceptor

    ) {
        // ApiHeaderInterceptor is added first, so the logging, maintenance and encryption
        // interceptors see any headers it sets. There is no Stetho interceptor, and the timeouts
        // match the main client.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(apiHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addInterceptor(apiRequestEncryptionInterceptor)
                .build();
    }


    @Provides
    @Named("RetrofitV2")
    @Singleton
    Retrofit provideRetrofitV2(
            @Named("NetworkGson") Gson gson,
            @Named("ApiOkHttpClient") OkHttpClient okHttpClient,
            ApiConverterFactory apiConverterFactory,
            ObserveOnCallAdapterFactory observeOnCallAdapterFactory,
            @Named("BaseUrl") String baseUrl
    ) {

        // Retrofit asks call-adapter factories in the order added and uses the first non-null one.
        // createWithScheduler(Schedulers.io()) subscribes each call on the io scheduler.
        // ApiConverterFactory gets the first chance at each type. Gson must stay last, because
        // GsonConverterFactory accepts every type and would hide any factory placed after it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(observeOnCallAdapterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(apiConverterFactory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Named("RefreshTokenRetrofit")
    @Singleton
    Retrofit provideRefreshTokenRetrofit(
            @Named("NetworkGson") Gson gson,
            @Named("RefreshTokenOkHttpClient") OkHttpClient okHttpClient,
            ApiConverterFactory apiConverterFactory,
            @Named("BaseUrl") String baseUrl
    ) {

        // Same converter order as RetrofitV2 but without ObserveOnCallAdapterFactory.
        // RefreshTokenClient calls therefore come straight from the RxJava adapter, subscribed on
        // io.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(apiConverterFactory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Named("RetrofitV3")
    @Singleton
    Retrofit provideRetrofitV3(
            @Named("NetworkGson") Gson gson,
            @Named("ApiOkHttpClient") OkHttpClient okHttpClient,
            @Named("BaseUrl") String baseUrl
    ) {

        // Same BaseUrl as RetrofitV2, but with only Gson and the plain adapter. Calls skip
        // ApiConverterFactory and run synchronously on the subscribing thread. Most feature
        // services below are bound here.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Named("LongConnectionRetrofitV2")
    @Singleton
    Retrofit provideLongConnectionRetrofitV2(
            @Named("NetworkGson") Gson gson,
            @Named("LongConnectionOkHttpClient") OkHttpClient okHttpClient,
            ApiConverterFactory apiConverterFactory,
            ObserveOnCallAdapterFactory observeOnCallAdapterFactory,
            @Named("BaseUrl") String baseUrl
    ) {

        // Layered exactly like RetrofitV2. Only the OkHttpClient differs, so that client's
        // settings are all that sets these calls apart.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(observeOnCallAdapterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(apiConverterFactory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Named("RetrofitV4")
    @Singleton
    Retrofit provideRetrofitV4(
            @Named("NetworkGson") Gson gson,
            @Named("ApiV4OkHttpClient") OkHttpClient okHttpClient,
            @Named("BaseUrlV4") String baseUrlV4
    ) {

        // Paths resolve under BaseUrlV4, using the plain Gson converter and adapter.
        return new Retrofit.Builder()
                .baseUrl(baseUrlV4)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    BrandService provideBrandService(@Named("RetrofitV4") Retrofit retrofit) {
        // Bound to RetrofitV4, as are all the services named V4 here except PurchaseV4Service.
        return retrofit.create(BrandService.class);
    }


    @Provides
    @Singleton
    ApiClientV2 provideApiClientV2(@Named("RetrofitV2") Retrofit retrofit) {
        // This unqualified ApiClientV2 comes from RetrofitV2. The named one below is a second
        // proxy of the same interface from LongConnectionRetrofitV2, and injection sites choose
        // between them by @Named.
        return retrofit.create(ApiClientV2.class);
    }


    @Provides
    @Named("LongConnectionApiClientV2")
    @Singleton
    ApiClientV2 provideLongConnectionApiClientV2(@Named("LongConnectionRetrofitV2") Retrofit retrofit) {
        return retrofit.create(ApiClientV2.class);
    }

    @Provides
    @Singleton
    ApiManager provideApiManager(ApiClientV2 apiClientV2) {
        // Each ApiManager wraps one ApiClientV2, so the plain and long-connection managers never
        // share a client.
        return new ApiManager(apiClientV2);
    }

    @Provides
    @Named("LongConnectionApiManager")
    @Singleton
    ApiManager provideLongConnectionApiManager(@Named("LongConnectionApiClientV2") ApiClientV2 apiClientV2) {
        return new ApiManager(apiClientV2);
    }

    @Provides
    @Singleton
    GamificationService provideGamificationService(@Named("RetrofitV3") Retrofit retrofit) {
        // Retrofit.create returns a proxy that parses each method's annotations on its first call.
        // A bad annotation therefore fails only when that method is first used. All RetrofitV3
        // services share one OkHttpClient and its connection pool.
        return retrofit.create(GamificationService.class);
    }

    @Provides
    @Singleton
    ApiCustomClient provideApiCustomClient(@Named("RetrofitV2") Retrofit retrofit) {
        // Placed on RetrofitV2, so unlike the V3 services it goes through ApiConverterFactory and
        // ObserveOnCallAdapterFactory.
        return retrofit.create(ApiCustomClient.class);
    }


    @Provides
    @Singleton
    ApiCustomManager provideApiCustomManager(ApiCustomClient apiCustomClient) {
        return new ApiCustomManager(apiCustomClient);
    }

    @Provides
    @Singleton
    CnPopupService provideCnPopupService(@Named("RetrofitCNDiscontinue") Retrofit retrofit) {
        // Requests go to the fixed host of RetrofitCNDiscontinue, not to a region-derived URL.
        return retrofit.create(CnPopupService.class);
    }
    @Provides
    @Singleton
    SeedService provideSeedService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(SeedService.class);
    }

    @Provides
    @Singleton
    CommonService provideCommonService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Provides
    @Singleton
    ShopV4Service provideShopV4Service(@Named("RetrofitV4") Retrofit retrofit) {
        return retrofit.create(ShopV4Service.class);
    }


    @Provides
    @Singleton
    CommonV4Service provideCommonV4Service(@Named("RetrofitV4") Retrofit retrofit) {
        return retrofit.create(CommonV4Service.class);
    }

    @Provides
    @Singleton
    SkinSnapService provideSkinSnapService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(SkinSnapService.class);
    }


    @Provides
    @Singleton
    CommunityService provideCommunityService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(CommunityService.class);
    }


    @Provides
    @Singleton
    SkinSnapV4Service provideSkinSnapV4Service(@Named("RetrofitV4") Retrofit retrofit) {
        return retrofit.create(SkinSnapV4Service.class);
    }


    @Provides
    @Singleton
    CommunityV4Service provideCommunityV4Service(@Named("RetrofitV4") Retrofit retrofit) {
        return retrofit.create(CommunityV4Service.class);
    }


    @Provides
    @Singleton
    PurchaseService providePurchaseService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(PurchaseService.class);
    }


    @Provides
    @Singleton
    final TicketService provideTicketService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(TicketService.class);
    }

    @Provides
    @Singleton
    ApiExceptionHelperV2 provideApiExceptionHelperV2(@Named("RetrofitV2") Retrofit retrofit) {
        // Given the Retrofit itself rather than a service. The named variant below receives
        // LongConnectionRetrofitV2 instead.
        return new ApiExceptionHelperV2(retrofit);
    }

    @Provides
    @Named("LongConnectionApiExceptionHelperV2")
    @Singleton
    ApiExceptionHelperV2 provideLongConnectionApiExceptionHelperV2(@Named("LongConnectionRetrofitV2") Retrofit retrofit) {
        return new ApiExceptionHelperV2(retrofit);
    }


    @Provides
    @Singleton
    ApiConverterFactory provideApiConverterFactory(TrackingHelper trackingHelper) {
        // The one instance added to RetrofitV2, LongConnectionRetrofitV2 and RefreshTokenRetrofit.
        return new ApiConverterFactory(trackingHelper);
    }

    @Provides
    @Singleton
    UserContentService provideUserContentService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(UserContentService.class);
    }

    @Provides
    @Singleton
    UserContentV4Service provideUserContentV4Service(@Named("RetrofitV4") Retrofit retrofit) {
        return retrofit.create(UserContentV4Service.class);
    }

    @Provides
    @Singleton
    TreatmentService provideTreatmentService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(TreatmentService.class);
    }

    @Provides
    @Singleton
    TreatmentV4Service provideTreatmentV4Service(@Named("RetrofitV4") Retrofit retrofit) {
        return retrofit.create(TreatmentV4Service.class);
    }

    @Provides
    @Singleton
    ProductService provideProductService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(ProductService.class);
    }

    @Provides
    @Singleton
    final InboxService provideInboxService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(InboxService.class);
    }

    @Provides
    @Singleton
    HomeService provideHomeService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(HomeService.class);
    }

    @Provides
    @Singleton
    HomeV4Service provideHomeV4Service(@Named("RetrofitV4") Retrofit retrofit) {
        return retrofit.create(HomeV4Service.class);
    }

    @Provides
    @Singleton
    MemberService provideMemberService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(MemberService.class);
    }

    @Provides
    @Singleton
    GratusGsonConverterFactory provideGratusGsonConverterFactory(
            @Named("NetworkGson") Gson gson,
            DeviceHelper deviceHelper,
            ApiHelper apiHelper
    ) {
        // Receives the same NetworkGson, DeviceHelper and ApiHelper instances used throughout this
        // module.
        return new GratusGsonConverterFactory(gson, deviceHelper, apiHelper);
    }

    @Provides
    @Singleton
    NewGratusPassService provideNewGratusPassService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(NewGratusPassService.class);
    }

    @Provides
    @Singleton
    GratusPassService provideGratusPassService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(GratusPassService.class);
    }

    @Provides
    @Singleton
    final OneClickService provideOneClickService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(OneClickService.class);
    }

    @Provides
    @Singleton
    LiveStreamingService provideLiveStreamingService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(LiveStreamingService.class);
    }

    @Provides
    @Singleton
    ContactUsService provideContactUsService(@Named("RetrofitContactUs") Retrofit retrofit) {
        // Goes through RetrofitContactUs, so it shares BaseUrl with V2 and V3 but uses the
        // ContactUs client.
        return retrofit.create(ContactUsService.class);
    }


    @Provides
    @Singleton
    TechnologyService provideTechnologyService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(TechnologyService.class);
    }

    @Provides
    @Singleton
    FootprintService provideFootprintService(@Named("RetrofitFootprint") Retrofit retrofit) {
        // Bound to the fixed-host Footprint Retrofit.
        return retrofit.create(FootprintService.class);
    }

    @Provides
    @Singleton
    PersonalizedOfferService providePersonalizedOfferService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(PersonalizedOfferService.class);
    }

    @Provides
    @Singleton
    FlashOfferService provideFlashOfferService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(FlashOfferService.class);
    }

    @Provides
    @Singleton
    MedicalChannelService provideMedicalChannelService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(MedicalChannelService.class);
    }


    @Provides
    @Singleton
    MonthlySurpriseService provideMonthlySurpriseService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(MonthlySurpriseService.class);
    }


    @Provides
    @Singleton
    AiBodySnapService provideAiBodySnapService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(AiBodySnapService.class);
    }

    @Provides
    @Singleton
    InBodyService provideInBodyService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(InBodyService.class);
    }

    @Provides
    @Singleton
    final EWalletService provideEWalletService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(EWalletService.class);
    }

    @Provides
    @Singleton
    SubscriptionService provideSubscriptionService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(SubscriptionService.class);
    }

    @Provides
    @Singleton
    ClassPassService provideClassPassService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(ClassPassService.class);
    }

    @Provides
    @Singleton
    PurchaseV4Service providePurchaseV4Service(@Named("RetrofitCart") Retrofit retrofit) {
        // Despite the V4 in its name, it is bound to RetrofitCart, so its paths resolve under
        // getHostUrlCart() rather than BaseUrlV4.
        return retrofit.create(PurchaseV4Service.class);
    }

    @Provides
    @Singleton
    GroupBuyService provideGroupBuyService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(GroupBuyService.class);
    }

    @Provides
    @Singleton
    final NFTService provideNFTService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(NFTService.class);
    }
    @Provides
    @Singleton
    GratusClubService provideGratusClubService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(GratusClubService.class);
    }

    @Provides
    @Singleton
    ReferralCenterService provideReferralCenterService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(ReferralCenterService.class);
    }

    @Provides
    @Singleton
    ConsultationService provideConsultationService(@Named("RetrofitV3") Retrofit retrofit) {
        return retrofit.create(ConsultationService.class);
    }
    @Provides
    @Singleton
    StethoInterceptor provideStethoInterceptor() {
        // Added only to the main API client, and only as a network interceptor.
        return new StethoInterceptor();
    }

    @Provides
    @Singleton
    RefreshTokenClient provideRefreshTokenClient(@Named("RefreshTokenRetrofit") Retrofit retrofit) {
        // Built from RefreshTokenRetrofit, so its requests pass ApiHeaderInterceptor first and
        // never pass Stetho.
        return retrofit.create(RefreshTokenClient.class);
    }


}
