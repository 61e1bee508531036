/*
 * Each invocation creates a new PublishRelay that carries SkinSnapOfferItemTypeItem values to its
 * subscribers.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.jakewharton.rxrelay2.PublishRelay

private object OfferItemTypeRelayFactory : () -> PublishRelay<SkinSnapReportControllerItem.SkinSnapOfferItemTypeItem> {
    override fun invoke(): PublishRelay<SkinSnapReportControllerItem.SkinSnapOfferItemTypeItem> = PublishRelay.create()
}
