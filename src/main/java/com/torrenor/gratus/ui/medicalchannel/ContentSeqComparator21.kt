/*
 * Orders channel contents by ascending displaySeq.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.model.GetContentsForMedicalChannelContentResponse

class ContentSeqComparator21 : Comparator<GetContentsForMedicalChannelContentResponse.Content> {
    override fun compare(o1: GetContentsForMedicalChannelContentResponse.Content, o2: GetContentsForMedicalChannelContentResponse.Content): Int {
        // If displaySeq is null, compareValues puts that content before all contents that have
        // one.
        return compareValues(o1.displaySeq, o2.displaySeq)
    }
}
