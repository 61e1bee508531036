package com.torrenor.gratus.ui.gratusclubredeem.menu

import android.os.Bundle

/**
 * Null when the bundle holds no Response under "ARG_RESPONSE".
 */
fun Bundle.toGratusClubRedeemMenuFragmentResponse(): GratusClubRedeemMenuFragment.Response? {
    return getParcelable("ARG_RESPONSE")
}
