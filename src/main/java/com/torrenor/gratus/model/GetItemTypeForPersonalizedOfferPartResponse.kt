/*
 * Gson reads one JSON response into these nested Parcelable data classes. The outer response
 * carries the code and message required by BaseResponse, plus an optional result that wraps one
 * item type. That item's list holds option groups, and each group holds its options. Almost every
 * nested field is nullable, so a JSON key that is absent becomes null. @Parcelize generates the
 * Parcel code that lets instances be passed between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetItemTypeForPersonalizedOfferPartResponse (
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : Parcelable, BaseResponse() {
    /**
     * Wrapper whose single key names this endpoint's payload. The inner value may still be null
     * even when the wrapper is present.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Item_Type_For_Personalized_Offer_Part")
        val getItemTypeForPersonalizedOfferPart: GetItemTypeForPersonalizedOfferPart?
    ) : Parcelable

    /**
     * The JSON key "group_options" here holds a list of groups. The same key inside
     * GroupOptionGroup holds the individual options, so the two levels must not be swapped when
     * the model changes.
     */
    @Parcelize
    data class GetItemTypeForPersonalizedOfferPart(
        @SerializedName("brand_id")
        val brandId: Int?,

        @SerializedName("brand_name")
        val brandName: String?,

        @SerializedName("discounted_price")
        val discountedPrice: Double?,

        @SerializedName("discounted_price_text")
        val discountedPriceText: String?,

        @SerializedName("display_seq")
        val displaySeq: Int?,

        @SerializedName("group_options")
        val groupOptionGroups: List<GroupOptionGroup>?,

        @SerializedName("is_having_discounted_price")
        val isHavingDiscountedPrice: Boolean?,

        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,

        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("item_type_id_parent")
        val itemTypeIdParent: Int?,

        @SerializedName("item_type_image")
        val itemTypeImage: MultiMedia?,

        @SerializedName("item_type_name")
        val itemTypeName: String?,

        @SerializedName("price_type_id")
        val priceTypeId: Int?,

        @SerializedName("regular_price")
        val regularPrice: Double?
    ) : Parcelable

    /**
     * The minimum and maximum choice counts are kept exactly as received. Nothing in this class
     * checks them against the size of groupOptions.
     */
    @Parcelize
    data class GroupOptionGroup(
        @SerializedName("group_options")
        val groupOptions: List<GroupOption>?,

        @SerializedName("group_options_max_choices")
        val groupOptionsMaxChoices: Int?,

        @SerializedName("group_options_min_choices")
        val groupOptionsMinChoices: Int?,

        @SerializedName("is_enable")
        val isEnable: Boolean?,

        @SerializedName("item_type_group_id")
        val itemTypeGroupId: Int?,

        @SerializedName("item_type_name")
        val itemTypeName: String?
    ) : Parcelable

    @Parcelize
    data class GroupOption(
        @SerializedName("currency_id")
        val currencyId: Int?,

        @SerializedName("discounted_price")
        val discountedPrice: Double?,

        @SerializedName("group_options_max_choices")
        val groupOptionsMaxChoices: Int?,

        @SerializedName("is_enable")
        val isEnable: Boolean?,

        @SerializedName("item_type_group_id_parent")
        val itemTypeGroupIdParent: Int?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("item_type_name")
        val itemTypeName: String?,

        @SerializedName("price_type_id")
        val priceTypeId: Int?,

        @SerializedName("regular_price")
        val regularPrice: Double?
    ) : TrackingResponse()
}
