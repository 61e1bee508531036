/*
 * Click callback that emits Unit on privacyPolicyClickRelay once per invocation.
 */
package com.torrenor.gratus.ui.personalizedoffer

internal class PrivacyPolicyClick(private val viewModel: PersonalizedOfferViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.privacyPolicyClickRelay.accept(Unit)
    }
}
