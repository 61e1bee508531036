/*
 * Holds a nullable cart type id and a nullable shoppingCartDtlGuid.
 */
package com.torrenor.gratus.page.payment.event

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class OnCampaignItemModifyEvent (val cartTypeId: Int?, val shoppingCartDtlGuid: String?)
