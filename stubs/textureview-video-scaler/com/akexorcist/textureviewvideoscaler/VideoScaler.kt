// Stand-in for TextureView Video Scaler's VideoScaler: the TextureView transform that shows a video of one size
// centred in a view of another, whole (type 1) or filling the view and cropped (type 2); with any other type, or
// an unknown size, the video stays stretched over the view.
package com.akexorcist.textureviewvideoscaler

import android.graphics.Matrix

object VideoScaler {
    private const val FIT_CENTER = 1
    private const val CENTER_CROP = 2

    @JvmStatic
    fun getVideoScaleMatrix(viewWidth: Number, viewHeight: Number, videoWidth: Number, videoHeight: Number, scaleType: Int): Matrix {
        val matrix = Matrix()
        val vw = viewWidth.toFloat()
        val vh = viewHeight.toFloat()
        val w = videoWidth.toFloat()
        val h = videoHeight.toFloat()
        if (vw <= 0f || vh <= 0f || w <= 0f || h <= 0f) {
            return matrix
        }
        val scale = when (scaleType) {
            FIT_CENTER -> minOf(vw / w, vh / h)
            CENTER_CROP -> maxOf(vw / w, vh / h)
            else -> return matrix
        }
        // The texture is drawn stretched over the whole view: undo that, then scale the video itself.
        matrix.setScale(w * scale / vw, h * scale / vh, vw / 2f, vh / 2f)
        return matrix
    }
}
