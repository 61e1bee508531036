/*
 * Models the JSON body that saves a shopping cart line after an item changes. It carries cart,
 * item, price, quantity and referral identifiers, plus a list of item types, each with its own
 * add-ons. Gson maps each property to the snake_case key in its SerializedName, and Parcelize lets
 * the whole tree pass through a Parcel. Every field is nullable, so callers may leave unused ones
 * unset.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * cartObject holds any JSON tree; RawValue makes Parcelize write it with Parcel.writeValue, so the
 * compiler does not check that it can be parcelled.
 */
@Parcelize
data class SaveShoppingCartForItemUpdateRequest(

    @SerializedName("campaign_group_guid")
    val campaignGroupGuid: String?,

    @SerializedName("content_id")
    val contentId: Int?,

    @SerializedName("device_guid")
    val deviceGuid: String?,

    @SerializedName("is_set_qty")
    val isSetQty: Boolean?,

    @SerializedName("item_type_id")
    val itemTypeId: Int?,

    @SerializedName("member_referral_code")
    val memberReferralCode: String?,

    @SerializedName("member_referral_code_shop")
    val memberReferralCodeShop: String?,

    @SerializedName("staff_id_referral")
    val staffIdReferral: String?,

    @SerializedName("staff_id_referral_shop")
    val staffIdReferralShop: String?,

    @SerializedName("price_type_id")
    val priceTypeId: Int?,

    @SerializedName("qty")
    val qty: Int?,

    @SerializedName("shopping_cart_dtl_guid")
    val shoppingCartDtlGuid: String?,

    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?,

    @SerializedName("cart_object")
    val cartObject: @RawValue JsonElement?,

    @SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?,

    @SerializedName("item_types")
    val itemTypes: List<ItemType>?

) : BaseRequestModel() {

    /**
     * One entry of itemTypes; itemTypeAddOns nests the add-ons chosen for this type.
     */
    @Parcelize
    data class ItemType(

        @SerializedName("item_type_id_parent")
        val itemTypeIdParent: Int?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("price_type_id")
        val priceTypeId: Int?,

        @SerializedName("item_types_addon")
        val itemTypeAddOns: List<ItemTypeAddOn>?

    ) : Parcelable

    /**
     * Add-on quantity is kept here, apart from the line's own qty.
     */
    @Parcelize
    data class ItemTypeAddOn(

        @SerializedName("item_type_group_id_parent")
        val itemTypeGroupIdParent: Int?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("price_type_id")
        val priceTypeId: Int?,

        @SerializedName("qty")
        val qty: Int?

    ) : Parcelable
}
