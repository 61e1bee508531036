/*
 * Gson request body that accepts or declines a member treatment for a booking set and brand, and
 * is Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveInboxForMemberTreatmentAcceptRequest(

        @SerializedName("booking_set_guid")
        val bookingSetGuid: String?,
        @SerializedName("brand_id_tr")
        val brandIdTr: Int?,
        @SerializedName("is_accept")
        val isAccept: Boolean?

) : BaseRequestModel(), Parcelable
