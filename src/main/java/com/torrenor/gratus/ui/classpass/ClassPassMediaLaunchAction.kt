/*
 * Turns a media tap into a deep link event on the view model, so observers of _deepLink react to
 * the media URL rather than the controller navigating directly.
 */
package com.torrenor.gratus.ui.classpass

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.MultiMedia
import kotlinx.coroutines.launch

internal class ClassPassMediaLaunchAction(
    private val model: ClassPassViewModel,
    private val media: MultiMedia
) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        sendUrlEvent(controller)
    }

    /**
     * The send runs in a coroutine on viewModelScope, so this method returns before the event is
     * emitted. A null url is sent as an empty string.
     */
    fun sendUrlEvent(controller: IComposeController) {
        model.viewModelScope.launch {
            model._deepLink.sendEvent(media.url ?: "")
        }
    }
}
