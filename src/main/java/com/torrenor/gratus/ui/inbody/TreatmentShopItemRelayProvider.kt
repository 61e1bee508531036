/*
 * Returns a freshly created PublishRelay for TreatmentShopItem values every time it is invoked, so
 * callers never share a relay.
 */
package com.torrenor.gratus.ui.inbody

import com.jakewharton.rxrelay2.PublishRelay

internal object TreatmentShopItemRelayProvider :
    () -> PublishRelay<InBodyControllerItem.TreatmentShopItem> {
    override fun invoke(): PublishRelay<InBodyControllerItem.TreatmentShopItem> {
        return PublishRelay.create()
    }
}
