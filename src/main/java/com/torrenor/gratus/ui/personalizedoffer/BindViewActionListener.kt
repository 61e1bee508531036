/*
 * Handles the Gn04 dialog buttons: confirm reloads the view model's data, and cancel leaves the
 * screen.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.page.common.fragment.Gn04Fragment

class BindViewActionListener(
    private val fragment: PersonalizedOfferFragment,
) : Gn04Fragment.ActionListener {
    override fun cancel() {
        with(fragment) {
            // With fragments on the flow stack, pop one; with none, finish the hosting activity,
            // if attached.
            if (fragmentFlowManager.getCurrentStackCount() > 0) {
                fragmentFlowManager.popBackStackFragment()
            } else {
                activity?.finish()
            }
        }
    }

    override fun confirm() {
        fragment.viewModel.refresh()
    }
}
