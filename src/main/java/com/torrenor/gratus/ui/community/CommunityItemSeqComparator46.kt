/*
 * Orders controller items by ascending displaySeq; compareValues puts a null displaySeq before any
 * non-null one.
 */
package com.torrenor.gratus.ui.community

import kotlin.Comparator
import kotlin.comparisons.compareValues

class CommunityItemSeqComparator46 : Comparator<CommunityControllerItem> {
    override fun compare(o1: CommunityControllerItem, o2: CommunityControllerItem): Int =
        compareValues(o1.displaySeq, o2.displaySeq)
}
