/*
 * A Gson target holding member, token and treatment objects; any key missing from the JSON leaves
 * its field at the null default.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberForRegistrationAndTreatmentBookingResponseModel(

	@field:SerializedName("m_MEMBER")
	var member: MemberResponseModel? = null,
	@field:SerializedName("t_TOKEN")
	var token: TokenResponseModel? = null,
	@field:SerializedName("t_TREATMENT")
	var treatment: TreatmentResponseModel? = null) : Parcelable
