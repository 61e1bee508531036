/*
 * Sets the status bar color and the light-icon flag on an activity window, using a resource color,
 * a darkened resource color, or white.
 */
package com.torrenor.gratus.utils

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R

@StabilityInferred(parameters = 0)
object StatusBarUtils {

    /**
     * Scales the HSV value by 0.8 and keeps hue and saturation, so a value of 1.0 becomes 0.8.
     */
    private fun darkenColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Make darker
        hsv[2] *= 0.8f

        return Color.HSVToColor(hsv)

    }

    fun clearLightStatusBar(activity: AppCompatActivity) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.primary_dark_material_dark)
    }

    fun darkenStatusBar(activity: AppCompatActivity, color: Int) {
        activity.window.statusBarColor = darkenColor(ContextCompat.getColor(activity, color))
    }

    fun setLightStatusBar(window: Window, activity: AppCompatActivity) {
        // ORs the flag in, so other system UI flags that are already set stay on.
        val flags = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
        activity.window.statusBarColor = Color.WHITE
    }

    fun setLightStatusBar(activity: AppCompatActivity) {
        // Clears every system UI visibility flag, not just the light status bar one.
        activity.window.decorView.systemUiVisibility = 0
    }
}
