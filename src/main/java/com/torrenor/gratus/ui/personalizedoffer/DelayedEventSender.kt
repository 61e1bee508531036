/*
 * Waits five seconds, then sends _actionOfBackToHome; if the coroutine is cancelled during the
 * delay, nothing is sent.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.core.livedata.sendEvent
import kotlinx.coroutines.delay

internal class DelayedEventSender(private val viewModel: PersonalizedOfferViewModel) {

    suspend operator fun invoke() {
        delay(5_000)
        viewModel._actionOfBackToHome.sendEvent()
    }
}
