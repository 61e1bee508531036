/*
 * Copies the member's permission flags from a permission response into the user manager and
 * ignores the site map half of the pair. MenuLoader runs it as a side step before the menu items
 * are built.
 */
package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.model.GetMemberForUserPermissionResponse
import com.torrenor.gratus.model.GetMenusForSiteMapResponse
import kotlin.Pair

internal class MemberPermissionUpdater(private val model: MoreMenuViewModel) :
    Function1<Pair<GetMemberForUserPermissionResponse, GetMenusForSiteMapResponse>, Unit> {

    override fun invoke(p1: Pair<GetMemberForUserPermissionResponse, GetMenusForSiteMapResponse>) {
        val (res, _) = p1
        val member = res.responseResult?.getMemberForUserPermission?.member
        member?.run {
            // The seventeen flags are passed by position, so their order must match the parameters
            // of setMemberPermission. A missing member skips this call and leaves the stored
            // permissions as they were.
            model.userManager.setMemberPermission(
                isEnableAffiliate, isEnableEcsat, isEnableInbodyBand,
                isEnableInbox, isEnableLiveStreaming, isEnablePurchaseHistory,
                isEnableReward, isEnableSubscription, isEnableTreatmentZone,
                isOptOut, isShowAnimation, isShowCancellationPolicyConsentForm,
                isShowLivechat, isShowLocationHk, isShowWritePost,
                isSignConsentFormSuperappNdb, isSignConsentFormSuperappWem
            )
        }
    }
}
