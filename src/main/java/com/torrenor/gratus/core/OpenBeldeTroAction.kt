package com.torrenor.gratus.core

import android.app.Activity
import android.content.Intent
import com.beldetro.pro.uikit.ui_components.beldetro_ui.BeldeTroUI

class OpenBeldeTroAction(
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        // Explicit intent straight to the BeldeTro UI activity; no extras are passed.
        val intent = Intent(activity, BeldeTroUI::class.java)

        activity.startActivity(intent)
    }
}
