/*
 * A view action that does nothing, for callers that require one.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.view.View

internal object NoOpViewAction : (View) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") v: View) {
    }

}
