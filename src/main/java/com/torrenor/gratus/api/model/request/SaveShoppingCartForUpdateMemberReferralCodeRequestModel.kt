/*
 * Request body that sets a member referral code on a shopping cart. The cart is picked by its
 * shopping_cart_type_id.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForUpdateMemberReferralCodeRequestModel(
    @SerializedName("member_referral_code") var memberReferralCode: String? = null,
    @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null
) : BaseRequestModel(), Parcelable
