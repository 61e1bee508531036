/*
 * Terms-and-conditions listener that forwards the user's answer for one terms ID to the cart view
 * model.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.page.common.fragment.TncFragment

class CartFragmentTncCheckBoxListener(
    private val fragment: CartFragment,
    private val termsId: String
) : TncFragment.ActionListener {

    /**
     * Cancelling makes no view-model call, so no checked state is sent.
     */
    override fun cancel() {
    }

    override fun declined() {
        // Declining sends false for this terms ID; confirming sends true.
        fragment.viewModel.checkTermsAndConditions(termsId, false)
    }

    override fun confirm() {
        fragment.viewModel.checkTermsAndConditions(termsId, true)
    }
}
