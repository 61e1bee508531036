/*
 * Each call makes a new PublishRelay of Unit, which emits events that carry no payload.
 */
package com.torrenor.gratus.ui.mall

import com.jakewharton.rxrelay2.PublishRelay

internal object UnitRelayFactory
    : Function0<PublishRelay<Unit>> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
}
