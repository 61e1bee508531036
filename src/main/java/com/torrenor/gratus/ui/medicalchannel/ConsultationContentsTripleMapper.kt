/*
 * Pairs a consultation-contents response with the sequence number and section stored at
 * construction, giving a Triple in which the response stays tied to the section it was requested
 * for.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.GetContentsForMedicalChannelConsultationResponse

class ConsultationContentsTripleMapper(private val pair: Pair<Int, SectionResponseModel>)
    : (GetContentsForMedicalChannelConsultationResponse) -> Triple<Int, SectionResponseModel, GetContentsForMedicalChannelConsultationResponse> {
    override fun invoke(response: GetContentsForMedicalChannelConsultationResponse): Triple<Int, SectionResponseModel, GetContentsForMedicalChannelConsultationResponse> = Triple(pair.first, pair.second, response)
}
