/*
 * Maps the "m_TREATMENT_SHOP" JSON array to a nullable list of shop models, left null when the key
 * is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentsForTreatmentShopV3ResponseModel(

    @SerializedName("m_TREATMENT_SHOP")
    var treatmentShop: List<TreatmentShopResponseModel>? = null

) : BaseResponseModel()
