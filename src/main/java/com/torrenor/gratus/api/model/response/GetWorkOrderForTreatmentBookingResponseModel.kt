/*
 * Maps the JSON keys m_MEMBER and m_TREATMENT to a member and a nullable treatment list,
 * parcelable for passing between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetWorkOrderForTreatmentBookingResponseModel(
    @SerializedName("m_MEMBER") var member: MemberResponseModel? = null,
    @SerializedName("m_TREATMENT") var treatment: List<TreatmentResponseModel>? = null
) : Parcelable
