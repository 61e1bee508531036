/*
 * Feedback that returns the country key copied from the matching country-code select action.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class ReferralCenterFpsOnSelectCountryCodeActionFeedback(
    val countryKey: String
) : IComposeActionFeedback
