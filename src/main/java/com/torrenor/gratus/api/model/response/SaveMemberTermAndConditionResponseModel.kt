/*
 * Gson reads the t_MEMBER_TERM_AND_CONDITION key into this list, which is null rather than empty
 * when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTermAndConditionResponseModel(

		@field:SerializedName("t_MEMBER_TERM_AND_CONDITION")
		var memberTermAndCondition: List<MemberTermAndConditionResponseModel>? = null
) : BaseResponseModel(), Parcelable
