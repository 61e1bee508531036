/*
 * Orders items by display sequence, highest first, by swapping the compareValues arguments, so
 * items with a null sequence come last.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse

class ItemDisplaySeqDescending : Comparator<GetContentsForClassPassMembershipResponse.Item> {
    override fun compare(a: GetContentsForClassPassMembershipResponse.Item,
                         b: GetContentsForClassPassMembershipResponse.Item): Int {
        return compareValues(b.displaySeq, a.displaySeq)
    }

}
