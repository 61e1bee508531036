/*
 * Gives a view the base background colour and a fixed height of 32 dp.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View

import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object HeightStyler : (View) -> Unit {

    override fun invoke(rootView: View) {
        rootView.setBackgroundResource(R.color.base_background)
        rootView.run {
            // Expects the view to already have layout params. Setting them back requests a layout
            // with the new height.
            layoutParams.run {
                height = dp(32)
                rootView.layoutParams = this
            }
        }
    }
}
