/*
 * Describes one item change in a subscription cart, sent as JSON under the keys given by
 * @SerializedName.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All seven properties are nullable Ints or a String with null defaults, so a no-argument instance
 * can be built and parcelled as is.
 */
@Parcelize
class SaveShoppingCartForSubscriptionItemUpdateRequestModel(

    @SerializedName("content_id")
    var contentId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("offer_id")
    var offerId: Int? = null,

    @SerializedName("price_type_id")
    var priceTypeId: Int? = null,

    @SerializedName("qty")
    var qty: Int? = null,

    @SerializedName("referral_code")
    var referralCode: String? = null,

    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null

) : BaseRequestModel(), Parcelable
