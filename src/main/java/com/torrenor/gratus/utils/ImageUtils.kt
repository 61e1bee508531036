package com.torrenor.gratus.utils

import android.graphics.Matrix

/**
 * Camera frame helpers: NV21 (YUV 4:2:0, interleaved V/U) to ARGB pixels, and the matrix that
 * rotates, mirrors and scales a frame into a target size.
 */
object ImageUtils {

    private const val MAX_CHANNEL_VALUE = 262143

    /**
     * Writes one opaque ARGB int per pixel into output (width * height ints) using the BT.601
     * conversion.
     */
    fun convertYUV420SPToARGB8888(input: ByteArray, width: Int, height: Int, output: IntArray) {
        val frameSize = width * height
        var index = 0
        for (j in 0 until height) {
            var uvp = frameSize + (j shr 1) * width
            var u = 0
            var v = 0
            for (i in 0 until width) {
                val y = 0xff and input[index].toInt()
                if (i and 1 == 0) {
                    v = 0xff and input[uvp++].toInt()
                    u = 0xff and input[uvp++].toInt()
                }
                output[index++] = yuvToRgb(y, u, v)
            }
        }
    }

    private fun yuvToRgb(y: Int, u: Int, v: Int): Int {
        val y1192 = 1192 * maxOf(y - 16, 0)
        val uu = u - 128
        val vv = v - 128
        val r = (y1192 + 1634 * vv).coerceIn(0, MAX_CHANNEL_VALUE)
        val g = (y1192 - 833 * vv - 400 * uu).coerceIn(0, MAX_CHANNEL_VALUE)
        val b = (y1192 + 2066 * uu).coerceIn(0, MAX_CHANNEL_VALUE)
        return -0x1000000 or (r shl 6 and 0xff0000) or (g shr 2 and 0xff00) or (b shr 10 and 0xff)
    }

    /**
     * Maps a srcWidth x srcHeight frame onto dstWidth x dstHeight: rotated by applyRotation degrees
     * (a multiple of 90) about its centre, mirrored left to right when flipHorizontal, then scaled
     * to fill the target, keeping the aspect ratio (cropping) when maintainAspectRatio.
     */
    fun getTransformationMatrix(
            srcWidth: Int,
            srcHeight: Int,
            dstWidth: Int,
            dstHeight: Int,
            applyRotation: Int,
            maintainAspectRatio: Boolean,
            flipHorizontal: Boolean
    ): Matrix {
        val matrix = Matrix()
        matrix.postTranslate(-srcWidth / 2f, -srcHeight / 2f)
        if (applyRotation != 0) {
            matrix.postRotate(applyRotation.toFloat())
        }
        if (flipHorizontal) {
            matrix.postScale(-1f, 1f)
        }

        // A quarter turn swaps the frame's sides.
        val transpose = (Math.abs(applyRotation) + 90) % 180 == 0
        val inWidth = if (transpose) srcHeight else srcWidth
        val inHeight = if (transpose) srcWidth else srcHeight
        if (inWidth != dstWidth || inHeight != dstHeight) {
            val scaleX = dstWidth / inWidth.toFloat()
            val scaleY = dstHeight / inHeight.toFloat()
            if (maintainAspectRatio) {
                val scale = maxOf(scaleX, scaleY)
                matrix.postScale(scale, scale)
            } else {
                matrix.postScale(scaleX, scaleY)
            }
        }
        matrix.postTranslate(dstWidth / 2f, dstHeight / 2f)
        return matrix
    }
}
