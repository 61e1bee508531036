/*
 * Declares no keys of its own; only keys declared by BaseResponseModel are read.
 */
package com.torrenor.gratus.api.model.response

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberTreatmentForCancelBookingV3ResponseModel : BaseResponseModel()
