/*
 * Tracks one media item through compression and upload: its source, derived Uris, upload results,
 * flags and sizes, all mutable after construction.
 */
package com.torrenor.gratus.manager

import android.net.Uri
import java.util.UUID

/**
 * Each item gets a random UUID string as guid unless one is passed in.
 */
class UploadMediaItem(val guid: String = UUID.randomUUID().toString(), val mediaType: UploadMediaType, val originalUri: Uri) {
    var compressedImageUri: Uri? = null
    var compressedVideoUri: Uri? = null
    var videoThumbnailUri: Uri? = null

    var uploadedURL: String? = null
    var isUploaded: Boolean = false

    var thumbnailUploadedURL: String? = null
    var isThumbnailUploaded: Boolean = false

    var originalSize: Long = 0
    var compressedSize: Long = 0
}
