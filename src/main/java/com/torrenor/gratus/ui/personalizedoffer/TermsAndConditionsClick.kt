/*
 * Click callback that emits a Triple of "default", the bound text and true on
 * termsAndConditionsClickRelay.
 */
package com.torrenor.gratus.ui.personalizedoffer

internal class TermsAndConditionsClick(
    private val viewModel: PersonalizedOfferViewModel,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        viewModel.termsAndConditionsClickRelay.accept(Triple("default", text, true))
    }
}
