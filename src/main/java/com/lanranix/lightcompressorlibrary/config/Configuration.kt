/*
 * Chooses the VideoResizer for compression from the resolution settings.
 */
package com.lanranix.lightcompressorlibrary.config

fun createResizer(keepOriginalResolution: Boolean, videoHeight: Double?, videoWidth: Double?): VideoResizer? {
    return if (keepOriginalResolution) {
        null
    } else {
        // When both sizes are present, stretch=true yields exactly width by height, for example
        // 1280x720, whatever the source size.
        if (videoWidth != null && videoHeight != null) {
            VideoResizer.matchSize(videoWidth, videoHeight, true)
        } else {
            VideoResizer.auto
        }
    }
}
