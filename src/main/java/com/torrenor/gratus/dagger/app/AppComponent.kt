/*
 * Declares the app-wide graph surface: an AndroidInjector for DaggerApplication plus accessors for
 * managers, helpers, databases, payment and network objects. Each function or val acts as a
 * provision method, so Dagger generates code that returns the bound instance. A component that
 * depends on this type can reach only what is listed here. Named qualifiers separate bindings of
 * the same type, such as two Gson, two ApiManager and two ApiExceptionHelperV2 instances.
 */
package com.torrenor.gratus.dagger.app

import com.google.gson.Gson
import com.torrenor.gratus.api.ApiCustomManager
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AffiliateCartManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CalendarManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FBLogManager
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.FirebaseManager
import com.torrenor.gratus.core.GlobalStatusManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.InbodyBandSDKDevManager
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.PictureInPictureManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ResourcesManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.core.inbody.InbodyDao
import com.torrenor.gratus.core.inbody.InbodyDatabase
import com.torrenor.gratus.core.network.DatabaseManager
import com.torrenor.gratus.core.network.MockConfig
import com.torrenor.gratus.core.network.RepositoryManager
import com.torrenor.gratus.payment.FpsPaymentManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.payment.WebPaymentManager
import com.torrenor.gratus.utils.RxBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Named
import okhttp3.OkHttpClient

/**
 * Extending AndroidInjector<DaggerApplication> adds inject(DaggerApplication), which fills the
 * application's injected members.
 */
interface AppComponent: AndroidInjector<DaggerApplication> {
    fun getDatabaseManager(): DatabaseManager

    fun getInbodyDatabase(): InbodyDatabase

    fun getInbodyDao(): InbodyDao

    @Named("InbodyGson")
    fun getInbodyGson(): Gson

    /**
     * Kotlin vals compile to getters such as getUserManager(), which Dagger treats like the get
     * functions around them.
     */
    val userManager: UserManager

    val gson: Gson

    fun getRepositoryManager(): RepositoryManager

    fun getApiManager(): ApiManager

    fun getApiCustomManager(): ApiCustomManager

    /**
     * Without this qualifier the method would return the same unqualified binding as
     * getApiManager().
     */
    @Named("LongConnectionApiManager")
    fun getLongConnectionApiManager(): ApiManager

    val okHttpClient: OkHttpClient

    val regionManager: RegionManager

    fun getLocaleManager(): LocaleManager

    fun getDeepLinkManager(): DeepLinkManager

    fun getAffiliateCartManager(): AffiliateCartManager

    val resources: ResourcesManager

    val deviceHelper: DeviceHelper

    val trackingHelper: TrackingHelper

    fun getApiExceptionHelperV2(): ApiExceptionHelperV2

    /**
     * Follows the same pattern as getLongConnectionApiManager, where the qualifier selects a
     * second ApiExceptionHelperV2 binding instead of the default one.
     */
    @Named("LongConnectionApiExceptionHelperV2")
    fun getLongConnectionApiExceptionHelperV2(): ApiExceptionHelperV2

    fun getAnalyticsManager(): AnalyticsManager

    val firebaseManager: FirebaseManager

    fun getGlobalStatusManager(): GlobalStatusManager

    val weChatPayManager: WeChatPayManager

    val iwxapi: IWXAPI

    val fpsPaymentManager: FpsPaymentManager

    val webPaymentManager: WebPaymentManager

    fun getCurrencyManager(): CurrencyManager

    fun getFacebookManager(): FacebookManager

    fun getFBLogManager(): FBLogManager

    val weChatManager: WeChatManager

    fun getAccessLogManager(): AccessLogManager

    val pictureInPictureManager: PictureInPictureManager

    val rxBus: RxBus

    fun getImageController(): ImageController

    fun getInBodyBandSDKManager(): InbodyBandSDKDevManager

    fun getCalendarManager(): CalendarManager

    fun getSharedPreferencesManager(): SharedPreferencesManager

    fun getMockConfig(): MockConfig
}
