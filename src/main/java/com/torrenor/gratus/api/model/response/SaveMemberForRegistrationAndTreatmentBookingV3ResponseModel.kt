/*
 * Gson target like the non-V3 reply, with an extra optional_tr_conflict object; each field stays
 * null when its JSON key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Also extends BaseResponseModel, which the non-V3 class does not.
 */
@Parcelize
class SaveMemberForRegistrationAndTreatmentBookingV3ResponseModel(



	@field:SerializedName("m_MEMBER")
	var member: MemberResponseModel? = null,
	@field:SerializedName("optional_tr_conflict")
	var optionalTrConflict: OptionalTrConflictResponseModel? = null,
	@field:SerializedName("t_TOKEN")
	var token: TokenResponseModel? = null,
	@field:SerializedName("t_TREATMENT")
    var treatment: TreatmentResponseModel? = null) : BaseResponseModel(),Parcelable
