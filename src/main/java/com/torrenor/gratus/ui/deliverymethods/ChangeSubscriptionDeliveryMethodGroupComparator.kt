/*
 * Orders change-subscription delivery method groups by ascending groupDisplaySeq; Kotlin's
 * compareValues places a null sequence, if one occurs, before any non-null value.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.model.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse

internal class ChangeSubscriptionDeliveryMethodGroupComparator: Comparator<GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse.DeliveryMethodGroup> {

    override fun compare(o1: GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse.DeliveryMethodGroup, o2: GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse.DeliveryMethodGroup) =
        compareValues(o1.groupDisplaySeq, o2.groupDisplaySeq)

}
