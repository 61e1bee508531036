/*
 * Serves as an AnimationDialogFragment callback that logs a campaign click keyed by title,
 * dismisses the dialog, then opens the deep link.
 */
package com.torrenor.gratus.page.main.activity

import com.torrenor.gratus.page.main.fragment.AnimationDialogFragment

internal class DeepLinkDialogAction(private val deepLink: String, private val activity: MainActivityCN, private val title: String) : Function1<AnimationDialogFragment, Unit> {
    override fun invoke(it: AnimationDialogFragment) {
        dismissAndOpenDeepLink(it)
    }

    private fun dismissAndOpenDeepLink(it: AnimationDialogFragment) {
        // With an empty deep link nothing happens: no event is logged and the dialog stays open.
        if (deepLink.isNotEmpty()) {

            activity.analyticsManager.logClickEvent(
                    viewUuid = title,
                    screenNameKey = "home",
                    module = "campaign",
                    appPageId = 11000,
                    appPageSectionId = 40112,
                    action = "animation")

            // Dismissing this way does not throw after the activity has saved its state.
            it.dismissAllowingStateLoss()
            activity.fragmentFlowManager.addFragmentWithDeepLink(deepLink)
        }
    }
}
