/*
 * Request body for saving shop details, which Gson writes under the snake_case keys; @Keep stops
 * shrinking from removing or renaming the class.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class SaveShopInfoRequest(

    @SerializedName(value = "profile_image_url")
    val profileImageUrl: String?,

    @SerializedName(value = "shop_introduction")
    val shopIntroduction: String?,

    @SerializedName(value = "shop_name")
    val shopName: String?

)
