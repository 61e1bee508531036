/*
 * Sends a plan's button URL as a deep-link event, or an empty string when absent.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse

internal suspend fun ClassPassViewModel.sendPlanButtonEvent(plan: GetContentsForClassPassMainResponse.Plan) {
    _deepLink.sendEvent(plan.buttonAction?.url ?: "")
}
