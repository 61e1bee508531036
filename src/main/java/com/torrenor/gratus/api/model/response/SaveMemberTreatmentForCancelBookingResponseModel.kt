/*
 * An empty result type: Gson ignores every response key, and the parcel stays empty.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentForCancelBookingResponseModel : Parcelable
