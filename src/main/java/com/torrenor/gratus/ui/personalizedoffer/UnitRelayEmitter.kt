/*
 * Each invoke yields a separate PublishRelay of Unit, without replay.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object UnitRelayEmitter : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
}
