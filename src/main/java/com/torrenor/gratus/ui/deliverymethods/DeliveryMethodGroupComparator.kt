/*
 * Sorts shopping-cart delivery method groups by ascending groupDisplaySeq, so a lower sequence is
 * listed first; compareValues puts any null sequence first.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartResponse

internal class DeliveryMethodGroupComparator: Comparator<GetDeliveryMethodsForShoppingCartResponse.DeliveryMethodGroup> {

    override fun compare(o1: GetDeliveryMethodsForShoppingCartResponse.DeliveryMethodGroup, o2: GetDeliveryMethodsForShoppingCartResponse.DeliveryMethodGroup) =
        compareValues(o1.groupDisplaySeq, o2.groupDisplaySeq)

}
