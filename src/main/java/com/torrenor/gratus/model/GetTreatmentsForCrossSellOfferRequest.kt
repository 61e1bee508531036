/*
 * A Parcelable request model whose brand id Gson writes under brand_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTreatmentsForCrossSellOfferRequest(
		@SerializedName("brand_id") val brandId: String?) : BaseRequestModel()
