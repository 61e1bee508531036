/*
 * Handles the unlock dialog's result. The first button starts login for the fragment with
 * LOGIN_REQUEST_ID, and the second pushes "/home" to the deep link relay.
 */
package com.torrenor.gratus.ui.personalizedoffer

import android.os.Bundle
import com.torrenor.gratus.ui.unlockpersonalizedoffer.toUnlockPersonalizedOfferDialogFragmentResponse

class UnlockResultListener(private val fragment: PersonalizedOfferFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, extras: Bundle) {
        onUnlockResult(requestKey, extras)
    }

    fun onUnlockResult(requestKey: String, extras: Bundle) {
        // A bundle with no parsable response yields a null action, which falls into the empty else
        // branch, as any other action does.
        when (extras.toUnlockPersonalizedOfferDialogFragmentResponse()?.action) {
            "ACTION_CLICK_FIRST_BUTTON" ->
                fragment.memberCoordinator.startLogin(fragment, PersonalizedOfferFragment.LOGIN_REQUEST_ID)

            "ACTION_CLICK_SECOND_BUTTON" ->
                fragment.deepLinkManager.deepLinkReceiveRelay.accept("/home")

            else -> {
            }
        }
    }
}
