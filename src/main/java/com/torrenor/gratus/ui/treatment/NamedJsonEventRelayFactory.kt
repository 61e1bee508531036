/*
 * Makes a new PublishRelay of String and JsonObject pairs on each call. It delivers only to
 * current subscribers.
 */
package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Pair

internal object NamedJsonEventRelayFactory : () -> PublishRelay<Pair<String, JsonObject>> {
    override fun invoke(): PublishRelay<Pair<String, JsonObject>> {
        return PublishRelay.create<Pair<String, JsonObject>>()
    }
}
