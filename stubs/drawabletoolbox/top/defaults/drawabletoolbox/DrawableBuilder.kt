// Stand-in for DrawableToolbox's DrawableBuilder: builds the GradientDrawable the calls describe (rectangle or
// ring, fill, stroke, corner radius, ring thickness and inner radius, all in px); with a pressed or selected fill
// it builds a StateListDrawable of those states over the plain one.
package top.defaults.drawabletoolbox

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

class DrawableBuilder {
    private var shape = GradientDrawable.RECTANGLE
    private var solidColor = Color.TRANSPARENT
    private var solidColorPressed: Int? = null
    private var solidColorSelected: Int? = null
    private var strokeColor = Color.TRANSPARENT
    private var strokeWidth = 0
    private var cornerRadius = 0
    private var thickness = 0
    private var innerRadius = 0

    fun rectangle() = apply { shape = GradientDrawable.RECTANGLE }

    fun ring() = apply { shape = GradientDrawable.RING }

    fun solidColor(color: Int) = apply { solidColor = color }

    fun solidColorPressed(color: Int) = apply { solidColorPressed = color }

    fun solidColorSelected(color: Int) = apply { solidColorSelected = color }

    fun strokeColor(color: Int) = apply { strokeColor = color }

    fun hairlineBordered() = apply { strokeWidth = 1 }

    fun cornerRadius(radius: Int) = apply { cornerRadius = radius }

    fun thickness(thickness: Int) = apply { this.thickness = thickness }

    fun innerRadius(radius: Int) = apply { innerRadius = radius }

    fun build(): Drawable {
        if (solidColorPressed == null && solidColorSelected == null) return shape(solidColor)
        return StateListDrawable().apply {
            solidColorPressed?.let { addState(intArrayOf(android.R.attr.state_pressed), shape(it)) }
            solidColorSelected?.let { addState(intArrayOf(android.R.attr.state_selected), shape(it)) }
            addState(intArrayOf(), shape(solidColor))
        }
    }

    private fun shape(fill: Int) = GradientDrawable().apply {
        shape = this@DrawableBuilder.shape
        setColor(fill)
        if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        if (this@DrawableBuilder.shape == GradientDrawable.RING) {
            useLevel = false
            innerRadius = this@DrawableBuilder.innerRadius
            thickness = this@DrawableBuilder.thickness
            val size = 2 * (this@DrawableBuilder.innerRadius + this@DrawableBuilder.thickness)
            setSize(size, size)
        } else {
            cornerRadius = this@DrawableBuilder.cornerRadius.toFloat()
        }
    }
}
