package com.torrenor.gratus.epoxy.banner

import android.webkit.MimeTypeMap

import com.torrenor.gratus.core.FileCacheManager

/**
 * Converts a single C2C banner filename/URL into a [Banner] object.
 *
 * Detection rules (in order):
 *  1. http(s) + video mime  → [NetworkVideoBanner]
 *  2. http(s)               → [NetworkCommunityImageBanner]
 *  3. local file cache      → [LocalCommunityImageBanner]
 *  4. local video cache     → [LocalVideoBanner]
 *
 * All banners use ratio "16:9".
 */
fun String.toCommunityBanner(fileCacheManager: FileCacheManager): Banner {
    // An unknown extension leaves mimeType null, so such http URLs become image banners.
    val extension = MimeTypeMap.getFileExtensionFromUrl(this)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

    // Order matters: the video check must come before the plain http check. Any non-http name that
    // is not a cached image becomes a local video.
    return when {
        this.startsWith("http") && mimeType?.startsWith("video") == true -> {
            NetworkVideoBanner(
                videoUrl = this,
                backgroundDimensionRatio = "16:9",
                videoDimensionRatio = "16:9",
                true,
                true,
                0,
            )
        }

        this.startsWith("http") -> {
            NetworkCommunityImageBanner(
                imageUrl = this,
                dimensionRatio = "16:9",
            )
        }

        fileCacheManager.isFileImage(this) -> {
            LocalCommunityImageBanner(
                file = fileCacheManager.getFileByName(this),
                dimensionRatio = "16:9",
            )
        }

        else -> {
            LocalVideoBanner(
                uri = fileCacheManager.getUriByName(this),
                dimensionRatio = "16:9",
            )
        }
    }
}
