/*
 * Holds the reply to a two-step treatment checkout: a query string, a nested token object read
 * from the key t_TOKEN, the nested booking result and the work order guid, each null when absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForTreatmentCheckOutForTwoStepResponseModel(
    @SerializedName("query_string")
    var queryString: String? = null,
    @SerializedName("t_TOKEN")
    var token: TokenResponseModel? = null,
    @SerializedName("treatment_booking_result")
    var treatmentBookingResult: TreatmentBookingResultResponseModel? = null,
    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null
) : BaseResponseModel()
