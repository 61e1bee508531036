/*
 * Holds one menu entry that Gson parses from snake_case keys: its id, parent id, display order,
 * type id, name, description and url, all nullable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SubmenuResponseModel(

    @SerializedName("display_seq")
    var displaySeq: Int? = null,

    @SerializedName("menu_desc")
    var menuDesc: String? = null,

    @SerializedName("menu_id")
    var menuId: Int? = null,

    @SerializedName("menu_id_parent")
    var menuIdParent: Int? = null,

    @SerializedName("menu_name")
    var menuName: String? = null,

    @SerializedName("menu_type_id")
    var menuTypeId: Int? = null,

    @SerializedName("url")
    var url: String? = null

): BaseResponseModel()
