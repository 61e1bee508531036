/*
 * Holds the menu list returned for a sitemap, decoded from JSON by Gson.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A missing m_MENU key leaves menu null rather than empty.
 */
@Parcelize
class GetMenusForSitemapResponseModel(
            @SerializedName("m_MENU")
        var menu: List<MenuResponseModel>? = null) : BaseResponseModel()
