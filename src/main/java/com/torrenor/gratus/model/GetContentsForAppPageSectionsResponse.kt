/*
 * Maps a JSON reply whose section list sits three levels down: response_result, then
 * Get_Contents_For_App_Page_Sections, then m_APP_PAGE_SECTION. Every nested field is nullable, so
 * callers must null-check each level before reading a section. The nested classes are Parcelable,
 * so parsed sections can be passed through a Parcel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The code and message fill properties declared in BaseResponse, which is why they are marked
 * override.
 */
data class GetContentsForAppPageSectionsResponse(
    @SerializedName("response_code")
    override var responseCode: Int,
    @SerializedName("response_message")
    override var responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * The property content reads the JSON key m_CONTENT. Sorting by displaySeq, if done, happens
     * elsewhere, since the list is kept in received order.
     */
    @Parcelize
    data class AppPageSection(
        @SerializedName("app_page_id")
        val appPageId: Int?,
        @SerializedName("app_page_section_desc")
        val appPageSectionDesc: String?,
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?,
        @SerializedName("app_page_section_name")
        val appPageSectionName: String?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("m_CONTENT")
        val content: ContentForAppPageSection?,
        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse()

    @Parcelize
    data class GetContentsForAppPageSections(
        @SerializedName("m_APP_PAGE_SECTION")
        val appPageSection: List<AppPageSection>?
    ) : BaseTrackingResponse()

    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_App_Page_Sections")
        val getContentsForAppPageSections: GetContentsForAppPageSections?
    ) : BaseTrackingResponse()
}
