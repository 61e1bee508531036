/*
 * Maps a Gson-parsed reply: response_code and response_message fill the members overridden from
 * BaseResponse, while response_result wraps, inside ResponseResult, one page section with its ids,
 * name, description, url and list of content items. Every nested field is nullable, so callers
 * must null-check each level before use.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetContentsForAppPageSectionResponse(

    @SerializedName(value = "response_code")
    override val responseCode: Int,

    @SerializedName(value = "response_message")
    override val responseMessage: String,

    @SerializedName(value = "response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * Parcelize generates Parcelable code from exactly these constructor properties, and the JSON
     * key m_CONTENT fills the content list.
     */
    @Parcelize
    data class GetContentsForAppPageSection(

        @SerializedName(value = "app_page_id")
        val appPageId: Int?,

        @SerializedName(value = "app_page_section_desc")
        val appPageSectionDesc: String?,

        @SerializedName(value = "app_page_section_id")
        val appPageSectionId: Int?,

        @SerializedName(value = "app_page_section_name")
        val appPageSectionName: String?,

        @SerializedName(value = "m_CONTENT")
        val content: List<ContentForAppPageSection>?,

        @SerializedName(value = "url")
        val url: String?

    ) : BaseTrackingResponse()

    /**
     * Holds the section found under the Get_Contents_For_App_Page_Section key; it stays null when
     * the reply lacks that key.
     */
    @Parcelize
    data class ResponseResult(

        @SerializedName(value = "Get_Contents_For_App_Page_Section")
        val getContentsForAppPageSection: GetContentsForAppPageSection?

    ) : BaseTrackingResponse()

}
