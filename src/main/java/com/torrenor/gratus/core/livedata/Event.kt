package com.torrenor.gratus.core.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Used as a wrapper for data that is exposed via a MutableLiveData that represents an event.
 *
 * Allows setting different 'scopes' of one-time consumption so you can have 'regional' one-time event.
 */
class Event<out T>(private val content: T) {

    /**
     * Each scope consumes independently, so one event can reach several observers once each.
     */
    private val consumedScopes = HashSet<String>()

    /**
     * Consumes the content if it's not been consumed by the same scope.
     */
    @MainThread
    fun consume(scope: String = ""): T? {
        return if (isConsumed(scope)) {
            null
        } else {
            consumedScopes.add(scope)
            content
        }
    }

    /**
     * Returns true if content has been consumed for the same scope. False otherwise.
     */
    fun isConsumed(scope: String = ""): Boolean {
        return consumedScopes.contains(scope)
    }

    /**
     * Returns the content and does NOT mark as consumed
     */
    fun peek(): T = content
}

/**
 * Observes [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [consume] stops further propagation of [Event]'s content to be handled by the same observer.
 */
fun <T> LiveData<Event<T>>.observeEvent(lifecycleOwner: LifecycleOwner, scope: String = "", observer: Observer<T>) {
    // Null events and content this scope already consumed are skipped, so re-subscribing never
    // replays them.
    observe(lifecycleOwner, Observer { it?.consume(scope)?.let { observer.onChanged(it) } })
}

suspend fun <T> MutableLiveData<Event<T>>.sendEvent(content: T) {
    // LiveData.setValue must run on the main thread; immediate skips redispatch when already
    // there.
    withContext(Dispatchers.Main.immediate) {
        value = Event(content)
    }
}

suspend fun MutableLiveData<Event<Unit>>.sendEvent() {
    withContext(Dispatchers.Main.immediate) {
        value = Event(Unit)
    }
}

/**
 * The same as liveData.sendEvent(content), for callers that pass the LiveData as an argument.
 */
@JvmName("sendEventTo")
suspend fun <T> sendEvent(liveData: MutableLiveData<Event<T>>, content: T) = liveData.sendEvent(content)

/**
 * The same as liveData.sendEvent(), for callers that pass a Unit LiveData as an argument.
 */
@JvmName("sendUnitEventTo")
suspend fun sendEvent(liveData: MutableLiveData<Event<Unit>>) = liveData.sendEvent()
