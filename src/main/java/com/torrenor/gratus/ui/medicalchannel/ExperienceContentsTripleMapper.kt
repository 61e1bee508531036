/*
 * Wraps an experience-contents response in a Triple with the sequence number and section held from
 * construction, so downstream code can match each response to its section.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.GetContentsForMedicalChannelExperienceResponse

class ExperienceContentsTripleMapper (private val pair: Pair<Int, SectionResponseModel>)
    : (GetContentsForMedicalChannelExperienceResponse) -> Triple<Int, SectionResponseModel, GetContentsForMedicalChannelExperienceResponse> {
    override fun invoke(response: GetContentsForMedicalChannelExperienceResponse): Triple<Int, SectionResponseModel, GetContentsForMedicalChannelExperienceResponse> = Triple(pair.first, pair.second, response)
}
