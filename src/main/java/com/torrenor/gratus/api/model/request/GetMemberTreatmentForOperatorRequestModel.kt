/*
 * Request body that identifies a booking set by its GUID string, sent under the booking_set_guid
 * key.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberTreatmentForOperatorRequestModel(
        @SerializedName("booking_set_guid")
        var bookingSetGuid: String? = null
) : BaseRequestModel(), Parcelable
