/*
 * Holds the fields of one user-click access-log request as an object that Gson can serialize and
 * Android can parcel. Each property maps to a JSON key through @SerializedName, so renaming a
 * Kotlin property keeps the wire name, but editing the string changes it. Every field is a
 * nullable var that defaults to null, so callers fill only the ids that apply to a given click.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesModel
import com.torrenor.gratus.api.model.response.MultimediasModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveAccessLogForUserClickRequestModel(
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("app_page_id")
    var appPageId: Int? = null,
    @SerializedName("app_page_section_id")
    var appPageSectionId: Int? = null,
    @SerializedName("base_report_id")
    var baseReportId: Int? = null,
    @SerializedName("base_report_skin_snap_indicator_segment_id")
    var baseReportSkinSnapIndicatorSegmentId: Int? = null,
    @SerializedName("compare_report_id")
    var compareReportId: Int? = null,
    @SerializedName("compare_report_skin_snap_indicator_segment_id")
    var compareReportSkinSnapIndicatorSegmentId: Int? = null,
    @SerializedName("content_id")
    var contentId: Int? = null,
    @SerializedName("content_id_destination")
    var contentIdDestination: Int? = null,
    @SerializedName("content_id_source")
    var contentIdSource: Int? = null,
    @SerializedName("is_tracking_api")
    var isTrackingApi: Boolean? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("m_ITEM_TYPES")
    var itemTypes: List<ItemTypesModel>? = null,
    @SerializedName("m_MULTIMEDIAS")
    var multimedias: List<MultimediasModel>? = null,
    @SerializedName("module")
    var module: String? = null,
    @SerializedName("redirect_url")
    var redirectUrl: String? = null,
    @SerializedName("report_id")
    var reportId: Int? = null,
    @SerializedName("request_id")
    var requestId: Int? = null,
    @SerializedName("screen_name_key")
    var screenNameKey: String? = null,
    @SerializedName("skin_snap_indicator_id")
    var skinSnapIndicatorId: Int? = null,
    @SerializedName("tag_id")
    var tagId: Int? = null
) : BaseRequestModel(), Parcelable {

}
