/*
 * Request model adding no fields of its own to BaseRequestModel.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GetDistrictGroupsForDmsTreatmentBookingRequestModel : BaseRequestModel(), Parcelable
