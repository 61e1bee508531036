/*
 * Carries the selected country key for a referral-center country-code selection.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class ReferralCenterFpsOnSelectCountryCodeAction(
    val countryKey: String
) : IComposeAction
