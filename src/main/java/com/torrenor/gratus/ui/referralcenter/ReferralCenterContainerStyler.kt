/*
 * Styles the referral center container with 62 dp top and 72 dp bottom padding, no horizontal
 * padding, and the platinum background color.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

object ReferralCenterContainerStyler : (View) -> Unit {

  override fun invoke(view: View) {
    view.setPadding(0, view.dp(62), 0, view.dp(72))
    view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.platinum))
  }
}
