/*
 * Holds the parameters of one app page section as Gson decodes them from a JSON response,
 * extending BaseResponseModel. Each @SerializedName maps a snake_case or m_-prefixed JSON key onto
 * a camelCase property, so renaming a property leaves parsing unchanged but changing a key string
 * breaks it. Every property is nullable and defaults to null, so a key absent from the payload
 * simply stays null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so only these constructor
 * properties, including the nested response model lists, are written to and restored from a
 * Parcel. A property added in the class body instead would not survive parceling.
 */
@Parcelize
class GetAppPageSectionsForAppPageResponseParamsModel(
    @SerializedName("action_id_facebook")
    var actionIdFacebook: Int? = null,
    @SerializedName("action_id_whatsapp")
    var actionIdWhatsapp: Int? = null,
    @SerializedName("app_page_id")
    var appPageId: Int? = null,
    @SerializedName("app_page_section_id")
    var appPageSectionId: Int? = null,
    @SerializedName("comment_type_id")
    var commentTypeId: Int? = null,
    @SerializedName("content_display_type")
    var contentDisplayType: String? = null,
    @SerializedName("content_types")
    var contentTypes: List<ContentTypesResponseModel>? = null,
    @SerializedName("filter_display_area_setting_tags_id")
    var filterDisplayAreaSettingTagsId: List<FilterDisplayAreaSettingTagsIdResponseModel>? = null,
    @SerializedName("filter_id_sorting")
    var filterIdSorting: Int? = null,
    @SerializedName("filter_tag_types_id")
    var filterTagTypesId: List<FilterTagTypesIdResponseModel>? = null,
    @SerializedName("filter_tags_id")
    var filterTagsId: List<FilterTagsIdResponseModel>? = null,
    @SerializedName("m_COMMUNITY_CHANNEL_TYPE")
    var communityChannelType: List<CommunityChannelTypeResponseModel>? = null,
    @SerializedName("m_MULTIMEDIA_TAG_ASSOC_FILTER")
    var multimediaTagAssocFilter: List<MultimediaResponseModel>? = null,
    @SerializedName("m_MULTIMEDIA_TAG_ASSOC_PLATFORM")
    var multimediaTagAssocPlatform: List<MultimediaResponseModel>? = null,
    @SerializedName("no_of_month")
    var noOfMonth: Int? = null,
    @SerializedName("notification_channels")
    var notificationChannels: List<NotificationChannelsResponseModel>? = null,
    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,
    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null,
    @SerializedName("staff_notification_channels")
    var staffNotificationChannels: List<StaffNotificationChannelsResponseModel>? = null,
    @SerializedName("term_and_condition_id")
    var termAndConditionId: Int? = null,
    @SerializedName("term_and_condition_type_id")
    var termAndConditionTypeId: Int? = null,
    @SerializedName("url")
    var url: String? = null
) : BaseResponseModel()
