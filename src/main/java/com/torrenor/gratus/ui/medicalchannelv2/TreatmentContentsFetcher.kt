/*
 * Loads medical channel treatment contents for the request given at construction, returning a
 * Result instead of throwing.
 */
package com.torrenor.gratus.ui.medicalchannelv2

import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentRequest
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentResponse
import kotlinx.coroutines.CoroutineScope

class TreatmentContentsFetcher(
        private val model: MedicalChannelV2ViewModel,
        private val request: GetContentsForMedicalChannelTreatmentRequest,
        val scope: CoroutineScope) {

    /**
     * blockingFirst blocks the calling thread until the first response arrives; any error it
     * throws, such as on an empty stream, becomes a failure.
     */
    suspend operator fun invoke(): Result<GetContentsForMedicalChannelTreatmentResponse> = try {
        Result.success(model.repoOfMedicalChannel.getGetContentsForMedicalChannelTreatment(request).blockingFirst())
    } catch (error: Throwable) {
        Result.failure(error)
    }
}
