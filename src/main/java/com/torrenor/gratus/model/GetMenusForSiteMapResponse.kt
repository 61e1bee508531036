/*
 * Models the sitemap-menu reply: a response code and message, plus a result whose menu list sits
 * two levels down, under Get_Menus_For_Sitemap and then m_MENU. Every level on that path is
 * nullable, so a reader has to null-check each step before reaching the menus.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetMenusForSiteMapResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?,
): BaseResponse() {

    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Menus_For_Sitemap")
        val getMenusForSiteMap: GetMenusForSiteMap?,
    ): BaseTrackingResponse()

    @Parcelize
    data class GetMenusForSiteMap(
        @SerializedName("m_MENU")
        val menus: List<Menu>?
    ): BaseTrackingResponse()

    /**
     * Holds one menu entry with its fields as the server sends them; nothing here orders the list
     * by display_seq.
     */
    @Parcelize
    data class Menu(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("menu_desc")
        val menuDesc: String?,
        @SerializedName("menu_id")
        val menuId: Int?,
        @SerializedName("menu_name")
        val menuName: String?,
        @SerializedName("menu_type_id")
        val menuTypeId: Int?,
        @SerializedName("url")
        val url: String?,
    ): BaseTrackingResponse()
}
