/*
 * Wraps a nullable gamification contents response as the single item kind the benefits controller
 * renders.
 */
package com.torrenor.gratus.ui.gratusclubbenefits

import com.torrenor.gratus.model.GetContentsForGamificationLevelAndPrivilegeResponse

sealed class GratusClubBenefitsControllerItem {
    data class GratusClubBenefits(
        var mGetContentsForGamificationLevelAndPrivilege: GetContentsForGamificationLevelAndPrivilegeResponse? = null
    ) : GratusClubBenefitsControllerItem()
}
