/*
 * A singleton function object that builds a new, separate PublishRelay of string, string and
 * boolean triples each time it is invoked.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Triple

object TriggerRelayFactory: () -> PublishRelay<Triple<String, String, Boolean>> {
    override fun invoke() = PublishRelay.create<Triple<String, String, Boolean>>()
}
