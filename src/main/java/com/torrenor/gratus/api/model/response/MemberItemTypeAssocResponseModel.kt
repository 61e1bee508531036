/*
 * Carries one association between a member and an item type, read from JSON by Gson and made
 * parcelable by @Parcelize.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * displaySeq and effDt are stored exactly as received; nothing here sorts by the sequence or
 * parses the date string.
 */
@Parcelize
class MemberItemTypeAssocResponseModel(

        @SerializedName("display_seq")
        var displaySeq: Int? = null,

        @SerializedName("eff_dt")
        var effDt: String? = null,

        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,

        @SerializedName("member_id")
        var memberId: Int? = null,

        @SerializedName("member_item_types_assoc_cat_id")
        var memberItemTypesAssocCatId: Int? = null,

        @SerializedName("system_language_id")
        var systemLanguageId: Int? = null

) : BaseResponseModel()
