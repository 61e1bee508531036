/*
 * Sets 16 dp start and end margins and wrap-content height on the view's current layout params.
 * The cast throws if those params are not MarginLayoutParams.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object ReferralCenterMarginStyler : (View) -> Unit {

  override fun invoke(view: View) {
    val hMargin = view.dp(16)
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = hMargin
    params.marginEnd = hMargin
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
  }
}
