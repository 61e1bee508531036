/*
 * Gson target whose only field is the member object under m_MEMBER, null if that key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberForUpdateProfileImageResponseModel(

	@field:SerializedName("m_MEMBER")
	var member: MemberResponseModel? = null) : BaseResponseModel(),Parcelable
