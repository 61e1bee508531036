/*
 * Makes a new PublishRelay of Float and JsonObject pairs on each call, so no two callers share
 * one.
 */
package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Pair

internal object FloatJsonRelayFactory : () -> PublishRelay<Pair<Float, JsonObject>> {
    override fun invoke(): PublishRelay<Pair<Float, JsonObject>> {
        return PublishRelay.create<Pair<Float, JsonObject>>()
    }
}
