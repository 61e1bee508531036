/*
 * Sets a view's background to the i_connect_pass_plan_bg color resource, like BackgroundSetter.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.view.View
import com.torrenor.gratus.R

internal object PlanBackgroundSetter : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.i_connect_pass_plan_bg)
    }
}
