/*
 * Each invoke returns a new, separate PublishRelay of Int.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

private object IntegerRelayCreator : () -> PublishRelay<Int> {
    override fun invoke(): PublishRelay<Int> = PublishRelay.create()
}
