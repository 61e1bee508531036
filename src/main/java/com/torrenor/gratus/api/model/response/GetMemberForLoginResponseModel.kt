/*
 * Unwraps the member record returned under the m_MEMBER key at login; it stays null when that key
 * is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberForLoginResponseModel(

    @SerializedName("m_MEMBER")
    var member: MemberResponseModel? = null

) : BaseResponseModel(), Parcelable
