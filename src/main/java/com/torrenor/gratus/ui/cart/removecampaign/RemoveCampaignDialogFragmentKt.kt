package com.torrenor.gratus.ui.cart.removecampaign

import android.os.Bundle

/**
 * Returns null when the bundle holds no Response under "ARG_RESPONSE".
 */
fun Bundle.toRemoveCampaignDialogFragmentResponse() = getParcelable<RemoveCampaignDialogFragment.Response>(
        "ARG_RESPONSE")
