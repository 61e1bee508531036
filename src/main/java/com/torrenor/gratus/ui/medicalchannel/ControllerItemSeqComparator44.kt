/*
 * Compares controller items on displaySeq alone, ascending, so items with null sequences sort
 * before all others.
 */
package com.torrenor.gratus.ui.medicalchannel

class ControllerItemSeqComparator44 : Comparator<MedicalChannelControllerItem> {
    override fun compare(o1: MedicalChannelControllerItem, o2: MedicalChannelControllerItem): Int {
        return compareValues(o1.displaySeq, o2.displaySeq)
    }
}
