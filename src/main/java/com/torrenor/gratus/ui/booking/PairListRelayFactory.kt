/*
 * Creates a new PublishRelay that carries lists of Int and String pairs on every call.
 */
package com.torrenor.gratus.ui.booking

import com.jakewharton.rxrelay2.PublishRelay

internal object PairListRelayFactory : () -> PublishRelay<List<Pair<Int, String>>> {
    override fun invoke(): PublishRelay<List<Pair<Int, String>>> = PublishRelay.create()
}
