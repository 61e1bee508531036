// Stand-in for the light compressor's CompressorUtils: the automatic scale for a video, which brings its longer
// side down to 1280 px and leaves smaller videos at their size (1.0).
package com.lanranix.lightcompressorlibrary.utils

object CompressorUtils {
    private const val MAX_SIDE = 1280.0

    fun autoResizePercentage(width: Double, height: Double): Double {
        val longer = maxOf(width, height)
        return if (longer > MAX_SIDE) MAX_SIDE / longer else 1.0
    }
}
