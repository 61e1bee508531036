/*
 * Request body for saving a cart entry when a subscription item changes. Gson writes each property
 * under its snake_case key, and @Parcelize generates the Parcel code so the request can travel
 * between screens. All fields are nullable.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Referral fields come in pairs: a plain value and a separate value under a "_shop" key, each sent
 * independently.
 */
@Parcelize
class SaveShoppingCartForSubscriptionItemUpdateRequest(
    @SerializedName("content_id")
    val contentId: Int?,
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
    @SerializedName("offer_id")
    val offerId: Int?,
    @SerializedName("price_type_id")
    val priceTypeId: Int?,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("referral_code")
    val referralCode: String?,
    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?
) : BaseRequestModel()
