/*
 * Application-wide event bus: send pushes any object through one shared relay, and event returns a
 * stream filtered to a single type.
 */
package com.torrenor.gratus.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class RxBus @Inject constructor() {
    /**
     * Serialized so send can be called from several threads; subscribers only get events sent
     * after they subscribe.
     */
    private val relay: Relay<Any> = PublishRelay.create<Any>().toSerialized()

    fun <T> event(klazz: Class<T>): Observable<T> {
        return relay.ofType(klazz)
    }

    fun hasObservers(): Boolean {
        return relay.hasObservers()
    }

    fun send(event: Any) {

        relay.accept(event)
    }
}
