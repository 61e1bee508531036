/*
 * Each call makes a new PublishRelay that emits search query strings without replaying earlier
 * ones.
 */
package com.torrenor.gratus.ui.mall

import com.jakewharton.rxrelay2.PublishRelay

internal object SearchQueryRelayFactory
    : Function0<PublishRelay<String>> {
    override fun invoke(): PublishRelay<String> = PublishRelay.create()
}
