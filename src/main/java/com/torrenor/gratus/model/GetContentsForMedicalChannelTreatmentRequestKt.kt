@file:JvmName("GetContentsForMedicalChannelTreatmentRequestKt")

package com.torrenor.gratus.model

/**
 * Callers get page 1 and a null filter id unless they pass others.
 */
fun buildGetContentsForMedicalChannelTreatmentRequest(
        filterId: Int? = null,
        pageNo: Int? = 1
): GetContentsForMedicalChannelTreatmentRequest = GetContentsForMedicalChannelTreatmentRequest(
        filterId = filterId,
        pageNo = pageNo
)
