/*
 * Holds a response whose only payload is one MemberResponseModel, read from the JSON key m_MEMBER.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberForMemberMapStatusResponseModel (

        @SerializedName("m_MEMBER")
        var member: MemberResponseModel? = null

) : BaseResponseModel(), Parcelable
