/*
 * Handles the terms-and-conditions dialog opened from a link: agreeing or declining is tracked,
 * then that terms key is set checked or unchecked in the view model.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.page.common.fragment.TncFragment

class AmountSectionTncLinkListener(
    private val section: PersonalizedOfferControllerItem.AmountSection?,
    private val fragment: PersonalizedOfferFragment,
    private val termsKey: String,
) : TncFragment.ActionListener {
    override fun confirm() {
        // A null section skips only the tracking; the checked state is still updated.
        section?.apply {
            fragment.trackClick(termsAndConditionsAgreeSubject, true)
        }
        fragment.viewModel.checkTermsAndConditions(termsKey, true)
    }

    override fun cancel() {
        // no-op
    }

    override fun declined() {
        section?.apply {
            fragment.trackClick(termsAndConditionsBackSubject, true)
        }
        fragment.viewModel.checkTermsAndConditions(termsKey, false)
    }
}
