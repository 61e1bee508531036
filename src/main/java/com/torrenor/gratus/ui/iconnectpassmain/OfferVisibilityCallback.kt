package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse

/**
 * Builds the visibility callback that tracks the offer section and the offer's impression.
 */
internal class OfferVisibilityCallback(private val offer: GetContentsForiConnectPassResponse.SpecialOffer) : Function1<String, IComposeVisibilityChangeCallback> {

    override fun invoke(p1: String): IComposeVisibilityChangeCallback {
        // Each call builds a new OfferSectionTracker for the offer held by this instance.
        return ComposeVisibilityChangeCallback(p1, OfferSectionTracker(offer))
    }
}
