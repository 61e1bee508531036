/*
 * Suspends for the triple's third value in milliseconds, then sends its first value on the model's
 * scroll event.
 */
package com.torrenor.gratus.ui.mall

import com.torrenor.gratus.core.livedata.sendEvent
import kotlinx.coroutines.delay

suspend fun delayedSendEvent(
  model: MallViewModel,
  triple: Triple<Int, MallViewState, Long>
) {
  delay(triple.third)
  model.scrollToJtbdEvents.sendEvent(triple.first)
}
