/*
 * Builds the JSON body for a campaign-linked shopping-cart update. The outer request carries cart
 * and campaign identifiers and action flags, a list of item types, and each item type holds its
 * own list of add-ons. Gson maps each property to the snake_case key named in its annotation, and
 * Parcelize lets the whole nested tree be passed in a Bundle or Intent. Every property is
 * nullable, so a caller can pass null for any value it lacks.
 */
package com.torrenor.gratus.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
class SaveShoppingCartForCampaignItemUpdateRequest(
    @SerializedName("campaign_code")
    val campaignCode: String?,
    @SerializedName("campaign_code_answer")
    val campaignCodeAnswer: String?,
    @SerializedName("campaign_group_guid")
    val campaignGroupGuid: String?,
    @SerializedName("campaign_id")
    val campaignId: Int?,
    @SerializedName("camapign_type_id")
    val campaignTypeId: Int?,
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("is_delete_item")
    val isDeleteItem: Boolean?,
    @SerializedName("is_new_cart")
    val isNewCart: Boolean?,
    @SerializedName("is_set_qty")
    val isSetQty: Boolean?,
    @SerializedName("item_types")
    val itemTypes: List<ItemType>?,
    @SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?,
    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?,
    @SerializedName("cart_object")
    val cartObject: @RawValue JsonElement?,
    @SerializedName("location_id")
    val locationId: Int? = null,
    @SerializedName("booking_start_dt")
    val bookingStartDt: String?=null
) : BaseRequestModel() {

    /**
     * Describes one cart line: quantity, price type, tier, upgrade and downgrade flags, and
     * referral codes, with shopCode optional. As a plain class it compares by identity, unlike
     * ItemTypesAddon.
     */
    @Parcelize
    class ItemType(
        @SerializedName("is_downgrade")
        val isDowngrade: Boolean?,
        @SerializedName("is_upgrade")
        val isUpgrade: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_parent")
        val itemTypeIdParent: Int?,
        @SerializedName("item_types_addon")
        val itemTypesAddon: List<ItemTypesAddon>?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("tier")
        val tier: Int?,
        @SerializedName("member_referral_code")
        val memberReferralCode: String?,
        @SerializedName("member_referral_code_shop")
        val memberReferralCodeShop: String?,
        @SerializedName("staff_id_referral")
        val staffIdReferral: String?,
        @SerializedName("staff_id_referral_shop")
        val staffIdReferralShop: String?,
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String?,
        @SerializedName("member_offer_id")
        val memberOfferId: Int?,
        @SerializedName("doctor_code")
        val doctorCode: String?,
        @SerializedName("shop_code")
        val shopCode: String?=null
    ) : BaseRequestModel()

    /**
     * Describes an add-on under its parent ItemType. As a data class it gets value equality and
     * copy(), so two add-ons holding the same four values are equal.
     */
    @Parcelize
    data class ItemTypesAddon(
        @SerializedName("item_type_group_id_parent")
        val itemTypeGroupIdParent: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?
    ) : BaseRequestModel()
}
