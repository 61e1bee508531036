package com.torrenor.gratus.page.main.activity

import com.torrenor.gratus.page.main.fragment.AnimationDialogFragment

internal class DeepLinkDialogAction(private val deepLink: String, private val activity: MainActivityCN, private val title: String) : Function1<AnimationDialogFragment, Unit> {
    override fun invoke(it: AnimationDialogFragment) {
        dismissAndOpenDeepLink(it)
    }

    private fun dismissAndOpenDeepLink(it: AnimationDialogFragment) {
        // An empty deep link does nothing: no click is logged and the dialog stays open.
        if (deepLink.isNotEmpty()) {

            activity.analyticsManager.logClickEvent(
                    itemId = title,
                    screenName = "home",
                    contentType = "campaign",
                    screenId = 11000,
                    contentId = 40112,
                    contentDetail = "animation")

            // State loss is allowed so dismissing cannot throw after state is saved; the dialog
            // closes before the deep-linked fragment is added.
            it.dismissAllowingStateLoss()
            activity.fragmentFlowManager().addFragmentWithDeepLink(deepLink)
        }
    }
}
