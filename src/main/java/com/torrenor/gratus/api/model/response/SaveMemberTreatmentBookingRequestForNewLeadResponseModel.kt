/*
 * Gson reads a new-lead booking request response into these fields: the booking date as a raw
 * string, plus the booking request, timeslot, lead, member and shop_id_wem ids.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so absent JSON keys leave null values.
 */
@Parcelize
class SaveMemberTreatmentBookingRequestForNewLeadResponseModel(

		@field:SerializedName("booking_date")
		var bookingDate: String? = null,

		@field:SerializedName("booking_request_id")
		var bookingRequestId: Int? = null,

		@field:SerializedName("booking_timeslot_id")
		var bookingTimeslotId: Int? = null,

		@field:SerializedName("lead_id")
		var leadId: Int? = null,

		@field:SerializedName("member_id")
		var memberId: Int? = null,

		@field:SerializedName("shop_id_wem")
		var shopIdWem: Int? = null
) : Parcelable
