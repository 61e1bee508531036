/*
 * Maps a treatment-booking work order response to the nine-slot tuple, filling only the remark and
 * the work-order id and passing the missing-field flags through.
 */
package com.torrenor.gratus.ui.memberregistration

import com.torrenor.gratus.model.GetWorkOrderForTreatmentBookingResponse
import com.torrenor.gratus.model.tuples.Nonuple

internal class WorkOrderToNonuple(private val missingEmail: Boolean,
                                  private val missingBirthday: Boolean,
                                  private val missingGender: Boolean
) : (GetWorkOrderForTreatmentBookingResponse) -> Nonuple<String, String, String, String, String, String, Boolean, Boolean, Boolean> {

  override fun invoke(response: GetWorkOrderForTreatmentBookingResponse): Nonuple<String, String, String, String, String, String, Boolean, Boolean, Boolean> {
    val treatments = response.responseResult.getWorkOrderForTreatmentBookingV3.treatments
    // Only the first treatment is read; a null or empty list leaves both remark and work-order id
    // as empty strings.
    val remark = treatments?.firstOrNull()?.remark ?: ""
    val workOrderGuid = treatments?.firstOrNull()?.workOrderGuid ?: ""
    return Nonuple(remark, workOrderGuid, "", "", "", "", missingEmail, missingBirthday, missingGender)
  }
}
