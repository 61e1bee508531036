/*
 * Orders controller items ascending by displaySeq; compareValues ranks a null before any value.
 */
package com.torrenor.gratus.ui.communitypostlist

class DisplaySeqComparator :
    Comparator<CommunityPostListControllerItem> {

    override fun compare(left: CommunityPostListControllerItem, right: CommunityPostListControllerItem): Int =
        compareValues(left.displaySeq, right.displaySeq)

}
