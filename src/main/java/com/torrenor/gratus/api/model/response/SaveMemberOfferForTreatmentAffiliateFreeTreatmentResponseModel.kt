/*
 * Gson maps the member_id, member_offer_id and offer_id_free_treatment keys onto three nullable
 * Int fields, which stay null when a key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, not inherited BaseResponseModel state.
 */
@Parcelize
class SaveMemberOfferForTreatmentAffiliateFreeTreatmentResponseModel(

		@field:SerializedName("member_id")
		var memberId: Int? = null,

		@field:SerializedName("member_offer_id")
		var memberOfferId: Int? = null,

		@field:SerializedName("offer_id_free_treatment")
		var offerIdFreeTreatment: Int? = null
) : BaseResponseModel(), Parcelable
