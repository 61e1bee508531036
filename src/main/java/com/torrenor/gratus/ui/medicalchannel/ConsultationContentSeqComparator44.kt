/*
 * Orders consultation contents by ascending displaySeq so they can be sorted into display order.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.model.GetContentsForMedicalChannelConsultationResponse

class ConsultationContentSeqComparator44 : Comparator<GetContentsForMedicalChannelConsultationResponse.Content> {
    override fun compare(o1: GetContentsForMedicalChannelConsultationResponse.Content, o2: GetContentsForMedicalChannelConsultationResponse.Content): Int {
        // compareValues ranks a null displaySeq before any non-null value, so contents without a
        // sequence come first.
        return compareValues(o1.displaySeq, o2.displaySeq)
    }
}
