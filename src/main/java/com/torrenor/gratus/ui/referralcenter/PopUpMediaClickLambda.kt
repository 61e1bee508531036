/*
 * Forwards a tapped pop-up media item to the view model's `popUp` event.
 */
package com.torrenor.gratus.ui.referralcenter

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.MultiMedia
import kotlinx.coroutines.launch

internal class PopUpMediaClickLambda(val viewModel: ReferralCenterViewModel) :
    (IComposeController, MultiMedia) -> Unit {

    override fun invoke(controller: IComposeController, popUp: MultiMedia) {
        // Runs in `viewModelScope`, so the send is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            // Any failure from `sendEvent` is caught and discarded.
            runCatching { viewModel.popUp.sendEvent(popUp) }
        }
    }
}
