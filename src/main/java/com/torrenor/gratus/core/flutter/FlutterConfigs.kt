/*
 * Supplies what a Flutter module gets from the native side: channel names, method, response and
 * error keys, a configuration map, and per-session request parameters. Both maps are rebuilt from
 * the injected managers and helpers each time they are requested, so they carry the login, locale,
 * device and tracking state current at that call. getFlutterParameters starts from buildBaseParams
 * and adds the optional tracking fields as one nested map.
 */
package com.torrenor.gratus.core.flutter

import android.os.Build
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlutterConfigs @Inject constructor(
    private val localeManager: LocaleManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val userManager: UserManager,
    private val deviceHelper: DeviceHelper,
    private val apiHelper: ApiHelper,
    private val currencyManager: CurrencyManager,
    private val trackingHelper: TrackingHelper
) {

    /**
     * Names of the platform channels; a channel only connects when both the native and Dart sides
     * use the identical string.
     */
    object Channel {
        const val PATCH = "com.torrenor.com.gratus/patch"
        const val GENERAL = "com.torrenor.com.gratus/general"
        const val GLOBAL_LISTEN = "com.torrenor.com.gratus/global_listen"
        const val CONFIG = "com.torrenor.com.gratus/config"
    }

    object InvokeNativeKey {
        const val URL = "url"
        const val PICK_IMAGE = "pickImage"
        const val GET_FLUTTER_PARAMETERS = "getFlutterParameters"
        const val HANDLE_DEEP_LINK = "handleDeepLink"
        const val CAN_PUSH_ROUTE = "canPushRoute"
        const val AI_SYSTEM_MSG = "aiSystemMsg"
        const val GET_APP_PAGE_ID = "getAppPageId"
        const val IS_TRACKING = "isTracking"
    }

    object InvokeNativeResponseKey {
        const val NATIVE_LOGIN_SUCCESS = "nativeLoginSuccess"
        const val PICK_IMAGE_PATH = "pickImagePath"
        const val CURRENT_APP_PAGE_ID = "currentAppPageId"
    }

    object ResultCode {
        const val ERROR = "error"
        const val INVALID_ARGUMENTS = "invalid_arguments"
        const val METHOD_NOT_IMPLEMENTED = "method_not_implemented"
    }

    object ScreenName {
        const val AI_CHAT = "ai_chat"
        const val AI_GENERATION = "ai_generation"
        const val PATCH_UPDATE = "patch_update"
        const val CONTACT_US = "contact_us"
        const val METHOD_CHANNEL_TEST = "method_channel_test"
    }

    /**
     * Rebuilt on every read from the injected managers, so it reflects the current locale, login
     * and currency at that moment; when apiHelper.appInitTimestamp is null the current time is
     * used instead, so that entry changes between reads until the helper holds a value.
     */
    val config: Map<String, Any?>
        get() {
            // one list shared by both tag association keys
            val tagAssocPlatform = mutableListOf(
                mutableMapOf(
                    "tag_id" to 81
                )
            )
            // Because both tag association keys hold the same mutable list, a change made through
            // one key is seen through the other.
            return mapOf(
                "debugLog" to false,
                "appLanguage" to localeManager.languageCode,
                "languageCode" to sharedPreferencesManager.language,

                "contactUsUseMockData" to false,

                "env" to "prod",

                "accessToken" to "Bearer ${userManager.userData.accessToken}",

                "device_os_version" to Build.VERSION.RELEASE,
                "device_guid" to deviceHelper.deviceId,
                "app_version_name" to "2.6.258",
                "device_model" to Build.MODEL,

                "app_client_id" to apiHelper.appClientId,
                "app_init_timestamp" to (apiHelper.appInitTimestamp
                    ?: Calendar.getInstance().timeInMillis),
                "currency_id" to currencyManager.getDefaultCurrencyId(),

                "m_MULTIMEDIA_TAG_ASSOC_PLATFORM" to tagAssocPlatform,

                "m_APP_PAGE_SECTION_TAG_ASSOC_PLATFORM" to tagAssocPlatform
            )
        }

    /**
     * Builds the request fields common to every call, reading each helper at call time; unlike
     * config, app_init_timestamp has no fallback here and is passed through as null when unset.
     */
    private fun buildBaseParams(sessionId: String): Map<String, Any?> {
        val baseParams = mapOf(
            "app_client_id" to apiHelper.appClientId,
            "app_init_timestamp" to apiHelper.appInitTimestamp,
            "app_page_timestamp" to if (ApiHelper.isUseAppInitTSAsAppPageTS) {
                // ApiHelper.isUseAppInitTSAsAppPageTS is read statically; when true both timestamp
                // fields carry the same init value, otherwise the page timestamp comes from
                // apiHelper.appPageTimestamp.
                apiHelper.appInitTimestamp
            } else {
                apiHelper.appPageTimestamp
            },
            "session_id" to sessionId,
            "api_timestamp" to System.currentTimeMillis(),
            "system_language_id" to apiHelper.systemLanguageId,
            "currency_id" to apiHelper.currencyId,
            "device_type_id" to deviceHelper.deviceTypeId,
            "device_guid" to deviceHelper.deviceId,
            "device_os_version" to deviceHelper.deviceOSVersion,
            "app_version_name" to deviceHelper.appVersionName,
            "device_model" to deviceHelper.deviceName,
            "is_external" to true,
            "api_version" to "v4",
        )
        return baseParams
    }

    /**
     * Combines the base fields with a nested map under t_TRACKING that holds only the tracking
     * values that are non-null; when none are set, t_TRACKING is still present as an empty map.
     */
    fun getFlutterParameters(sessionId: String): Map<String, Any?> {
        val baseParams = buildBaseParams(sessionId)

        val trackingParams = mutableMapOf<String, Any>()

        // The UTM id is read through a static helper, unlike the instance fields below, and
        // converted with toInt() so it is sent as a number.
        TrackingHelper.getUtmTrackingId()?.let {
            trackingParams["utm_tracking_id"] = it.toInt()
        }
        trackingHelper.url?.let {
            trackingParams["url"] = it
        }
        trackingHelper.appPageId?.let {
            trackingParams["app_page_id"] = it
        }
        trackingHelper.getAppPageIdSource()?.let {
            trackingParams["app_page_id_source"] = it
        }
        trackingHelper.screenName?.let {
            trackingParams["screen_name_key"] = it
        }
        trackingHelper.staffIdReferral?.let {
            trackingParams["staff_id_referral"] = it
        }
        trackingHelper.staffIdReferralShop?.let {
            trackingParams["staff_id_referral_shop"] = it
        }
        trackingHelper.memberReferralCode?.let {
            trackingParams["member_referral_code"] = it
        }
        trackingHelper.memberReferralCodeShop?.let {
            trackingParams["member_referral_code_shop"] = it
        }
        trackingHelper.doctorCode?.let {
            trackingParams["doctor_code"] = it
        }
        trackingHelper.shopCode?.let {
            trackingParams["shop_code"] = it
        }
        trackingHelper.cseReferralStaffNo?.let {
            trackingParams["cse_referral_staff_no"] = it
        }

        // The base map is copied into a mutable one before the tracking entry is added, so the map
        // from buildBaseParams is never modified.
        val parameters =
            baseParams.toMutableMap().also {
                it["t_TRACKING"] = trackingParams
            }

        return parameters
    }

    companion object {
        const val LOG_PREFIX = "flutter#"
    }
}
