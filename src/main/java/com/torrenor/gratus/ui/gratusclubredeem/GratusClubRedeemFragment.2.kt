package com.torrenor.gratus.ui.gratusclubredeem

import android.os.Bundle

/**
 * Yields null when no Parcelable is stored under "ARG_RESPONSE", so callers must handle an absent
 * response.
 */
fun Bundle.toGratusClubRedeemFragmentResponse(): GratusClubRedeemFragment.Response? =
        getParcelable("ARG_RESPONSE")
