/*
 * Orders controller items by ascending displaySeq through compareValues; items with equal
 * displaySeq compare as zero.
 */
package com.torrenor.gratus.ui.communitypostlist

import java.util.Comparator

class DisplaySeqComparator1 : Comparator<CommunityPostListControllerItem> {
    override fun compare(o1: CommunityPostListControllerItem, o2: CommunityPostListControllerItem): Int {
        return compareValues(o1.displaySeq, o2.displaySeq)
    }
}
