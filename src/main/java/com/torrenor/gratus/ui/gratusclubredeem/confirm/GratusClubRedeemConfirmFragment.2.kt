package com.torrenor.gratus.ui.gratusclubredeem.confirm

import android.os.Bundle

/**
 * Returns null when the bundle holds nothing under "ARG_RESPONSE".
 */
@Suppress("UNCHECKED_CAST")
fun Bundle.toGratusClubRedeemConfirmFragmentResponse(): GratusClubRedeemConfirmFragment.Response? =
  getParcelable("ARG_RESPONSE")
