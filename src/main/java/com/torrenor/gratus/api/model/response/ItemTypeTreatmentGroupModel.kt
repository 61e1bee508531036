/*
 * Holds one item type entry that Gson decodes from JSON, mapping each snake_case key through
 * @SerializedName onto a nullable, mutable property.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and any key absent
 * from the JSON stays null.
 */
@Parcelize
class ItemTypeTreatmentGroupModel(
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
