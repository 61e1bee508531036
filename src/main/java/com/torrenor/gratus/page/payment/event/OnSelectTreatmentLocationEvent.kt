/*
 * Same two nullable fields as OnCampaignItemModifyEvent; TreatmentLocationPairMapper unpacks it.
 */
package com.torrenor.gratus.page.payment.event

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class OnSelectTreatmentLocationEvent(val cartTypeId: Int?, val shoppingCartDtlGuid: String?)
