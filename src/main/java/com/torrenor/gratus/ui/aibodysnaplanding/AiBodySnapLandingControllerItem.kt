package com.torrenor.gratus.ui.aibodysnaplanding

import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse

/**
 * The landing page is built from one item that carries the whole landing response.
 */
sealed class AiBodySnapLandingControllerItem {

    data class AiBodySnapLanding(
        val mGetContentsForAiBodySnapSkulptLanding: GetContentsForAiBodySnapSkulptLandingResponse?
    ) : AiBodySnapLandingControllerItem()
}
