/*
 * Describes one immutable screen state: a loading flag, optional error text and navigation target,
 * and a mode that is either choosing a source or cropping media.
 */
package com.torrenor.gratus.ui.usercontentmedias

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.torrenor.gratus.core.MvvmViewState

data class UserContentMediasViewState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val mode: Mode
) : MvvmViewState {

    companion object {
        /**
         * Starting state: not loading, no error or pending navigation, in ChooseSource mode.
         */
        fun initial() = UserContentMediasViewState(
            isLoading = false,
            errorMessage = null,
            navigationTarget = null,
            mode = Mode.ChooseSource
        )
    }

    sealed class NavigationTarget {

        object Back : NavigationTarget()

        data class NewContent(val names: ArrayList<String>) : NavigationTarget()

    }

    sealed class Mode {

        object ChooseSource : Mode()

        /**
         * Bitmap, rect and URI are each nullable, so this mode can hold media items before any of
         * them is set.
         */
        data class CropMedias(
            val mediaItems: List<UserContentMediasControllerItem.MediaItem>,
            val cropImageViewBitmap: Bitmap?,
            val rect: Rect?,
            val textureViewUri: Uri?
        ) : Mode()

    }

}
