/*
 * Request body for checking a promotion code against a shopping cart. It extends BaseRequestModel,
 * and Gson binds the three nullable properties to snake_case keys.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

@StabilityInferred(parameters = 0)
data class GetValidationForPromotionCodeRequest(
    @SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?,
    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?,
    @SerializedName("promotion_code")
    val promotionCode: String?
) : BaseRequestModel()
