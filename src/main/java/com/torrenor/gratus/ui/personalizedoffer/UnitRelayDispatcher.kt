/*
 * Creates a fresh Unit PublishRelay on each invoke, and its values carry no data.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object UnitRelayDispatcher : () -> PublishRelay<Unit> {
    override fun invoke(): PublishRelay<Unit> = PublishRelay.create()
}
