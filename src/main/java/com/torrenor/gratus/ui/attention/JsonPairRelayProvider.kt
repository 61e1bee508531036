/*
 * Creates a new PublishRelay carrying pairs of a JsonObject list and a string, per call.
 */
package com.torrenor.gratus.ui.attention

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay

internal object JsonPairRelayProvider : () -> PublishRelay<Pair<List<JsonObject>, String>> {
    override fun invoke(): PublishRelay<Pair<List<JsonObject>, String>> =
            PublishRelay.create()
}
