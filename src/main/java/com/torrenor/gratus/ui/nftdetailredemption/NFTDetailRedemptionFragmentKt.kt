@file:JvmName("NFTDetailRedemptionFragmentKt")

package com.torrenor.gratus.ui.nftdetailredemption

import android.os.Bundle

/**
 * Returns null when the bundle has no "ARG_RESPONSE" entry.
 */
fun Bundle.toRedemptionDialogFragmentResponse(): NFTDetailRedemptionFragment.Response? {
    return this.getParcelable("ARG_RESPONSE")
}
