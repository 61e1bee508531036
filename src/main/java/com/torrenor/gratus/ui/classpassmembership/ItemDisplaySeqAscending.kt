/*
 * Orders items by display sequence, lowest first; compareValues places items with a null sequence
 * before all others.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse

class ItemDisplaySeqAscending : Comparator<GetContentsForClassPassMembershipResponse.Item> {
    override fun compare(a: GetContentsForClassPassMembershipResponse.Item,
                         b: GetContentsForClassPassMembershipResponse.Item): Int {
        return compareValues(a.displaySeq, b.displaySeq)
    }
}
