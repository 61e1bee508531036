/*
 * Same single nullable m_MEMBER field as the profile-image reply; Gson leaves it null when the key
 * is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberForUpdateProfileResponseModel(

	@field:SerializedName("m_MEMBER")
	var member: MemberResponseModel? = null) : BaseResponseModel(),Parcelable
