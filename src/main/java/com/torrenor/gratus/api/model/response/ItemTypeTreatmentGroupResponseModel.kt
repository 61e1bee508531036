/*
 * Carries one item type entry from a JSON response, where Gson fills each property from the
 * snake_case key named in its @SerializedName.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these primary-constructor properties only; since each
 * defaults to null, any field the JSON omits is left null.
 */
@Parcelize
class ItemTypeTreatmentGroupResponseModel(
    @SerializedName("display_seq")
    var displaySeq: Int? = null,
    @SerializedName("item_type_desc")
    var itemTypeDesc: String? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("item_type_intro")
    var itemTypeIntro: String? = null,
    @SerializedName("item_type_name")
    var itemTypeName: String? = null,
    @SerializedName("item_type_remark")
    var itemTypeRemark: String? = null,
    @SerializedName("item_type_short_name")
    var itemTypeShortName: String? = null
) : BaseResponseModel()
