/*
 * Models the JSON reply that lists the sections of one app page, mapped by Gson through the
 * SerializedName keys. The data nests as the outer response, then ResponseResult, then
 * GetAppPageSectionsForAppPage, then a list of AppPageSection, each holding an AppPageSectionJson
 * with its Params. Every nested field is nullable, so a key missing from the JSON leaves that
 * property null, and callers must null-check at each level.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.FilterTagTypesIdModel
import com.torrenor.gratus.model.common.Tag
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The outer type is not Parcelize-annotated. It overrides the code and message declared in
 * BaseResponse, and only the nested result types can be parcelled.
 */
data class GetAppPageSectionsForAppPageResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {


    /**
     * Wraps the single "Get_App_Page_Sections_For_App_Page" key, adding one more null check before
     * the section list is reached.
     */
    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_App_Page_Sections_For_App_Page")
            val getAppPageSectionsForAppPage: GetAppPageSectionsForAppPage?
    ) : BaseTrackingResponse()

    @Parcelize
    data class GetAppPageSectionsForAppPage(
            @SerializedName("m_APP_PAGE_SECTION")
            val appPageSection: List<AppPageSection>?
    ) : BaseTrackingResponse()

    /**
     * Page and section ids and the tag list appear both here and again inside Params. They are
     * separate fields, filled from different JSON keys, so one copy can be null while the other is
     * set.
     */
    @Parcelize
    data class AppPageSection(
            @SerializedName("app_page_desc")
            val appPageDesc: String?,
            @SerializedName("app_page_id")
            val appPageId: Int?,
            @SerializedName("app_page_name")
            val appPageName: String?,
            @SerializedName("app_page_section_desc")
            val appPageSectionDesc: String?,
            @SerializedName("app_page_section_id")
            val appPageSectionId: Int?,
            @SerializedName("app_page_section_json")
            val appPageSectionJson: AppPageSectionJson?,
            @SerializedName("app_page_section_name")
            val appPageSectionName: String?,
            @SerializedName("display_seq")
            val displaySeq: Int?,
            @SerializedName("m_MULTIMEDIA_TAG_ASSOC_PLATFORM")
            val tagAssocPlatform: List<Tag>?
    ) : TrackingResponse()

    /**
     * Only the "t_PARAMS" key of the section's embedded object is mapped. Gson skips any other
     * keys in that object.
     */
    @Parcelize
    data class AppPageSectionJson(
            @SerializedName("t_PARAMS")
            val params: Params?
    ) : BaseTrackingResponse() {

        /**
         * Every setting is optional. Lists such as filterTagTypesId or staffNotificationChannels
         * come back null, not empty, when their key is absent.
         */
        @Parcelize
        data class Params(
                @SerializedName("app_page_id")
                val appPageId: Int?,
                @SerializedName("app_page_section_id")
                val appPageSectionId: Int?,
                @SerializedName("m_MULTIMEDIA_TAG_ASSOC_PLATFORM")
                val tagAssocPlatform: List<Tag>?,
                @SerializedName("campaign_code_new_lead")
                val campaignCodeNewLead: String?,
                @SerializedName("count")
                val count: Int?,
                @SerializedName("no_of_month")
                val noOfMonth: Int?,
                @SerializedName("filter_id_sorting")
                val filterIdSorting: Int?,
                @SerializedName("filter_tag_types_id")
                val filterTagTypesId: List<FilterTagTypesIdModel>?,
                @SerializedName("item_type_id")
                val itemTypeId: Int?,
                @SerializedName("term_and_condition_id")
                val termAndConditionId: Int?,
                @SerializedName("term_and_condition_type_id")
                val termAndConditionTypeId: Int?,
                @SerializedName("content_display_type")
                val contentDisplayType: String?,
                @SerializedName("staff_notification_channels")
                val staffNotificationChannels: List<StaffNotificationChannel>?
        ) : BaseTrackingResponse()

        /**
         * Implements Parcelable directly instead of extending BaseTrackingResponse, so it inherits
         * none of that base type's members.
         */
        @Parcelize
        data class StaffNotificationChannel(
                @SerializedName("notification_channel_id")
                val notificationChannelId: Int?
        ) : Parcelable
    }

}
