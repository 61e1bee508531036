/*
 * Names the single member offer to activate, sent under the member_offer_id key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberOfferForActivateOfferRequestModel(
  @SerializedName("member_offer_id")
  var memberOfferId: Int? = null

) : BaseRequestModel()
