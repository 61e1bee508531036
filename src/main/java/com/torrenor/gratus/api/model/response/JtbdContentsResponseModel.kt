/*
 * Holds one content entry decoded from JSON with Gson, mapping snake_case keys onto properties and
 * splitting its item types into separate all, product and treatment lists.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null instead of failing.
 */
@Parcelize
class JtbdContentsResponseModel(
    @SerializedName("content_id")
    var contentId : Int? = null,
    @SerializedName("content_id_offer")
    var contentIdOffer : Int? = null,
    @SerializedName("content_name")
    var contentName : String? = null,
    @SerializedName("display_seq")
    var displaySeq : Int? = null,
    @SerializedName("item_types_all")
    var itemTypesAll : List<ItemTypesAllResponseModel>? = null,
    @SerializedName("item_types_product")
    var itemTypesProduct : List<ItemTypesProductResponseModel>? = null,
    @SerializedName("item_types_treatment")
    var itemTypesTreatment : List<ItemTypesTreatmentResponseModel>? = null
) : BaseResponseModel()
