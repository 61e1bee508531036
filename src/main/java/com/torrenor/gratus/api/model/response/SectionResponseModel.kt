/*
 * Holds one page section parsed by Gson from JSON, each property bound to the key in its
 * @SerializedName. The section's nested JSON, its content and its multimedia list are carried as
 * further response models, and @Parcelize lets the object travel through an Android Parcel.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so the JVM also gets a no-argument constructor, and any key
 * missing from the JSON leaves its property null.
 */
@Parcelize
class SectionResponseModel(
    @SerializedName("app_page_desc")
    var appPageDesc: String? = null,
    @SerializedName("app_page_id")
    var appPageId: Int? = null,
    @SerializedName("app_page_name")
    var appPageName: String? = null,
    @SerializedName("app_page_section_desc")
    var appPageSectionDesc: String? = null,
    @SerializedName("app_page_section_id")
    var appPageSectionId: Int? = null,
    @SerializedName("app_page_section_json")
    var appPageSectionJson: AppPageSectionJsonResponseModel? = null,
    @SerializedName("app_page_section_name")
    var appPageSectionName: String? = null,
    @SerializedName("display_seq")
    var displaySeq: Int? = null,
    @SerializedName("m_CONTENT")
    var content: ContentResponseModel? = null,
    @SerializedName("m_MULTIMEDIA_TAG_ASSOC_PLATFORM")
    var multimediaTagAssocPlatform: MutableList<MultimediaResponseModel>? = null
) : BaseResponseModel()
