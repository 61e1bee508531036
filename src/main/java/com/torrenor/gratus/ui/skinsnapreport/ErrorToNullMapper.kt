/*
 * Turns any error into a null indicators response, whatever the throwable's type or message.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetSkinSnapIndicatorsForRecommendationResponse

object ErrorToNullMapper : (Throwable) -> GetSkinSnapIndicatorsForRecommendationResponse? {
    override fun invoke(it: Throwable): GetSkinSnapIndicatorsForRecommendationResponse? = null
}
