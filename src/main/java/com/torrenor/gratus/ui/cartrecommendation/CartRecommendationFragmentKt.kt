package com.torrenor.gratus.ui.cartrecommendation

import android.os.Bundle

/**
 * Returns null when the bundle has no "KEY_RESPONSE" entry.
 */
fun Bundle.toCartRecommendationFragmentResponse(): CartRecommendationFragment.Response? =
    getParcelable("KEY_RESPONSE")
