/*
 * Sorts explore items by displaySeq from low to high; compareValues ranks null lowest.
 */
package com.torrenor.gratus.ui.explore

class DisplaySeqComparator21<T> : Comparator<Any> {
    override fun compare(
        p0: Any, p1: Any
    ) = compareValues((p0 as ExploreControllerItem).displaySeq, (p1 as ExploreControllerItem).displaySeq)
}
