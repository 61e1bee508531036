/*
 * Request body that pairs an operator with a booking set guid and a location id. Gson writes each
 * property under its SerializedName key, and @Parcelize makes the class Parcelable.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.OperatorModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentForOperatorRequestModel(
        @SerializedName("booking_set_guid")
        var bookingSetGuid: String? = null,

        @SerializedName("location_id")
        var locationId: Int? = null,

        @SerializedName("operator")
        var operator: OperatorModel? = null) : BaseRequestModel()
