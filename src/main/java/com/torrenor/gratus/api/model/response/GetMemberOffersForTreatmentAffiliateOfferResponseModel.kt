/*
 * Carries one treatment affiliate offer with its pop-up content and two URLs; Gson maps it from
 * JSON, and @Parcelize makes it passable between Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isShowPopUp is a nullable Boolean, so callers must treat null apart from false.
 */
@Parcelize
class GetMemberOffersForTreatmentAffiliateOfferResponseModel(
        @SerializedName("action_id_close_pop_up")
        var actionIdClosePopUp: Int? = null,
        @SerializedName("brand_id")
        var brandId: Int? = null,
        @SerializedName("is_show_pop_up")
        var isShowPopUp: Boolean? = null,
        @SerializedName("offer_id")
        var offerId: Int? = null,
        @SerializedName("pop_up_content")
        var popUpContent: String? = null,
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("url_landing")
        var urlLanding: String? = null
) : BaseResponseModel()
