/*
 * Carries four optional remark texts for a shopping cart: banner, foreign delivery, referral and
 * treatment requirement. Gson reads each from its snake_case key and leaves it null when the key
 * is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShoppingCartRemarksResponseModel(
        @SerializedName("banner_remark")
        var bannerRemark: String? = null,
        @SerializedName("foreign_delivery_remark")
        var foreignDeliveryRemark: String? = null,
        @SerializedName("referral_remark")
        var referralRemark: String? = null,
        @SerializedName("treatment_requirement_remark")
        var treatmentRequirementRemark: String? = null
) : BaseResponseModel()
