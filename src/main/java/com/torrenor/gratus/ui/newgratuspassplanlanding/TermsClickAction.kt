/*
 * When invoked, sends the discount's terms on the view model's terms relay, paired with the first
 * term's tracking object.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.GetContentsForNewGratusPassResponse
import com.torrenor.gratus.tracking.TrackingObject
import kotlin.Pair

internal class TermsClickAction(
    private val model: NewGratusPassPlanLandingViewModel,
    private val discount: GetContentsForNewGratusPassResponse.Discount
) : () -> Unit {
    override fun invoke() {
        // Null descriptions are skipped and the rest are joined by newlines; a null term list
        // gives empty text and a null tracking object.
        model.termAndConditionClickRelay.accept(Pair(this.discount.termAndConditions?.mapNotNull { it.termAndConditionDesc }?.joinToString("\n")
            .orEmpty(),
            discount.termAndConditions?.firstOrNull()?.trackingObject))
    }
}
