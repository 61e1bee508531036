/*
 * Gson request body that sends the nullable offer id under "offer_id".
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMemberOfferForNftBadgeVoucherRequest(
    @SerializedName("offer_id")
    val offerId: Int?)
