/*
 * Holds optional lists of menu types and menus for a sitemap request, serialized under menu_types
 * and menus.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.MenuTypesModel
import com.torrenor.gratus.api.model.response.MenusModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these two constructor properties to a Parcel.
 */
@Parcelize
class GetMenusForSitemapRequestModel(
    @SerializedName("menu_types")
    var menuTypes: List<MenuTypesModel>? = null,
    @SerializedName("menus")
    var menus: List<MenusModel>? = null
) : BaseRequestModel(), Parcelable
