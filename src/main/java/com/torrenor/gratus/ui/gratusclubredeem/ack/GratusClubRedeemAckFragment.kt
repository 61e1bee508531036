package com.torrenor.gratus.ui.gratusclubredeem.ack

import android.os.Bundle

/**
 * Yields null when "ARG_RESPONSE" holds no Parcelable, so callers must handle an absent response.
 */
fun Bundle.toGratusClubRedeemAckFragmentResponse(): GratusClubRedeemAckFragment.Response? =
    getParcelable("ARG_RESPONSE")
