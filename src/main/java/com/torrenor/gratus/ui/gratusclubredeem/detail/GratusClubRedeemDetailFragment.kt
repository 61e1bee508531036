package com.torrenor.gratus.ui.gratusclubredeem.detail

import android.os.Bundle

/**
 * Returns null when the bundle holds nothing under "ARG_RESPONSE".
 */
@Suppress("UNCHECKED_CAST")
fun Bundle.toGratusClubRedeemDetailFragmentResponse(): GratusClubRedeemDetailFragment.Response? =
  getParcelable("ARG_RESPONSE")
