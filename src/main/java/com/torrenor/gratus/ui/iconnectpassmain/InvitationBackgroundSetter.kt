/*
 * Styles a view in place and holds no state, so one instance serves every call.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.view.View
import com.torrenor.gratus.R

/**
 * Gives the view the pink theme background.
 */
internal object InvitationBackgroundSetter : Function1<View, Unit> {

    override fun invoke(p1: View) {
        val view: View = p1

        val backgroundColor = R.color.nft_theme_pink

        // Replaces any previous background.
        view.setBackgroundResource(backgroundColor)
    }
}
