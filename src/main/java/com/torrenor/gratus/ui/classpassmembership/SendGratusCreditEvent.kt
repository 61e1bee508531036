/*
 * Emits the credit deep-link path as an event on the model's deep-link live data.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.livedata.sendEvent

internal suspend fun sendGratusCreditEvent(model: ClassPassMembershipViewModel) {
    model.deepLinkLiveData.sendEvent("/gratuscredit")
}
