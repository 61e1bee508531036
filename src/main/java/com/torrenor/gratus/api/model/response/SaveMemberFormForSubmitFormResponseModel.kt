/*
 * Gson reads the t_MEMBER_FORM object into one nullable field, left null when that key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberFormForSubmitFormResponseModel(

	@field:SerializedName("t_MEMBER_FORM")
	var memberForm: MemberFormResponseModel? = null) : BaseResponseModel(),Parcelable
