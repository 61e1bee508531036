package com.torrenor.gratus.core

import android.content.Context
import android.view.OrientationEventListener

/**
 * Watches the device's physical orientation (from the sensor, whatever the screen is locked to)
 * and reports each change between portrait, landscape and reverse landscape, saying whether the
 * device came from the other kind of orientation. Angles within 30 degrees of an axis count; the
 * ones between keep the last orientation.
 */
class OrientationWatchDog(context: Context) {

    interface OnOrientationListener {
        fun changedToLandForwardScape(fromPort: Boolean)
        fun changedToLandReverseScape(fromPort: Boolean)
        fun changedToPortrait(fromLand: Boolean)
    }

    private enum class Orientation { PORTRAIT, LAND, LAND_REVERSE }

    private var listener: OnOrientationListener? = null
    private var lastOrientation = Orientation.PORTRAIT

    private val eventListener = object : OrientationEventListener(context.applicationContext) {
        override fun onOrientationChanged(degrees: Int) {
            if (degrees == ORIENTATION_UNKNOWN) return
            val orientation = when {
                degrees <= 30 || degrees >= 330 || degrees in 150..210 -> Orientation.PORTRAIT
                degrees in 240..300 -> Orientation.LAND
                degrees in 60..120 -> Orientation.LAND_REVERSE
                else -> return
            }
            if (orientation == lastOrientation) return
            val fromPortrait = lastOrientation == Orientation.PORTRAIT
            lastOrientation = orientation
            when (orientation) {
                Orientation.PORTRAIT -> listener?.changedToPortrait(true)
                Orientation.LAND -> listener?.changedToLandForwardScape(fromPortrait)
                Orientation.LAND_REVERSE -> listener?.changedToLandReverseScape(fromPortrait)
            }
        }
    }

    fun setOnOrientationListener(listener: OnOrientationListener?) {
        this.listener = listener
    }

    fun startWatch() {
        eventListener.enable()
    }

    fun stopWatch() {
        eventListener.disable()
    }
}
