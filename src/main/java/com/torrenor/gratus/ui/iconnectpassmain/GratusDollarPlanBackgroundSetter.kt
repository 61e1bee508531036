/*
 * Sets the given view's background from the i_connect_pass_plan_bg color resource, for use as a
 * view setup callback.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.view.View
import com.torrenor.gratus.R

object GratusDollarPlanBackgroundSetter : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.i_connect_pass_plan_bg)
    }
}
