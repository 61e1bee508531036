/*
 * Request model with no constructor properties, so Parcelize writes nothing of its own.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberTreatmentMemberCourseForMemberTreatmentRequestModel
: BaseRequestModel(), Parcelable
