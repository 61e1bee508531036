/*
 * Builds access-log payloads for user clicks and page views. The Parcelable overload serializes
 * the model through Gson into a JsonObject, then adds action, optional section, page, module and
 * screen keys and an is_tracking_api flag before passing it to the JsonObject overload. Page-view
 * logging builds its object from app_page_id plus caller-supplied pairs and takes the same route.
 * The JsonObject overload subscribes to a single default SaveAccessLogForUserClickResponseModel
 * and returns that Disposable. The field-by-field overload fills a
 * SaveAccessLogForUserClickRequestModel from its arguments.
 */
package com.torrenor.gratus.core

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.api.ApiCustomManager
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.SaveAccessLogForUserClickRequestModel
import com.torrenor.gratus.api.model.response.MultimediasModel
import com.torrenor.gratus.api.model.response.SaveAccessLogForUserClickResponseModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton class AccessLogManager
@Inject constructor(val apiManager: ApiManager, val apiCustomManager: ApiCustomManager, val gson: Gson) {

    @SuppressLint("CheckResult")
    fun saveAccessLogForUserClick(appPageId: Int?,
                                  module: String?,
                                  action: String?,
                                  itemTypeId: Int? = null,
                                  multimediaId: Int? = null,
                                  contentId: Int? = null,
                                  requestId: Int? = null,
                                  baseReportId: Int? = null,
                                  compareReportId: Int? = null,
                                  appPageSectionId: Int? = null,
                                  skinSnapIndicatorId: Int? = null,
                                  baseReportSkinSnapIndicatorSegmentId: Int? = null,
                                  compareReportSkinSnapIndicatorSegmentId: Int? = null,
                                  screenName: String? = null) {
        var multimedias: ArrayList<MultimediasModel>? = null
        // Without an id the list stays null; id 42 becomes the one-element list
        // [MultimediasModel(42)].
        if (multimediaId != null) {
            multimedias = arrayListOf(MultimediasModel(multimediaId))
        }

        // The request is built but not sent
        SaveAccessLogForUserClickRequestModel(
                action = action,
                appPageId = appPageId,
                appPageSectionId = appPageSectionId,
                baseReportId = baseReportId,
                baseReportSkinSnapIndicatorSegmentId = baseReportSkinSnapIndicatorSegmentId,
                compareReportId = compareReportId,
                compareReportSkinSnapIndicatorSegmentId = compareReportSkinSnapIndicatorSegmentId,
                contentId = contentId,
                isTrackingApi = true,
                itemTypeId = itemTypeId,
                module = module,
                multimedias = multimedias,
                requestId = requestId,
                screenNameKey = screenName,
                skinSnapIndicatorId = skinSnapIndicatorId
        )
    }

    fun saveAccessLogForUserClick(model: Parcelable, action: String, sectionId: Int? = null, appPageId: Int? = null, module: String? = null, screenName: String? = null): Disposable {
        // The round trip through a JSON string turns the model's serialized fields into top-level
        // keys, which the properties below can then extend.
        val jsonObj: JsonObject = gson.toJson(model).run { gson.fromJson(this, JsonObject::class.java) }
        jsonObj.apply {
            // addProperty replaces any existing key of the same name, so these arguments win over
            // model fields with matching names.
            this.addProperty("action", action)

            // Null arguments are skipped, which leaves any value the model itself supplied for
            // that key in place.
            if (sectionId != null) {
                this.addProperty("app_page_section_id", sectionId)
            }

            if (appPageId != null) {
                this.addProperty("app_page_id", appPageId)
            }

            if (module != null) {
                this.addProperty("module", module)
            }

            if (screenName != null) {
                this.addProperty("screen_name_key", screenName)
            }

            // The flag is always set to true, overriding whatever the model held.
            this.addProperty("is_tracking_api", true)
        }

        return saveAccessLogForUserClick(jsonObj)
    }

    // Logs a page view for appPageId with the key/value pairs the block puts.
    fun saveAccessLogForPageView(appPageId: Int, params: HashMap<String, String>.() -> Unit): Disposable =
            saveAccessLogForUserClick(JsonObject().apply {
                addProperty("app_page_id", appPageId)
                // The block runs on a fresh HashMap, and its pairs are added after app_page_id, so
                // a params key named app_page_id would replace the number with a string. For
                // example, appPageId 3 with put("tab", "news") yields
                // {"app_page_id":3,"tab":"news"}. HashMap order is unspecified, so the pairs
                // follow no fixed order.
                hashMapOf<String, String>().apply(params).forEach { (key, value) -> addProperty(key, value) }
            })

    // Observable.just emits its one item and completes as soon as it is subscribed to. Because
    // subscribe gets no handlers, any error would go to RxJava's global error handler.
    fun saveAccessLogForUserClick(jsonObject: JsonObject) =
            Observable.just(SaveAccessLogForUserClickResponseModel()).subscribe()
}
