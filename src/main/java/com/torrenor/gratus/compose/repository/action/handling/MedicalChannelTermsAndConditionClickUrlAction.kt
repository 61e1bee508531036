/*
 * Action for a click on the terms-and-conditions link; the URL may be null.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction

data class MedicalChannelTermsAndConditionClickUrlAction(val url: String?) : IComposeAction
