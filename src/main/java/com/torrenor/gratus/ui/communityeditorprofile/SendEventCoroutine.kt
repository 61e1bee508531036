/*
 * Emits an event on the view model's popBackPreviousPage through sendEvent.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import com.torrenor.gratus.core.livedata.sendEvent

internal suspend fun sendEventCoroutine(model: CommunityEditorProfileViewModel) {
    sendEvent(model.popBackPreviousPage)
}
