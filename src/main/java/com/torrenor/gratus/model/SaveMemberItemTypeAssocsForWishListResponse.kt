/*
 * Gson maps the wish-list save response into three nested levels: response_result holds
 * Save_Member_Item_Type_Assocs_For_Wish_List, which holds m_MEMBER_ITEM_TYPE_ASSOC with the saved
 * member-to-item-type association. The nested classes are Parcelable and extend
 * BaseTrackingResponse.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SaveMemberItemTypeAssocsForWishListResponse(
    @SerializedName("response_result")
    val responseResult: ResponseResult
) {
    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Member_Item_Type_Assocs_For_Wish_List")
        val saveMemberItemTypeAssocsForWishList: SaveMemberItemTypeAssocsForWishList
    ) : BaseTrackingResponse()

    @Parcelize
    data class SaveMemberItemTypeAssocsForWishList(
        @SerializedName("m_MEMBER_ITEM_TYPE_ASSOC")
        val memberItemTypeAssoc: MemberItemTypeAssoc
    ) : BaseTrackingResponse()

    /**
     * Gson fills fields by reflection, so a missing key leaves an Int at 0 and effDt null despite
     * its non-null type.
     */
    @Parcelize
    data class MemberItemTypeAssoc(
        @SerializedName("display_seq")
        val displaySeq: Int,
        @SerializedName("eff_dt")
        val effDt: String,
        @SerializedName("item_type_id")
        val itemTypeId: Int,
        @SerializedName("member_id")
        val memberId: Int,
        @SerializedName("member_item_types_assoc_cat_id")
        val memberItemTypesAssocCatId: Int,
        @SerializedName("system_language_id")
        val systemLanguageId: Int
    ) : BaseTrackingResponse()
}
