/*
 * Handles a request-key and Bundle result callback by passing both to onAbcResult, which reads the
 * "ABC" integer.
 */
package com.torrenor.gratus.ui.personalizedoffer

import android.os.Bundle

object AbcResultReader : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, extras: Bundle) {
        onAbcResult(requestKey, extras)
    }

    fun onAbcResult(requestKey: String, extras: Bundle) {
        extras.getInt("ABC")
    }
}
