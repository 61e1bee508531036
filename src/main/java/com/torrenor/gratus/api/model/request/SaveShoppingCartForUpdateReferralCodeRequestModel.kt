/*
 * Request body that puts a referral code on the shopping cart of the given type. Gson sends it as
 * referral_code and shopping_cart_type_id.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForUpdateReferralCodeRequestModel(
    @SerializedName("referral_code") var referralCode: String? = null,
    @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null
) : BaseRequestModel(), Parcelable
