/*
 * Creates a new PublishRelay of Int, String, String triples on each invocation.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay

internal object TripleRelayProvider : () -> PublishRelay<Triple<Int, String, String>> {
    override fun invoke(): PublishRelay<Triple<Int, String, String>> =
            PublishRelay.create()
}
