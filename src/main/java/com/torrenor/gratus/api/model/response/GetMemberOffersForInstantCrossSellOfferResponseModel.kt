package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Whether to show the instant cross-sell offer pop-up, the offer page it opens and the member
 * action id to record when it is closed.
 */
@Parcelize
class GetMemberOffersForInstantCrossSellOfferResponseModel(

    @SerializedName("action_id_close_pop_up")
    var actionIdClosePopUp: Int? = null,

    @SerializedName("is_show_pop_up")
    var isShowPopUp: Boolean? = null,

    @SerializedName("offer_name")
    var offerName: String? = null,

    @SerializedName("url")
    var url: String? = null
) : BaseResponseModel()
