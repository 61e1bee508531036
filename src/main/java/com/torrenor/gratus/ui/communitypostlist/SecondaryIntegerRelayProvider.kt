/*
 * Creates a new PublishRelay of Int on each call, like the primary provider.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

internal object SecondaryIntegerRelayProvider : (() -> PublishRelay<Int>)  {
    override fun invoke(): PublishRelay<Int> = PublishRelay.create()
}
