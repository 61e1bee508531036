/*
 * Supplies app-level Dagger bindings: Rx and Epoxy helpers, two Gson setups, the WeChat API and
 * pay manager, two Room databases with their DAOs, and navigation coordinators. Most providers are
 * @Singleton, so in a Singleton-scoped component each is built once on first request and then
 * shared, while the two unscoped ones give a new object per injection. The coordinators share one
 * Navigator, and several reuse the singleton ShoppingCartCoordinator. Application, RegionManager,
 * UserManager, the repositories and other managers are not provided here and must be bound
 * elsewhere in the same graph.
 */
package com.torrenor.gratus.dagger.app

import android.app.Application
import androidx.room.Room
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.ConsultationCoordinator
import com.torrenor.gratus.coordinator.FaqCoordinator
import com.torrenor.gratus.coordinator.FilterCoordinator
import com.torrenor.gratus.coordinator.GratusPassCoordinator
import com.torrenor.gratus.coordinator.GroupBuyCoordinator
import com.torrenor.gratus.coordinator.InBodyCoordinator
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.MedicalChannelCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.MonthlySurpriseCoordinator
import com.torrenor.gratus.coordinator.Navigator
import com.torrenor.gratus.coordinator.ProductCoordinator
import com.torrenor.gratus.coordinator.ReviewCoordinator
import com.torrenor.gratus.coordinator.SeedCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.coordinator.SkinSnapCoordinator
import com.torrenor.gratus.coordinator.SubscriptionCoordinator
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.coordinator.UserContentCoordinator
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FileCacheManager
import com.torrenor.gratus.core.IsWhitinManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.inbody.InbodyDao
import com.torrenor.gratus.core.inbody.InbodyDatabase
import com.torrenor.gratus.core.inbody.migration.InbodyMigration1To2
import com.torrenor.gratus.core.inbody.migration.InbodyMigration2To3
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.db.HomeContentDao
import com.torrenor.gratus.payment.WeChatPayManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Unscoped, so every injection site gets its own CompositeDisposable and clearing one never
     * disposes subscriptions held in another.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    /**
     * Also unscoped, so each consumer gets a fresh tracker instead of sharing visibility state.
     */
    @Provides
    fun provideEpoxyVisibilityTracker(): EpoxyVisibilityTracker = EpoxyVisibilityTracker()

    /**
     * Plain Gson with default field naming, bound without a qualifier, and the InbodyGson provider
     * below is a separate binding.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson =
            Gson()

    /**
     * Reuses the singleton IWXAPI from provideIWXAPI, and the app id literal here must match the
     * one used to create and register that API.
     */
    @Singleton
    @Provides
    fun provideWeChatPayManager(iwxapi: IWXAPI): WeChatPayManager =
        WeChatPayManager(iwxapi, "WECHAT_APP_ID_PLACEHOLDER")

    @Singleton
    @Provides
    fun provideIWXAPI(application: Application): IWXAPI {
        return WXAPIFactory.createWXAPI(application, "WECHAT_APP_ID_PLACEHOLDER", true).apply {
            registerApp("WECHAT_APP_ID_PLACEHOLDER")
        }
    }

    @Singleton
    @Provides
    fun provideAppDatabase(application: Application): AppDatabase {
        return Room.databaseBuilder(
            application.applicationContext,
            AppDatabase::class.java,
            "gratus-app-database.db"
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * The DAO is taken from the singleton database, so all callers share one DAO object.
     */
    @Singleton
    @Provides
    fun provideHomeContentDao(appDatabase: AppDatabase): HomeContentDao =
        appDatabase.homeContentDao()

    /**
     * One Navigator is passed to every coordinator below that takes one, so any state it holds is
     * common to all of them.
     */
    @Singleton
    @Provides
    fun provideNavigator(): Navigator = Navigator()

    /**
     * Coordinator providers follow one pattern: they are singletons built from the shared
     * Navigator plus whichever managers or repositories the constructor needs.
     */
    @Singleton
    @Provides
    fun provideConsultationCoordinator(
        navigator: Navigator,
        regionManager: RegionManager
    ): ConsultationCoordinator =
        ConsultationCoordinator(navigator, regionManager)

    @Singleton
    @Provides
    fun provideLiveStreamingCoordinator(
        navigator: Navigator,
        regionManager: RegionManager
    ): LiveStreamingCoordinator =
        LiveStreamingCoordinator(navigator, regionManager)

    /**
     * The InBody, SkinSnap, GratusPass, Treatment and GroupBuy coordinators all depend on this
     * coordinator and all receive this same instance.
     */
    @Singleton
    @Provides
    fun provideShoppingCartCoordinator(
        navigator: Navigator,
        purchaseRepository: PurchaseRepository,
        regionManager: RegionManager
    ): ShoppingCartCoordinator =
        ShoppingCartCoordinator(navigator, purchaseRepository, regionManager)

    @Singleton
    @Provides
    fun provideFaqCoordinator(navigator: Navigator): FaqCoordinator =
        FaqCoordinator(navigator)

    /**
     * The return type is inferred from the expression body, so Dagger binds MemberCoordinator, and
     * changing the constructor call changes the bound type.
     */
    @Singleton
    @Provides
    fun provideMemberCoordinator(navigator: Navigator) =
        MemberCoordinator(navigator)

    @Singleton
    @Provides
    fun provideInBodyCoordinator(
        navigator: Navigator, shoppingCartCoordinator: ShoppingCartCoordinator
    ) = InBodyCoordinator(navigator, shoppingCartCoordinator)

    @Singleton
    @Provides
    fun provideProductCoordinator(
        navigator: Navigator, regionManager: RegionManager
    ) = ProductCoordinator(navigator, regionManager)

    @Singleton
    @Provides
    fun provideMedicalChannelCoordinator(navigator: Navigator) =
        MedicalChannelCoordinator(navigator)

    @Singleton
    @Provides
    fun provideSkinSnapCoordinator(
        deepLinkManager: DeepLinkManager,
        isWhitinManager: IsWhitinManager,
        navigator: Navigator,
        shoppingCartCoordinator: ShoppingCartCoordinator,
        userManager: UserManager
    ) =
        SkinSnapCoordinator(deepLinkManager, isWhitinManager, navigator, shoppingCartCoordinator, userManager)

    @Singleton
    @Provides
    fun provideFilterCoordinator(navigator: Navigator) =
        FilterCoordinator(navigator)

    @Singleton
    @Provides
    fun provideGratusPassCoordinator(
        navigator: Navigator,
        shoppingCartCoordinator: ShoppingCartCoordinator, userManager: UserManager
    ) =
        GratusPassCoordinator(navigator, shoppingCartCoordinator, userManager)

    @Singleton
    @Provides
    fun provideSeedCoordinator(navigator: Navigator, regionManager: RegionManager) =
        SeedCoordinator(navigator, regionManager)

    @Singleton
    @Provides
    fun provideCommunityCoordinator(navigator: Navigator) =
        CommunityCoordinator(navigator)

    /**
     * Unlike the others, this coordinator takes no Navigator and is built from file cache, region
     * and user content repository dependencies.
     */
    @Singleton
    @Provides
    fun provideUserContentCoordinator(
        fileCacheManager: FileCacheManager,
        regionManager: RegionManager,
        userContentRepository: UserContentRepository
    ) =
        UserContentCoordinator(fileCacheManager, regionManager, userContentRepository)

    @Singleton
    @Provides
    fun provideReviewCoordinator(navigator: Navigator, userManager: UserManager) =
        ReviewCoordinator(navigator, userManager)

    @Singleton
    @Provides
    fun provideMonthlySurpriseCoordinator(deepLinkManager: DeepLinkManager, navigator: Navigator) =
        MonthlySurpriseCoordinator(deepLinkManager, navigator)


    @Singleton
    @Provides
    fun provideTreatmentCoordinator(
        navigator: Navigator, purchaseRepository: PurchaseRepository,
        shoppingCartCoordinator: ShoppingCartCoordinator, userManager: UserManager
    ) =
        TreatmentCoordinator(navigator, purchaseRepository, shoppingCartCoordinator, userManager)

    @Singleton
    @Provides
    fun provideSubscriptionCoordinator(navigator: Navigator) =
        SubscriptionCoordinator(navigator)

    /**
     * Receives the unqualified Gson from provideGson, not the InbodyGson instance.
     */
    @Singleton
    @Provides
    fun provideShareCoordinator(navigator: Navigator, gson: Gson) =
        ShareCoordinator(navigator, gson)

    @Singleton
    @Provides
    fun provideGroupBuyCoordinator(
        navigator: Navigator, shoppingCartCoordinator: ShoppingCartCoordinator
    ) =
        GroupBuyCoordinator(navigator, shoppingCartCoordinator)

    @Singleton
    @Provides
    fun provideLoadingCoordinator(navigator: Navigator, regionManager: RegionManager) =
        LoadingCoordinator(navigator, regionManager)
    
    /**
     * Opens inbody.db with two registered migrations and no destructive fallback. Room chains
     * migrations across versions, and a version step with no registered path makes it throw when
     * the database opens rather than wipe the data.
     */
    @Singleton
    @Provides
    fun provideInbodyDatabase(application: Application): InbodyDatabase {
        return Room.databaseBuilder(
            application,
            InbodyDatabase::class.java, "inbody.db"
        )
            .addMigrations(InbodyMigration1To2())
            .addMigrations(InbodyMigration2To3())
            .build()


    }

    /**
     * The DAO comes from the singleton InbodyDatabase, so it is also created only once.
     */
    @Singleton
    @Provides
    fun provideInbodyDao(inbodyDatabase: InbodyDatabase): InbodyDao {
        return inbodyDatabase.inbodyDao()
    }

    /**
     * The qualifier keeps this from clashing with the plain Gson, and UPPER_CAMEL_CASE maps a
     * field named bodyWeight to the JSON key BodyWeight and back.
     */
    @Named("InbodyGson")
    @Singleton
    @Provides
    fun provideInbodyGson(): Gson {
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .create()
    }
}
