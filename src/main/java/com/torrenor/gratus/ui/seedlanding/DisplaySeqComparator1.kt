/*
 * Orders items by ascending displaySeq, casting each to SeedLandingControllerItem, so other
 * element types throw.
 */
package com.torrenor.gratus.ui.seedlanding

class DisplaySeqComparator1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SeedLandingControllerItem).displaySeq, (o2 as SeedLandingControllerItem).displaySeq)
    }
}
