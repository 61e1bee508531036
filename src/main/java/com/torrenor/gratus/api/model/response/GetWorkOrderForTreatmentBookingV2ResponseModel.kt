/*
 * Gson fills a member and a treatment list from m_MEMBER and m_TREATMENT; both stay null when
 * absent, and @Parcelize parcels them.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetWorkOrderForTreatmentBookingV2ResponseModel(
    @SerializedName("m_MEMBER") var member: MemberResponseModel? = null,
    @SerializedName("m_TREATMENT") var treatment: List<TreatmentResponseModel>? = null
) : Parcelable
