/*
 * Handles a tap on the referral section's learn-more control. It records a click for the referral
 * section. Then it sends a request for the referral record popup through the view model, built
 * from the tracker's page fields and the section's popup content.
 */
package com.torrenor.gratus.ui.classpassmembership

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.classpassreferralrecord.ClassPassReferralRecordPopupFragment
import kotlinx.coroutines.launch

internal class ReferralLearnMoreClick(
    private val model: ClassPassMembershipViewModel,
    private val source: ClassPassMembershipViewModel.DataSource,
    private val section: GetContentsForClassPassMembershipResponse.ReferralSection
) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        onLearnMoreClicked(controller)
    }

    fun onLearnMoreClicked(controller: IComposeController) {
        // No tracking object is passed here, unlike the item click; the section id comes from
        // source, not from the tracker.
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "learn_more",
                clickTrackingObject = null,
                appPageSectionId = source.referralSectionId,
                trackingProperties = model.fragmentTracker.trackingProperties.spawn()
            )
        )

        model.viewModelScope.launch {
            // Missing section fields become empty text or empty lists, and a missing tracker
            // section id becomes -1, so these fields are never null in the request.
            model.referralRecordLiveData.sendEvent(
                ClassPassReferralRecordPopupFragment.Request(
                    screenNameKey = model.fragmentTracker.screenNameKey,
                    module = model.fragmentTracker.module,
                    appPageId = model.fragmentTracker.appPageId,
                    appPageSectionId = model.fragmentTracker.appPageSectionId ?: -1,
                    title = section.popUpTitle ?: "",
                    columns = section.columns ?: emptyList(),
                    rows = section.rows ?: emptyList(),
                    popupTnc = section.popUpTnc ?: ""
                )
            )
        }

    }
}
