/*
 * Holds one item type as Gson reads it from JSON, including its content treatment and
 * term-and-condition lists, and implements Parcelable so it can be passed between Android
 * components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any key absent from the JSON stays null after parsing.
 */
@Parcelize
class ItemTypeLeafResponseModel(

    @SerializedName("brand_id_mdb")
    var brandIdMdb: Int? = null,

    @SerializedName("item_type_desc")
    var itemTypeDesc: String? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("item_type_name")
    var itemTypeName: String? = null,

    @SerializedName("item_type_short_name")
    var itemTypeShortName: String? = null,

    @SerializedName("m_CONTENT_TREATMENT")
    var contentTreatment: List<ContentTreatmentResponseModel>? = null,

    @SerializedName("m_TERM_AND_CONDITION")
    var termAndCondition: List<TermAndConditionResponseModel>? = null

):BaseResponseModel(),Parcelable
