/*
 * Describes the request body for sitemap menus: optional menu type ids, optional menu ids and a
 * force-reload flag, each bound to its JSON key by SerializedName.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

data class GetMenusForSiteMapRequest(
    @SerializedName("menu_types")
    val menuTypes: List<MenuType>?,
    @SerializedName("menus")
    val menus: List<Menu>?,
    @SerializedName("is_force_reload")
    val isForceReload: Boolean?,
): BaseRequestModel() {

    /**
     * Each entry wraps a single id, so the list serializes as objects with a menu_type_id key, not
     * as bare numbers.
     */
    @Parcelize
    data class MenuType(
        @SerializedName("menu_type_id")
        val menuTypeId: Int?,
    ): BaseTrackingResponse()

    @Parcelize
    data class Menu(
        @SerializedName("menu_id")
        val menuId: Int?
    ): BaseTrackingResponse()
}
