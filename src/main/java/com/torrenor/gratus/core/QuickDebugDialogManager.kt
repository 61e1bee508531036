/*
 * Builds a one-level menu of labeled test actions and shows it in an AlertDialog. Each label and
 * its action live together in one pair, and the list position of that pair is the row index the
 * dialog reports back on a tap. Actions are built with either the activity or the fragment flow
 * manager and run only when their row is picked; nothing is kept between calls.
 */
package com.torrenor.gratus.core

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * The quick debug menu testers open with a long press (only where quick login is allowed): a list
 * of screens and dialogs it opens directly, with fixed test data.
 */
class QuickDebugDialogManager @Inject constructor() {

    /**
     * Each call builds a fresh list and dialog, so opening the menu twice makes two independent
     * dialogs.
     */
    fun showDialog(activity: Activity, fragmentManager: FragmentManager, fragmentFlowManager: FragmentFlowManager) {
        // Every action is created as soon as the menu opens, whether tapped or not, and must be
        // callable as a no-argument function. List order is display order, so new entries go in as
        // one pair wherever they should appear.
        val items: List<Pair<String, () -> Unit>> = listOf(
                "Deep link debug" to ShowDeepLinkDebugAction(fragmentFlowManager),
                "Playground" to OpenPlayground(fragmentFlowManager),
                "Common dialog test" to OpenCommonDialogTest(fragmentFlowManager),
                "SignalR test" to OpenSignalRTest(fragmentFlowManager),
                "Chat" to OpenBeldeTroAction(activity),
                "Community" to OpenCommunity(fragmentFlowManager),
                "Community profile" to ShowCommunityProfileAction(fragmentFlowManager),
                "Community profile (alt)" to ShowCommunityProfileAltAction(fragmentFlowManager),
                "Brand landing" to OpenBrandLandingAction(fragmentFlowManager),
                "Shop deep link" to OpenShopDeepLinkAction(fragmentFlowManager),
                "EC shop" to OpenEcShopAction(fragmentFlowManager),
                "Treatment" to ShowTreatmentAction(fragmentFlowManager),
                "Treatment (alt)" to ShowTreatmentAltAction(fragmentFlowManager),
                "Treatment booking" to OpenTreatmentBookingAction(activity),
                "Treatment booking thank you" to OpenTreatmentBookingThankYouAction(fragmentFlowManager),
                "Campaign cart thank you" to OpenCampaignCartThankYouAction(fragmentFlowManager),
                "ICB cart" to OpenIcbCartAction(activity),
                "Skin snap cart" to OpenSkinSnapCartAction(activity),
                "Skin snap share" to ShowSkinsnapShareAction(fragmentFlowManager),
                "Consultation login" to OpenConsultationLoginAction(fragmentFlowManager),
                "Register success" to OpenRegisterSuccessAction(fragmentFlowManager),
                "Class pass membership" to OpenClassPassMembership(fragmentFlowManager),
                "Referral center" to OpenReferralCenter(fragmentFlowManager),
                "FPS withdraw" to OpenFpsWithdraw(fragmentFlowManager),
                "FPS withdraw confirmation" to OpenFpsWithdrawConfirmation(fragmentFlowManager),
                "InBody band demo" to OpenInbodyBandDemoAction(fragmentFlowManager),
                "InBody band demo (dev)" to OpenInbodyBandDemoDev(fragmentFlowManager),
                "NFT main" to ShowNftMainAction(fragmentFlowManager),
                "NFT wallet" to OpenNftWalletAction(fragmentFlowManager)
        )
        // The tap listener receives the row index: tapping the third row gives which = 2, which
        // runs items[2].second, the action paired with "Common dialog test". Rows set through
        // setItems also close the dialog on tap.
        AlertDialog.Builder(activity)
                .setTitle("Quick debug")
                .setItems(items.map { it.first }.toTypedArray()) { _, which -> items[which].second() }
                .show()
    }
}
