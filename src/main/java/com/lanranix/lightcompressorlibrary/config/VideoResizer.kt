package com.lanranix.lightcompressorlibrary.config

import com.lanranix.lightcompressorlibrary.utils.CompressorUtils

/**
 * Resize strategy function for compressing video
 *
 */
interface VideoResizer {

    /**
     * Returns the output (width, height) from the source size; results are not rounded.
     */
    fun resize(width: Double, height: Double): Pair<Double, Double>

    companion object {

        /**
         * Limits maximum video resolution by fitting video within a bounding box of given side
         * length. Larger dimensions will be shrunk to the given size.
         *
         * @param limit bounding box side length in pixels
         * @return resizer limiting result video resolution to given bounding box
         */
        @JvmStatic
        fun limitSize(limit: Double): VideoResizer {
            return LimitSizeResizer(limit, limit)
        }

        /**
         * Matches result video resolution to a bounding box of given side length, either by
         * stretching to it or by fitting the original aspect ratio within it.
         *
         * @param size bounding box side length in pixels
         * @param stretch whether the result takes exactly the given size
         * @return resizer matching result video resolution to given bounding box
         */
        @JvmStatic
        fun matchSize(size: Double, stretch: Boolean = false): VideoResizer {
            return MatchSizeResizer(size, size, stretch)
        }

        /**
         * Limits maximum video resolution by fitting video within a bounding box of given size.
         * Larger dimensions will be shrunk to the given size.
         *
         * @param maxWidth max width in pixels
         * @param maxHeight max height in pixels
         * @return resizer limiting result video resolution to given bounding box
         */
        @JvmStatic
        fun limitSize(maxWidth: Double, maxHeight: Double): VideoResizer {
            return LimitSizeResizer(maxWidth, maxHeight)
        }

        /**
         * Matches result video resolution to a bounding box of given size, either by
         * stretching to it or by fitting the original aspect ratio within it.
         *
         * @param width width in pixels
         * @param height height in pixels
         * @param stretch whether the result takes exactly the given size
         * @return resizer matching result video resolution to given bounding box
         */
        @JvmStatic
        fun matchSize(width: Double, height: Double, stretch: Boolean = false): VideoResizer {
            return MatchSizeResizer(width, height, stretch)
        }

        /**
         * Resizer scaling video by an automatically computed percentage
         * @return shared resizer scaling video by the automatic percentage
         */
        @JvmStatic
        val auto: VideoResizer = ScaleResizer(null)

        /**
         * Resizer scaling video down by scale (If video is 1080x1920 and value=0.5 then output video is 540x960)
         * @return resizer scaling video down to (videoWidth*value)x(videoHeight*value)
         */
        @JvmStatic
        fun scale(value: Double): VideoResizer {
            return ScaleResizer(value)
        }

        /**
         * Resizes to fit the source ratio within the provided size.
         */
        private fun fitSize(
            sourceWidth: Double,
            sourceHeight: Double,
            resizeWidth: Double,
            resizeHeight: Double
        ): Pair<Double, Double> {
            // A zero height gives an infinite or NaN ratio rather than an exception, since these
            // are Doubles.
            val sourceRatio = sourceWidth / sourceHeight
            val resultRatio = resizeWidth / resizeHeight
            // A box no wider than the source ratio makes width the binding side. For example,
            // 1920x1080 into 1280x1280 gives 1280x720.
            return if (resultRatio <= sourceRatio) {
                val width = resizeWidth
                val height = width / sourceRatio
                Pair(width, height)
            } else {
                val height = resizeHeight
                val width = sourceRatio * height
                Pair(width, height)
            }
        }
    }

    private class ScaleResizer(private val value: Double?) : VideoResizer {

        override fun resize(width: Double, height: Double): Pair<Double, Double> {
            // A null value means the percentage is computed from this video's size; a given value
            // is used unchecked.
            val scale = value ?: CompressorUtils.autoResizePercentage(width, height)
            return Pair(width * scale, height * scale)
        }
    }

    private class LimitSizeResizer(
        private val maxWidth: Double,
        private val maxHeight: Double
    ) : VideoResizer {
        override fun resize(width: Double, height: Double): Pair<Double, Double> {
            // Both sides must be strictly below the limit. A side exactly on the limit goes
            // through fitSize, which then returns the same size. This resizer never enlarges.
            return if (width < maxWidth && height < maxHeight) {
                Pair(width, height) // keep same dimensions
            } else {
                fitSize(width, height, maxWidth, maxHeight)
            }
        }
    }

    /**
     * Unlike the limiting resizer, fitting here can enlarge a smaller source up to the box.
     */
    private class MatchSizeResizer(
        private val width: Double,
        private val height: Double,
        private val stretch: Boolean,
        ) : VideoResizer {
        override fun resize(width: Double, height: Double): Pair<Double, Double> {
            return if (this.stretch) {
                // The source size is ignored, so the aspect ratio may change.
                Pair(this.width, this.height)
            } else {
                // The qualified receiver is needed because the parameters shadow the box
                // properties.
                fitSize(width, height, this@MatchSizeResizer.width, this@MatchSizeResizer.height)
            }
        }
    }
}
