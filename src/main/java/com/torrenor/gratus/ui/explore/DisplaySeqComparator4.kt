/*
 * Ranks explore items by their displaySeq, so a null sequence comes before 0 or 1.
 */
package com.torrenor.gratus.ui.explore

class DisplaySeqComparator4<T> : Comparator<Any> {
    override fun compare(
        o1: Any, o2: Any
    ) = compareValues((o1 as ExploreControllerItem).displaySeq, (o2 as ExploreControllerItem).displaySeq)
}
