/*
 * Wraps one MemberResponseModel from the JSON key m_MEMBER; it stays null when that key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberForUserPermissionResponseModel (

        @SerializedName("m_MEMBER")
        var member: MemberResponseModel? = null

) : BaseResponseModel(), Parcelable
