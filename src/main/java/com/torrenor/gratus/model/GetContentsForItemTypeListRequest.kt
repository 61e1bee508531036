/*
 * Describes a JSON request of optional filters, contract ids, price bounds and item types, with
 * each property mapped to its wire key by Gson's SerializedName. The outer class and its five
 * nested types all use Parcelize, so the whole tree can be written to an Android Parcel. Every
 * field is nullable, and nothing in the shown code checks that any of them is set.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so any state declared in
 * BaseRequestModel's body is not carried through a Parcel; the plugin also requires
 * BaseRequestModel to be Parcelable.
 */
@Parcelize
data class GetContentsForItemTypeListRequest(
    @SerializedName("filter_id_sorting")
    val filterIdSorting: Int?,
    @SerializedName("filter_tag_id_cats")
    val filterTagIdCats: List<FilterTagIdCat>?,
    @SerializedName("filter_tag_ids")
    val filterTagIds: List<FilterTagId>?,
    @SerializedName("is_on_sale")
    val isOnSale: Boolean?,
    @SerializedName("m_ITEM_TYPES")
    val itemTypes: List<ItemType>?,
    @SerializedName("member_contract_dtl_id")
    val memberContractDtlId: Int?,
    @SerializedName("member_contract_id")
    val memberContractId: Int?,
    @SerializedName("page_no_fetch_next")
    val pageNoFetchNext: Int?,
    @SerializedName("price_range_end")
    val priceRangeEnd: Int?,
    @SerializedName("price_range_start")
    val priceRangeStart: Int?,
    @SerializedName("referral_code")
    val referralCode: String?,
    @SerializedName("row_no_fetch_next")
    val rowNoFetchNext: Int?
) : BaseRequestModel() {
    /**
     * Has the same shape as FilterTagIdCat, but the two are separate types under different outer
     * keys and cannot be swapped.
     */
    @Parcelize
    data class FilterTagId(
        @SerializedName("tag_id")
        val tagId: Int?
    ) : Parcelable

    @Parcelize
    data class FilterTagIdCat(
        @SerializedName("tag_id")
        val tagId: Int?
    ) : Parcelable

    /**
     * purchaseTypeId here and the one inside purchaseType are separate JSON keys, and nothing in
     * the code keeps them equal.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("campaign_code")
        val campaignCode: String?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("is_disabled")
        val isDisabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_ITEM_TYPE_TREATMENT_GROUP")
        val itemTypeTreatmentGroup: ItemTypeTreatmentGroup?,
        @SerializedName("price_discount")
        val priceDiscount: Int?,
        @SerializedName("price_regular")
        val priceRegular: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("purchase_text")
        val purchaseText: String?,
        @SerializedName("purchase_type")
        val purchaseType: PurchaseType?,
        @SerializedName("purchase_type_id")
        val purchaseTypeId: Int?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("treatment_group_item_type_id")
        val treatmentGroupItemTypeId: Int?
    ) : Parcelable

    /**
     * Its itemTypeId is separate from the enclosing ItemType's itemTypeId.
     */
    @Parcelize
    data class ItemTypeTreatmentGroup(
        @SerializedName("item_type_id")
        val itemTypeId: Int?
    ) : Parcelable

    /**
     * Serialized as a nested object under the key "purchase_type".
     */
    @Parcelize
    data class PurchaseType(
        @SerializedName("purchase_type_id")
        val purchaseTypeId: Int?,
        @SerializedName("purchase_type_text")
        val purchaseTypeText: String?
    ) : Parcelable
}
