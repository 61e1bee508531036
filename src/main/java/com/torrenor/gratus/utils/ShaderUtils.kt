/*
 * Builds PaintDrawable backgrounds filled with a five-stop linear gradient, shaped as rectangles,
 * as a rectangle with rounded bottom corners, or as an oval. Each drawable gets a
 * GradientShaderFactory, which the drawable asks for a new shader whenever its size changes, so
 * the gradient always spans the current bounds. The shared positions array places each color at a
 * fixed fraction along the gradient line.
 */
package com.torrenor.gratus.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object ShaderUtils {

    private val colors = intArrayOf(0xFFFF9D00.toInt(), 0xFFF78128.toInt(),
            0xFFFB3847.toInt(), 0xFFFF1C5C.toInt(),
            0xFFFF455F.toInt())

    /**
     * Same color values as colors but with a partial alpha byte, so content behind the gradient
     * shows through.
     */
    private val transparentColors = intArrayOf(0xDDFF9D00.toInt(), 0xDDF78128.toInt(),
            0xDDFB3847.toInt(), 0xDDFF1C5C.toInt(),
            0xDDFF455F.toInt())

    /**
     * One stop per color, so both color arrays must keep five entries to match.
     */
    private val positions = floatArrayOf(0f, 0.17f, 0.62f, 0.84f, 1f)

    private class GradientShaderFactory(private val colors: IntArray,
                                        private val positions: FloatArray,
                                        private val horizontal: Boolean = true) : ShapeDrawable.ShaderFactory() {

        override fun resize(width: Int, height: Int): Shader {
            // Horizontal runs along the bottom edge from (0, height) to (width, height); vertical
            // runs down the right edge from (width, 0) to (width, height).
            return LinearGradient(
                    if (horizontal) 0f else width.toFloat(),
                    if (horizontal) height.toFloat() else 0f,
                    width.toFloat(),
                    height.toFloat(),
                    colors, positions, Shader.TileMode.REPEAT
            )
        }
    }

    fun getGratusBackground(): PaintDrawable {
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.shaderFactory = GradientShaderFactory(colors, positions, true)
        return paintDrawable
    }

    fun getGratusBackgroundWithBottomRound(rad: Float): PaintDrawable {
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.shaderFactory = GradientShaderFactory(colors, positions, true)
        // Eight radii as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the bottom corners are rounded by rad.
        paintDrawable.setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, rad, rad, rad, rad))
        return paintDrawable
    }

    fun getGratusButtonBackground(): PaintDrawable {
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = OvalShape()
        paintDrawable.shaderFactory = GradientShaderFactory(colors, positions, true)
        return paintDrawable
    }

    fun getGratusTransparencyBackground(isHorizontal: Boolean = true): PaintDrawable {
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.shaderFactory = GradientShaderFactory(transparentColors, positions, isHorizontal)
        return paintDrawable
    }
}
