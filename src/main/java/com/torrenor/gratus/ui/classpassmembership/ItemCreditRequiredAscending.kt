/*
 * Orders items by credits required, smallest first; compareValues sorts a null credit value before
 * any non-null one.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse

class ItemCreditRequiredAscending : Comparator<GetContentsForClassPassMembershipResponse.Item> {
    override fun compare(a: GetContentsForClassPassMembershipResponse.Item,
                         b: GetContentsForClassPassMembershipResponse.Item): Int {
        return compareValues(a.gratusCreditRequired, b.gratusCreditRequired)
    }

}
