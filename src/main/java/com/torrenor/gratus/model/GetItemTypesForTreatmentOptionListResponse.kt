/*
 * Maps a JSON reply listing the item types offered for one treatment option into nested data
 * classes for Gson. Data flows from the top-level response, through ResponseResult, to one
 * GetItemTypesForTreatmentOptionList, whose itemTypes hold GroupOption lists that can nest to any
 * depth. Each SerializedName must match the server's key exactly, or that field is left unfilled.
 * The classes hold no logic or shared state.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members, so shared code can read status
 * without knowing this type; responseResult may be null and must be checked before reading the
 * list.
 */
data class GetItemTypesForTreatmentOptionListResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Mirrors the JSON nesting with one keyed object; unlike the classes below it, it is not
     * Parcelize.
     */
    data class ResponseResult(
    @SerializedName("Get_Item_Types_For_Treatment_Option_List")
        val getItemTypesForTreatmentOptionList: GetItemTypesForTreatmentOptionList?
    )

    /**
     * discountedPrice is the only non-nullable field, and under Gson's reflective mapping a
     * missing key leaves it at 0.0 rather than failing. As a Parcelize class, every property type
     * it holds, including GroupOption and MultiMedia, must itself be parcelable.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("currency_id")
        val currencyId: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double,

        @SerializedName("group_options")
        val groupOptions: List<GroupOption>?,
        @SerializedName("is_editable")
        val isEditable: Boolean?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("is_new_cart")
        val isNewCart: Boolean?,
        @SerializedName("is_selected")
        val isSelected: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("member_offer_id")
        val memberOfferId: Int?
    ) : TrackingResponse()

    /**
     * groupOptions refers back to this class, so code walking the tree recurses until a list is
     * null or empty. The min and max choice counts are stored from the server but not enforced
     * here.
     */
    @Parcelize
    data class GroupOption(
        @SerializedName("currency_id")
        val currencyId: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double,
        @SerializedName("group_options")
        val groupOptions: List<GroupOption>?,
        @SerializedName("group_options_max_choices")
        val groupOptionsMaxChoices: Int?,
        @SerializedName("group_options_min_choices")
        val groupOptionsMinChoices: Int?,
        @SerializedName("is_default")
        val isDefault: Boolean?,
        @SerializedName("is_editable")
        val isEditable: Boolean?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("is_selected")
        val isSelected: Boolean?,
        @SerializedName("item_type_group_id")
        val itemTypeGroupId: Int?,
        @SerializedName("item_type_group_id_parent")
        val itemTypeGroupIdParent: Int?,
        @SerializedName("item_type_group_name")
        val itemTypeGroupName: String?,
        @SerializedName("item_type_group_type_id")
        val itemTypeGroupTypeId: ItemTypeGroupTypeId?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("option_type_name")
        val optionTypeName: String?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("redirect_url")
        val redirectUrl: String?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("member_offer_id")
        val memberOfferId: Int?
    ) : TrackingResponse()

    /**
     * Carries the parent item's id and name, its item types, two media lists keyed separately, and
     * minPrice as sent by the server rather than computed from the item prices.
     */
    @Parcelize
    data class GetItemTypesForTreatmentOptionList(
        @SerializedName("currency_id")
        val currencyId: Int?,
        @SerializedName("item_type_id_parent")
        val itemTypeIdParent: Int?,
        @SerializedName("item_type_name_parent")
        val itemTypeNameParent: String?,
        @SerializedName("item_types")
        val itemTypes: List<ItemType>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_MULTIMEDIA_POST")
        val postMultiMedias: List<MultiMedia>?,
        @SerializedName("min_price")
        val minPrice: Double?
    ) : TrackingResponse()
}
