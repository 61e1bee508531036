/*
 * Carries the booking request set id and its status id from a save response; unlike the offer
 * models, it has no BaseResponseModel parent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentBookingForShoppingCartTreatmentResponseModel(

		@field:SerializedName("booking_request_set_id")
		var bookingRequestSetId: Int? = null,

		@field:SerializedName("booking_request_set_status_id")
		var bookingRequestSetStatusId: Int? = null
) : Parcelable
