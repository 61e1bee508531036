/*
 * Has no properties, so parcelling writes nothing and restores a fresh instance.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentForCancelBookingV2ResponseModel : Parcelable
