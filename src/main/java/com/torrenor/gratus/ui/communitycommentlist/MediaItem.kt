package com.torrenor.gratus.ui.communitycommentlist

import android.net.Uri

/**
 * Data class for media items (images and videos)
 */
data class MediaItem(
    val uri: Uri,
    val isVideo: Boolean,
    val thumbnailUri: Uri? = null
)
