/*
 * Makes a new PublishRelay of two Strings and a JsonObject on each call. It delivers only to
 * current subscribers.
 */
package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Triple

internal object TripleJsonRelayFactory : () -> PublishRelay<Triple<String, String, JsonObject>> {
    override fun invoke(): PublishRelay<Triple<String, String, JsonObject>> {
        return PublishRelay.create<Triple<String, String, JsonObject>>()
    }
}
