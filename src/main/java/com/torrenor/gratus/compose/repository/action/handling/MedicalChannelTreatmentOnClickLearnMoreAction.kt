/*
 * Carries the learn-more button of a medical channel treatment response, which may be null, to its
 * click handler.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentResponse

data class MedicalChannelTreatmentOnClickLearnMoreAction(
    val buttonLearnMore: GetContentsForMedicalChannelTreatmentResponse.ButtonLearnMore?
): IComposeAction
