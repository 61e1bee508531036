/*
 * Supplies a fresh PublishRelay of Unit on each invoke call.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object UnitRelayProvider : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
}
