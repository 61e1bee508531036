/*
 * Request body carrying a single optional app page id, sent as app_page_id.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberOffersForInstantCrossSellOfferRequestModel(

    @SerializedName("app_page_id")
    var appPageId: Int? = null

) : BaseRequestModel()
