/*
 * Sorts multimedia entries by displaySeq ascending, a null displaySeq first; a null entry throws
 * at !!.
 */
package com.torrenor.gratus.ui.treatment

import com.torrenor.gratus.model.MultiMedia

private class MultiMediaDisplaySeqComparator1 : Comparator<MultiMedia> {
    override fun compare(o1: MultiMedia?, o2: MultiMedia?): Int {
        return compareValues(o1!!.displaySeq, o2!!.displaySeq)

    }
}
