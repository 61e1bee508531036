/*
 * Shows the unlock personalized offer dialog on a plain FragmentManager, with fixed texts and
 * image URLs. It then registers UnlockOfferResultListener to receive the dialog's result under the
 * request's id.
 */
package com.torrenor.gratus.core

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import com.torrenor.gratus.ui.unlockpersonalizedoffer.UnlockPersonalizedOfferDialogFragment

class ShowUnlockOfferDialogAction(private val manager: FragmentManager) : () -> Unit {
    override fun invoke() {
        // Quick debug button to show the unlock personalized offer dialog fragment
        val request = UnlockPersonalizedOfferDialogFragment.Request(
            description = "Login to unlock you personalised offer",
            textOfFirstButton = "Login / Reg",
            textOfSecondButton = "Go to homepage",
            iconUrl = "https://cdn.example/PublicImages/Content/iBS_gamification_M_lv05.jpg",
            imageUrl = "https://cdn.example/PublicImages/Content/iBS_gamification_M_lv05.jpg"
        )
        val fragment: DialogFragment = UnlockPersonalizedOfferDialogFragment.newInstance(request)

        fragment.show(manager, null)
        // The listener is keyed by request.id, so the dialog must post its result under that same
        // key for onResult to run.
        fragment.setFragmentResultListener(
            requestKey = request.id,
            listener = UnlockOfferResultListener::onResult
        )
    }
}
