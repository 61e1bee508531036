/*
 * Each invoke returns a new PublishRelay carrying a String paired with a Gson JsonObject.
 */
package com.torrenor.gratus.ui.community

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay

object JsonObjectRelayFactory : () -> PublishRelay<Pair<String, JsonObject>> {
    override fun invoke(): PublishRelay<Pair<String, JsonObject>> =
            PublishRelay.create<Pair<String, JsonObject>>()
}
