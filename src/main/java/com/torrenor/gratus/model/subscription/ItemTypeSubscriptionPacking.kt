package com.torrenor.gratus.model.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One packing of a subscription item: its price, the price type and member offer to add it to the
 * cart with, and the display texts.
 */
@Parcelize
data class ItemTypeSubscriptionPacking(
    @SerializedName("currency_id_price")
    val currencyIdPrice: Int?,
    @SerializedName("is_my_favourite")
    val isMyFavourite: Boolean?,
    @SerializedName("is_subscription_club")
    val isSubscriptionClub: Boolean?,
    @SerializedName("item_price")
    val itemPrice: Double?,
    @SerializedName("item_price_regular")
    val itemPriceRegular: Double?,
    @SerializedName("item_type_id")
    val itemTypeId: Int?,
    @SerializedName("item_type_short_name")
    val itemTypeShortName: String?,
    @SerializedName("member_offer_id")
    val memberOfferId: Int?,
    @SerializedName("price_display")
    val priceDisplay: String?,
    @SerializedName("price_type_id")
    val priceTypeId: Int?
) : Parcelable
