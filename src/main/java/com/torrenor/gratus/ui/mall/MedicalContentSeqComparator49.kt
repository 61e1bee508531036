/*
 * Sorts medical contents by ascending displaySeq through Kotlin's compareValues.
 */
package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.model.GetContentsForHomeResponse

private class MedicalContentSeqComparator49
    : Comparator<GetContentsForHomeResponse.MedicalContent> {
    // A null displaySeq sorts before any value, and a null medical content item throws
    // NullPointerException.
    override fun compare(
            o1: GetContentsForHomeResponse.MedicalContent?,
            o2: GetContentsForHomeResponse.MedicalContent?): Int =
            compareValues(o1!!.displaySeq, o2!!.displaySeq)
}
