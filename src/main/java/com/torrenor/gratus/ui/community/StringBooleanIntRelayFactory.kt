/*
 * Each invoke returns a new PublishRelay of String, Boolean, Int triples, the shape
 * FullScreenClickListener passes on.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay

object StringBooleanIntRelayFactory : () -> PublishRelay<Triple<String, Boolean, Int>> {
    override fun invoke(): PublishRelay<Triple<String, Boolean, Int>> =
            PublishRelay.create<Triple<String, Boolean, Int>>()
}
