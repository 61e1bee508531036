/*
 * Creates a new PublishRelay on each call and serves as the lazy initializer for message clicks
 * carrying a content id and tracking object.
 */
package com.torrenor.gratus.ui.article

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay

internal class MessageClickRelayFactory : ()->PublishRelay<Pair<Int, JsonObject?>> {
    override fun invoke(): PublishRelay<Pair<Int, JsonObject?>> = PublishRelay.create()
    companion object {
        val instance = MessageClickRelayFactory()
    }
}
