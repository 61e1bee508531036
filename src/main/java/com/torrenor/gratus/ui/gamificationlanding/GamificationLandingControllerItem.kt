/*
 * Sealed set of items for the gamification landing list, whose only variant holds a mutable,
 * nullable contents response.
 */
package com.torrenor.gratus.ui.gamificationlanding

import com.torrenor.gratus.model.GetContentsForGamificationResponse

sealed class GamificationLandingControllerItem {

    data class GamificationLanding(var mGetContentsForGamification: GetContentsForGamificationResponse? = null) : GamificationLandingControllerItem()

}
