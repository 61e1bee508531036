/*
 * Creates a fresh PublishRelay of Int on each call, so no relay is shared.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.jakewharton.rxrelay2.PublishRelay

internal object PrimaryIntegerRelayProvider : (() -> PublishRelay<Int>)  {
    override fun invoke(): PublishRelay<Int> = PublishRelay.create()
}
