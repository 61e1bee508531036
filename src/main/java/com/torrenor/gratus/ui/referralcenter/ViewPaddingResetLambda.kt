/*
 * Sets a view's padding to zero on all four sides.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View

internal object ViewPaddingResetLambda : (View) -> Unit {

    override fun invoke(view: View) {
        view.setPadding(0, 0, 0, 0)
    }
}
