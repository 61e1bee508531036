/*
 * Takes the part dialog's result bundle and hands its "KEY_RESPONSE" value to the view model's
 * part selection.
 */
package com.torrenor.gratus.ui.personalizedoffer

import android.os.Bundle
import com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogFragment

class PartDialogResultListener(
    private val fragment: PersonalizedOfferFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, extras: Bundle) {
        onPartDialogResult(requestKey, extras)
    }

    fun onPartDialogResult(requestKey: String, extras: Bundle) {
        // A missing value, or one that is not a Response, is dropped and no selection is made.
        extras.get("KEY_RESPONSE")
            .let { it as? PersonalizedOfferPartDialogFragment.Response }
            ?.let { fragment.viewModel.selectItemTypePart(it) }
    }
}
