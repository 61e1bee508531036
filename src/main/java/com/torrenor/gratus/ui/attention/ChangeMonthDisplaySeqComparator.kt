/*
 * Comparator that orders attention controller items by their displaySeq values in ascending order,
 * using compareValues.
 */
package com.torrenor.gratus.ui.attention

class ChangeMonthDisplaySeqComparator : Comparator<AttentionControllerItem> {

    override fun compare(o1: AttentionControllerItem, o2: AttentionControllerItem): Int {
        return compareValues(o1.displaySeq, o2.displaySeq)
    }
}
