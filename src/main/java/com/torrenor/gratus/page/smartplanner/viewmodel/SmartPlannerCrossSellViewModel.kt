/*
 * Holds the cross-sell offer data for a smart planner screen; it starts unset.
 */
package com.torrenor.gratus.page.smartplanner.viewmodel

import com.torrenor.gratus.model.GetTreatmentsForCrossSellOfferResponse

class SmartPlannerCrossSellViewModel {

    var crossSell: GetTreatmentsForCrossSellOfferResponse.CrossSell? = null
}
