/*
 * Holds a decoded work-order response for treatment booking: the member plus the list of
 * treatments, each null when absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetWorkOrderForTreatmentBookingV3ResponseModel(
    @SerializedName("m_MEMBER")
    var member: MemberResponseModel? = null,
    @SerializedName("m_TREATMENT")
    var treatment: List<TreatmentResponseModel>? = null
) : BaseResponseModel(), Parcelable
