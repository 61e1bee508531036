/*
 * Converts a multimedia description from HTML markup to displayable text, using an empty string
 * when fromHtml returns null.
 */
package com.torrenor.gratus.ui.seedlanding

import com.torrenor.gratus.model.GetMissionsForSeedLandingResponse
import com.torrenor.gratus.utils.fromHtml

internal object MultimediaDescToHtml : (GetMissionsForSeedLandingResponse.Multimedia) -> CharSequence {
    override fun invoke(response: GetMissionsForSeedLandingResponse.Multimedia): CharSequence {
        return (response.multimediaDesc.fromHtml() ?: "")
    }
}
