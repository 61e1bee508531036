/*
 * Rewrites each outgoing OkHttp request body into a JSON envelope, which it may then encrypt.
 * intercept reads the body as UTF-8 and parsePayload parses it. buildEnvelope then puts shared
 * client and device fields at the root, merges tracking data into t_TRACKING and nests the
 * remaining parameters under t_PARAMS. buildCommonParams sets request_encrypt from the request
 * URL, and intercept reads that flag back to decide whether to call CipherConversion.encryptJson.
 * Requests without a body, or whose URL starts with baseUrl plus a skinSnapPaths entry, are sent
 * unchanged.
 */
package com.torrenor.gratus.api.interceptor

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torrenor.gratus.api.BuildConfig
import com.torrenor.gratus.api.converter.CipherConversion
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import java.util.Calendar
import kotlin.io.use
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Wraps the JSON payload of every API call in a common envelope and optionally encrypts it.
 *
 * The payload is structured as:
 * - Root-level fields (app_client_id, device_guid, etc.)
 * - t_TRACKING: analytics metadata (utm tracking id, screen name, etc.)
 * - t_PARAMS: the actual request parameters
 */
class ApiRequestEncryptionInterceptor(
        private val baseUrl: String,
        private val deviceHelper: DeviceHelper,
        private val apiHelper: ApiHelper,
        private val trackingHelper: TrackingHelper
) : Interceptor {

    /**
     * Paths relative to baseUrl whose requests skip the envelope entirely and keep their original
     * body.
     */
    private val skinSnapPaths = listOf(
            "SkinSnapIndicator/SaveSkinSnapForPhotoUpload"
    )

    /**
     * URL prefixes for which request_encrypt is false. Matching is startsWith, so every URL under
     * a listed prefix is covered.
     */
    private val encryptionExemptUrls = listOf(
            "https://dev.app-hk.example",
            "https://cartdev.app-hk.example",
            "https://dev.app-hk.example/",
            "https://dev.app-hk.example/Apps/",
            "https://dev.app-cn.example",
            "https://dev.app-cn.example/",
            "https://dev.app-cn.example/Apps/",
            "https://dev4.app-hk.example",
            "https://dev-bot2.company.example/api/login",
            "http://promotiondev.app-cn.example/givingTuesday",
            "https://uatlogcenter.app-cn-alt.example/",
            "https://chatdev.app-hk.example/chatHub",
            "https://footprintdev.company.example/",
            "https://uat4.app-hk.example",
            "https://www4.app-hk.example"
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBody = originalRequest.body?.let { readBody(it) }
        val isNotSkinSnap = isNotSkinSnapRequest(originalRequest)

        // A request with no body, such as a GET, keeps its original form.
        val newRequest = if (requestBody != null && isNotSkinSnap) {
            var payload = parsePayload(originalRequest, requestBody)

            // Encryption needs all three conditions: request_encrypt is true,
            // t_PARAMS.is_multipart is not true, and the root is_tracking_api is not true. For
            // example, an envelope with request_encrypt true and is_tracking_api true is sent as
            // plain JSON.
            val requestEncrypt = payload.get("request_encrypt")?.asBoolean == true
            if (requestEncrypt) {
                val tParams = payload.getAsJsonObject("t_PARAMS")
                val isMultipart = tParams?.get("is_multipart")?.asBoolean == true
                if (!isMultipart) {
                    val isTrackingApi = payload.get("is_tracking_api")?.asBoolean == true
                    if (!isTrackingApi) {
                        payload = CipherConversion.encryptJson(payload)
                    }
                }
            }

            // The method and headers are kept, and the body is replaced with the envelope
            // serialized as UTF-8 JSON.
            originalRequest.newBuilder()
                    .method(originalRequest.method,
                            payload.toString().toRequestBody(jsonMediaType))
                    .build()
        } else {
            originalRequest
        }

        return chain.proceed(newRequest)
    }

    private fun parsePayload(request: Request, payload: String): JsonObject {
        // A body that is not a JSON object (an array, plain text or malformed JSON) becomes null,
        // so the envelope is still built and t_PARAMS is set from null.
        val parsed = runCatching { JsonParser().parse(payload).asJsonObject }.getOrNull()
        return buildEnvelope(request, parsed)
    }

    private fun buildEnvelope(request: Request, params: JsonObject?): JsonObject {
        // Tag the media association fields with tag_id 81
        params?.let { fields ->
            val visibleTagArr = JsonArray().also {
                it.add(JsonObject().apply { addProperty("tag_id", 81) })
            }
            // Both fields get the same one-element array, replacing any values the caller supplied
            // under these keys.
            fields.add("m_MULTIMEDIA_TAG_ASSOC_PLATFORM", visibleTagArr)
            fields.add("m_APP_PAGE_SECTION_TAG_ASSOC_PLATFORM", visibleTagArr)
        }

        val rootObj = buildCommonParams(request)

        // Detect tracking API calls
        params?.get("is_tracking_api")?.let {
            @Suppress("UNUSED_VARIABLE")
            val isTrackingApi = it.asBoolean
            rootObj.addProperty("is_tracking_api", true)
        }

        // Move params marked for_root_level to the root object
        val rootLevelParams = params?.getAsJsonObject("for_root_level") ?: JsonObject()
        // A non-empty for_root_level marks the call as a tracking call, and that stops intercept
        // from encrypting it.
        if (rootLevelParams.keySet().isNotEmpty()) {
            rootObj.addProperty("is_tracking_api", true)
        }
        for (key in rootLevelParams.keySet()) {
            rootObj.add(key, rootLevelParams.get(key))
        }
        // Removed so the root-level values do not also appear inside t_PARAMS.
        params?.remove("for_root_level")

        // Set timing values
        val appInitTS = apiHelper.appInitTimestamp
        if (appInitTS != null) {
            rootObj.addProperty("app_init_timestamp", appInitTS.toLong())
            // When this flag is set, app_page_timestamp copies app_init_timestamp and the page
            // timestamp is ignored. For example, with an init value of 1000 and a page value of
            // 2000, both fields are sent as 1000.
            if (ApiHelper.isUseAppInitTSAsAppPageTS) {
                rootObj.addProperty("app_page_timestamp", appInitTS.toLong())
            }
        }
        val appPageTS = apiHelper.appPageTimestamp
        if (appPageTS != null && !ApiHelper.isUseAppInitTSAsAppPageTS) {
            rootObj.addProperty("app_page_timestamp", appPageTS.toLong())
        }
        rootObj.addProperty("api_timestamp", Calendar.getInstance().timeInMillis)

        // Build tracking object
        val trackingObj = params?.getAsJsonObject("t_TRACKING") ?: JsonObject()
        TrackingHelper.getUtmTrackingId()?.let {
            trackingObj.addProperty("utm_tracking_id", it.toInt())
        }
        trackingHelper.screenName?.let {
            trackingObj.addProperty("screen_name", it)
        }
        trackingHelper.url?.let {
            trackingObj.addProperty("url", it)
            // is_external is set only when a tracking URL is present.
            trackingObj.addProperty("is_external", true)
        }
        trackingHelper.memberReferralCode?.let {
            trackingObj.addProperty("member_referral_code", it)
        }
        trackingHelper.memberReferralCodeShop?.let {
            trackingObj.addProperty("member_referral_code_shop", it)
        }
        trackingHelper.staffIdReferral?.let {
            trackingObj.addProperty("staff_id_referral", it)
        }
        trackingHelper.staffIdReferralShop?.let {
            trackingObj.addProperty("staff_id_referral_shop", it)
        }
        trackingObj.addProperty("app_page_id", trackingHelper.appPageId)
        trackingObj.addProperty("app_page_id_source", trackingHelper.getAppPageIdSource())
        rootObj.add("t_TRACKING", trackingObj)
        // Removed so tracking data appears only at the root, not again in t_PARAMS.
        params?.remove("t_TRACKING")

        rootObj.add("t_PARAMS", params)
        return rootObj
    }

    private fun buildCommonParams(request: Request): JsonObject {
        return JsonObject().apply {
            addProperty("app_client_id", apiHelper.appClientId)
            addProperty("system_language_id", apiHelper.systemLanguageId)
            addProperty("currency_id", apiHelper.currencyId)
            addProperty("device_guid", deviceHelper.deviceId)
            addProperty("device_type_id", deviceHelper.deviceTypeId)
            addProperty("app_version_name", deviceHelper.appVersionName)
            addProperty("device_os_version", deviceHelper.deviceOSVersion)
            addProperty("device_model", deviceHelper.deviceName)
            addProperty("request_encrypt", request.shouldEncrypt())
            addProperty("api_version", "v4")
        }
    }

    /**
     * Writes the body into an okio Buffer and decodes it as UTF-8. The buffer is closed afterwards
     * by use.
     */
    private fun readBody(body: RequestBody): String {
        return Buffer().use { buffer ->
            body.writeTo(buffer)
            buffer.readUtf8()
        }
    }

    private fun isNotSkinSnapRequest(request: Request): Boolean {
        val url = request.url.toString()
        // The prefix is a plain string concatenation, so baseUrl must supply any slash between the
        // host and the path.
        return skinSnapPaths.none { url.startsWith(baseUrl + it) }
    }

    private fun Request.shouldEncrypt(): Boolean {
        val url = this.url.toString()
        // Encryption is requested only when the build flag is on and the URL matches no exempt
        // prefix. For example, a URL that starts with one of the listed dev hosts gives false even
        // when encryption is enabled.
        return BuildConfig.ENABLE_ENCRYPTION &&
                !encryptionExemptUrls.any { url.startsWith(it) }
    }

    companion object {
        /**
         * Content type given to every rewritten body.
         */
        private val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
