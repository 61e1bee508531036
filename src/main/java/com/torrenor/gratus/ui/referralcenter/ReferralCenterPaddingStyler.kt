/*
 * Gives the view 24 dp top and 16 dp bottom padding. It also sets 16 dp top, start and end margins
 * by editing its MarginLayoutParams in place.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object ReferralCenterPaddingStyler : (View) -> Unit {

  override fun invoke(view: View) {
    view.setPadding(0, view.dp(24), 0, view.dp(16))
    val hPadding = view.dp(16)
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = hPadding
    params.marginStart = hPadding
    params.marginEnd = hPadding
  }
}
