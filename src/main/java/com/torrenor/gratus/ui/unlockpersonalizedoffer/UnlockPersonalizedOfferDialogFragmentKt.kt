package com.torrenor.gratus.ui.unlockpersonalizedoffer

import android.os.Bundle

/**
 * Returns null when the bundle is null or holds no KEY_RESPONSE entry.
 */
fun Bundle?.toUnlockPersonalizedOfferDialogFragmentResponse(): UnlockPersonalizedOfferDialogFragment.Response? {
    return this?.getParcelable("KEY_RESPONSE")
}
