/*
 * Gson target carrying a list from t_MEMBER_TERM_AND_CONDITION plus the success_message string.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent keys leave null, not an empty list or string.
 */
@Parcelize
class SaveMemberMapForOnlineConsentFormResponseModel(

	@field:SerializedName("t_MEMBER_TERM_AND_CONDITION")
	var memberTermAndCondition: List<MemberTermAndConditionResponseModel>? = null,
	@field:SerializedName("success_message")
	var successMessage: String? = null) : BaseResponseModel(),Parcelable
