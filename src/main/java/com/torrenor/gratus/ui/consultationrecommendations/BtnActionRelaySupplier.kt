/*
 * Supplies a new PublishRelay of button actions on each call and serves as the initializer for a
 * lazy property.
 */
package com.torrenor.gratus.ui.consultationrecommendations

import com.jakewharton.rxrelay2.PublishRelay

internal object BtnActionRelaySupplier : () -> PublishRelay<ConsultationRecommendationsControllerItem.BtnAction> {
    override fun invoke(): PublishRelay<ConsultationRecommendationsControllerItem.BtnAction> {
        return PublishRelay.create()
    }
}
