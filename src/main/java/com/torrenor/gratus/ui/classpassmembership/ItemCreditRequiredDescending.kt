/*
 * Orders items by credits required, largest first, by swapping the arguments to compareValues,
 * which also puts null credit values last.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse

class ItemCreditRequiredDescending : Comparator<GetContentsForClassPassMembershipResponse.Item> {
    override fun compare(a: GetContentsForClassPassMembershipResponse.Item,
                         b: GetContentsForClassPassMembershipResponse.Item): Int {
        return compareValues(b.gratusCreditRequired, a.gratusCreditRequired)
    }

}
