/*
 * Orders explore items by ascending displaySeq, with a null sequence sorted before any number.
 */
package com.torrenor.gratus.ui.explore

class DisplaySeqComparator10<T> : Comparator<Any> {
    override fun compare(
        lhs: Any, rhs: Any
    ) = compareValues((lhs as ExploreControllerItem).displaySeq, (rhs as ExploreControllerItem).displaySeq)
}
