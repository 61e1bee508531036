/*
 * Request body selecting campaign offers by an optional page id and item type id, both mapped by
 * Gson to snake_case keys.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberOffersForCampaignOfferRequestModel(

    @SerializedName("app_page_id")
    var appPageId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null

) : BaseRequestModel()
