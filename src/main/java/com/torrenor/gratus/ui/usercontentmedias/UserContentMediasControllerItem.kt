/*
 * Describes the entries the media grid can show. Both MediaItem kinds carry id and isSelected,
 * which the controller reads to build model ids and keys and to set alpha. RetryItem stands for
 * the retry row.
 */
package com.torrenor.gratus.ui.usercontentmedias

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri

sealed class UserContentMediasControllerItem {
    sealed class MediaItem : UserContentMediasControllerItem() {
        abstract val id: Long

        abstract val isSelected: Boolean

        /**
         * The controller does not read sourceBitmap or rect; it shows croppedBitmap.
         */
        data class ImageItem(
                val sourceBitmap: Bitmap,
                val rect: Rect?,
                val croppedBitmapKey: Int,
                val croppedBitmap: Bitmap,
                override val id: Long,
                override val isSelected: Boolean
        ) : MediaItem()

        data class VideoItem(
                val name: String,
                val uri: Uri,
                val thumbnailUri: Uri,
                override val id: Long,
                override val isSelected: Boolean
        ) : MediaItem()
    }

    /**
     * As an object it has no state, so every retry entry is the same instance.
     */
    object RetryItem : UserContentMediasControllerItem()
}
