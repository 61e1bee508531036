/*
 * Fetches the medical channel landing contents through the view model's repository using a default
 * request, blocking the calling thread until the first response arrives.
 */
package com.torrenor.gratus.ui.medicalchannelv2

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse

class LandingContentsFetcher(private val model: MedicalChannelV2ViewModel) {

    suspend operator fun invoke(): GetContentsForMedicalChannelLandingResponse {
        return model.repoOfMedicalChannel.getContentsForMedicalChannelLanding(BaseRequestModel()).blockingFirst()
    }
}
