/*
 * Handles a tap on a class pass image in two steps: it records a click tagged with the referral
 * section, then emits the image URL on the view model's deep link event stream.
 */
package com.torrenor.gratus.ui.classpass

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class ImageClickHandler(
    private val media: MultiMedia,
    private val itemState: ClassPassViewModel.ClassPassItemState,
    private val viewModel: ClassPassViewModel
) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) = handleClick(controller)

    fun handleClick(controller: IComposeController) {
        val trackingObject = media.trackingObject
        val trackingSubject = ClickTrackedSubject(
            "image",
            trackingObject,
            itemState.referralSectionId(),
            viewModel.fragmentTracker.trackingProperties.spawn()
        )
        viewModel.fragmentTracker.trackClick(trackingSubject)
        // The URL is sent from a coroutine in the view model's scope, after the click has been
        // tracked; a null URL is emitted as an empty string.
        viewModel.viewModelScope.launch { viewModel._deepLink.sendEvent(media.url.orEmpty()) }
    }
}
