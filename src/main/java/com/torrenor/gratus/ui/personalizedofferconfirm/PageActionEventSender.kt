/*
 * Publishes the info's page action id as an event on the view model's page action live data.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import com.torrenor.gratus.core.livedata.sendEvent

internal class PageActionEventSender(
    private val info: PersonalizedOfferConfirmViewModel.Info,
    private val viewModel: PersonalizedOfferConfirmViewModel
) {

    suspend fun send() {
        viewModel._pageActionId.sendEvent(info.pageActionId)
    }
}
