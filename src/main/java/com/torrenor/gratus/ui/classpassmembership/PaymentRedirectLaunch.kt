/*
 * Sends the payment button's url once through the view model's deep-link LiveData; a missing
 * button or url sends an empty string instead.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse

class PaymentRedirectLaunch(
    private val viewModel: ClassPassMembershipViewModel,
    private val section: GetContentsForClassPassMembershipResponse.PaymentSection
) {
    suspend fun perform() {
        viewModel.deepLinkLiveData.sendEvent(section.buttonFloat?.url ?: "")
    }
}
