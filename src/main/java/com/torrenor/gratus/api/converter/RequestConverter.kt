/*
 * Converts each outgoing Retrofit value into a JSON request body. The value is serialized through
 * the Gson adapter and wrapped in an envelope of app, device, timestamp and tracking fields. When
 * the build turns on encryption, the envelope is passed through CipherConversion.encryptJson.
 * convertToJson produces the envelope, buildRequestParams assembles it from buildBaseParams plus
 * the request's own fields, and convert decides whether to encrypt. Helper values are read at each
 * call, so every body reflects their state at the moment of conversion.
 */
package com.torrenor.gratus.api.converter

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.torrenor.gratus.api.BuildConfig
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper

import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.Buffer

import retrofit2.Converter

class RequestConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val deviceHelper: DeviceHelper,
    private val apiHelper: ApiHelper,
    private val trackingHelper: TrackingHelper) : Converter<T, RequestBody> {

    /**
     * Changes params in place: it gains two fixed tag lists, loses "for_root_level" and
     * "t_TRACKING", and what remains becomes "t_PARAMS". With null params the envelope still gets
     * its base, timestamp and tracking fields, and "t_PARAMS" is stored as JSON null.
     */
    private fun buildRequestParams(params: JsonObject?): JsonObject {

        params?.let {
            // One array holding the single object {tag_id: 81} is added under both keys, so the
            // two properties share it. Any values the caller gave for those keys are replaced.
            val array = JsonArray()
            val tagObject = JsonObject()
            tagObject.addProperty("tag_id", 81)
            array.add(tagObject)
            it.add("m_MULTIMEDIA_TAG_ASSOC_PLATFORM", array)
            it.add("m_APP_PAGE_SECTION_TAG_ASSOC_PLATFORM", array)
        }
        val requestParams = buildBaseParams()

        // Any present "is_tracking_api" value marks the request as a tracking call
        params?.let {
            it["is_tracking_api"]?.asBoolean?.let {
                requestParams.addProperty("is_tracking_api", true)
            }
        }

        // Copies each entry to the top level after the base fields, overwriting same-named ones,
        // and any entry also marks the call as tracking. For example,
        // {"for_root_level":{"currency_id":2}} gives top-level currency_id 2 and is_tracking_api
        // true. A member that is not an object makes getAsJsonObject throw.
        val forRootLevelItemsObject = params?.getAsJsonObject("for_root_level") ?: JsonObject()
        if (forRootLevelItemsObject.keySet().size > 0)
            requestParams.addProperty("is_tracking_api", true)
        for (key in forRootLevelItemsObject.keySet())
            requestParams.add(key, forRootLevelItemsObject[key])
        params?.remove("for_root_level")

        // When the flag is set, the init timestamp also fills app_page_timestamp. The block below
        // then drops appPageTimestamp so it cannot overwrite that value.
        apiHelper.appInitTimestamp?.let {
            val ts = it.toLong()
            requestParams.addProperty(
                "app_init_timestamp", ts)
            if (ApiHelper.isUseAppInitTSAsAppPageTS)
                requestParams.addProperty("app_page_timestamp", ts)
        }

        // Used only while the flag is off. The value is truncated to a whole Long, so 1500.9
        // becomes 1500.
        var pageTS: Number? = apiHelper.appPageTimestamp
        if (pageTS != null) {
            pageTS = pageTS.toLong()
            if (ApiHelper.isUseAppInitTSAsAppPageTS)
                pageTS = null
            if (pageTS != null)
                requestParams.addProperty("app_page_timestamp", pageTS)
        }

        val ts = Calendar.getInstance().timeInMillis
        requestParams.addProperty("api_timestamp", ts)

        // Merges into the caller's t_TRACKING object when one is present, overwriting keys of the
        // same name; otherwise it starts from an empty object. Null helper values are skipped,
        // except app_page_id and app_page_id_source, which are always written. A set url also adds
        // is_external true.
        val trackingParams = params?.getAsJsonObject("t_TRACKING") ?: JsonObject()
        trackingParams.apply {
            TrackingHelper.getUtmTrackingId()?.let { addProperty("utm_tracking_id", it.toInt()) }
            trackingHelper.screenName?.let { addProperty("screen_name", it) }
            trackingHelper.url?.let {
                addProperty("url", it)
                addProperty("is_external", true)
            }
            trackingHelper.memberReferralCode?.let { addProperty("member_referral_code", it) }
            trackingHelper.memberReferralCodeShop?.let { addProperty("member_referral_code_shop", it) }
            trackingHelper.staffIdReferral?.let { addProperty("staff_id_referral", it) }
            trackingHelper.staffIdReferralShop?.let { addProperty("staff_id_referral_shop", it) }
            addProperty("app_page_id", trackingHelper.appPageId)
            addProperty("app_page_id_source", trackingHelper.getAppPageIdSource())
        }
        requestParams.add("t_TRACKING", trackingParams)
        params?.remove("t_TRACKING")

        requestParams.add("t_PARAMS", params)

        return requestParams
    }

    /**
     * These fields go on every request. request_encrypt carries the build flag that convert later
     * reads back to decide on encryption.
     */
    private fun buildBaseParams(): JsonObject {
        val params = JsonObject()
        params.apply {
            addProperty("app_client_id", apiHelper.appClientId)
            addProperty("system_language_id", apiHelper.systemLanguageId)
            addProperty("currency_id", apiHelper.currencyId)
            addProperty("device_guid", deviceHelper.deviceId)
            addProperty("device_type_id", deviceHelper.deviceTypeId)
            addProperty("app_version_name", deviceHelper.appVersionName)
            addProperty("device_os_version", deviceHelper.deviceOSVersion)
            addProperty("device_model", deviceHelper.deviceName)
            addProperty("request_encrypt", BuildConfig.ENABLE_ENCRYPTION)
            addProperty("api_version", "v4")
        }
        return params
    }

    /**
     * Writes the value as UTF-8 into an in-memory buffer, then parses the text back into a tree so
     * fields can be moved. The top-level JSON must be an object, or asJsonObject throws.
     */
    fun convertToJson(value: T): JsonObject {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's buffered characters into the Buffer; without it the text
        // read below could be empty or cut short.
        jsonWriter.close()

        return buildRequestParams(JsonParser().parse(buffer.readByteString().utf8()).asJsonObject)
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        // Encrypts only when request_encrypt is true and the request is neither multipart
        // (t_PARAMS.is_multipart) nor tracking (is_tracking_api). So a tracking call is sent in
        // plain form even in a build with encryption enabled.
        var jsonObject = convertToJson(value)

        jsonObject?.let {
            val requestEncrypt = it.get("request_encrypt")
            if (requestEncrypt?.asBoolean == true) {
                val tParams = it.getAsJsonObject("t_PARAMS")
                val multipart = tParams?.get("is_multipart")
                if (!(multipart?.asBoolean == true) && !(it.get("is_tracking_api")?.asBoolean == true))
                    jsonObject = CipherConversion.encryptJson(it)
            }
        }

        // The body is either the plain envelope or the three-field encrypted object, written as
        // compact JSON with the UTF-8 JSON media type.
        return RequestBody.create(JSON_MEDIA_TYPE, jsonObject.toString())
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        private val UTF_8 = Charset.forName("UTF-8")
    }
}
