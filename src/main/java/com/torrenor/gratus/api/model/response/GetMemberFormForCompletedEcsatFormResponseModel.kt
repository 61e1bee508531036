/*
 * Wraps one MemberFormResponseModel from the JSON key t_MEMBER_FORM; the property stays null when
 * the response omits that key.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberFormForCompletedEcsatFormResponseModel (

        @SerializedName("t_MEMBER_FORM")
        var memberForm: MemberFormResponseModel? = null

) : BaseResponseModel(), Parcelable
