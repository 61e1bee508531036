/*
 * Orders discovery controller items ascending by displaySeq using compareValues, so a null
 * displaySeq sorts first.
 */
package com.torrenor.gratus.ui.discovery

import kotlin.comparisons.compareValues

class DisplaySeqComparator1<T : DiscoveryControllerItem> : Comparator<DiscoveryControllerItem> {
    override fun compare(o1: DiscoveryControllerItem, o2: DiscoveryControllerItem): Int =
            (compareValues(o1.displaySeq, o2.displaySeq))
}
