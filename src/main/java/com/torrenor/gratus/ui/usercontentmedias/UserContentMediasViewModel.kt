/*
 * Drives a screen where picked images and videos are cropped and then handed on as cached file
 * names. All state sits in the inherited viewState, and most methods build a new
 * UserContentMediasViewState from it and post it on the main thread. setUris turns uris into media
 * items and enters CropMedias mode. selectMediaItem stores the crop of the previously selected
 * image before moving the selection. proceed caches every image crop and emits a NewContent target
 * holding the file names, and onBackPressed first leaves CropMedias for ChooseSource, then
 * requests Back navigation.
 */
package com.torrenor.gratus.ui.usercontentmedias

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import com.torrenor.gratus.core.FileCacheManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getDecodedBitmap
import com.torrenor.gratus.extensions.isImage
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.utils.getCenterCroppedBitmap
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class UserContentMediasViewModel @Inject constructor(
    private val fileCacheManager: FileCacheManager,
    application: Application
) : GratusViewModel<UserContentMediasViewState>(application) {

    /**
     * Collects every subscription made here so onCleared can cancel pending work; clear() disposes
     * them but keeps the container usable.
     */
    private val disposables = CompositeDisposable()

    init {
        // Must run before any method calls viewState(), since every method copies from the current
        // state.
        viewState.value = UserContentMediasViewState.initial()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending io work from posting a state into a view model that is already cleared.
        disposables.clear()
    }

    fun onBackPressed() {
        // fromCallable has no scheduler here, so createBackState runs synchronously on the calling
        // thread at subscribe time.
        disposables += Observable.fromCallable { createBackState(viewModel = this) }.subscribe {
            viewState.value = it
        }
    }

    /**
     * rect and croppedBitmap are the crop currently shown for the selected item; they are merged
     * in here because stored crops are only updated when the selection changes.
     */
    fun proceed(rect: Rect?, croppedBitmap: Bitmap?) {
        // just() captures the state at call time; the map below runs on the io scheduler, where
        // the bitmaps are written to cache.
        disposables += Observable.just(viewState())
            .map {
                // In ChooseSource nothing is cached, so the NewContent target carries an empty
                // list.
                when (val mode = it.mode) {
                    is UserContentMediasViewState.Mode.ChooseSource -> it.mode to emptyList<String>()
                    is UserContentMediasViewState.Mode.CropMedias -> {
                        val newMediaItems =
                            mode.mediaItems.map { mediaItem ->
                                when (mediaItem) {
                                    is UserContentMediasControllerItem.MediaItem.ImageItem -> {
                                        // Only the selected image takes the new values; a null
                                        // croppedBitmap keeps the stored one, while a null rect
                                        // does replace the stored rect.
                                        mediaItem.copy(
                                            rect = if (mediaItem.isSelected) rect else mediaItem.rect,
                                            croppedBitmap = if (mediaItem.isSelected && croppedBitmap != null) croppedBitmap else mediaItem.croppedBitmap
                                        )
                                    }
                                    is UserContentMediasControllerItem.MediaItem.VideoItem -> {
                                        mediaItem
                                    }
                                }
                            }
                        // Cropped images are cached under new file names; videos keep their cached name
                        newMediaItems.map {
                            when (it) {
                                is UserContentMediasControllerItem.MediaItem.ImageItem -> {
                                    // A fresh name is made on every call, so calling proceed twice
                                    // writes the same crop twice under different names.
                                    val fileName = UUID.randomUUID().toString() + ".jpg"
                                    fileCacheManager.cacheBitmap(fileName, it.croppedBitmap)
                                    fileName
                                }
                                is UserContentMediasControllerItem.MediaItem.VideoItem -> it.name
                            }
                        }.let { selectedMediaNames ->
                            mode.copy(mediaItems = newMediaItems) to selectedMediaNames
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // viewState() is read again here on the main thread, so fields changed while the
                // io work ran are kept, and only isLoading, mode and the target are overwritten.
                viewState().copy(
                    isLoading = false,
                    mode = it.first,
                    navigationTarget = UserContentMediasViewState.NavigationTarget.NewContent(
                        ArrayList(it.second)
                    )
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // Any failure in the map or in caching ends the stream with this state; mode is
                // left as it was and no navigation target is set.
                Timber.e(it)
                viewState().copy(errorMessage = it.message, isLoading = false)
            }
            .subscribe {
                viewState.value = it
            }
    }

    fun resetErrorMessage() {
        // Clears only the error message; every other field of the current state is kept.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigateTarget() {
        // Clears only the navigation target; mode and items stay as they are.
        viewState.value = viewState().copy(navigationTarget = null)
    }

    fun selectMediaItem(
        selectedMediaItem: UserContentMediasControllerItem.MediaItem,
        rect: Rect?,
        croppedBitmap: Bitmap?
    ) {
        // Runs synchronously on the caller's thread; the transformer then points the crop area at
        // the newly selected item.
        disposables += Observable.fromCallable {
            createSelectState(
                viewModel = this,
                selectedMediaItem = selectedMediaItem,
                rect = rect,
                bitmap = croppedBitmap
            )
        }.compose(viewStateTransformer).subscribe {
            viewState.value = it
        }
    }

    fun setUris(uris: List<Uri>) {
        disposables += Observable.just(viewState())
            .map { previousState ->
                val mediaItems = mutableListOf<UserContentMediasControllerItem.MediaItem>()
                // Only the item at index 0 starts selected; if that uri is an image that fails to
                // decode, it is dropped and no remaining item is selected.
                uris.forEachIndexed { index, uri ->
                    val mediaItem: UserContentMediasControllerItem.MediaItem? =
                        if (uri.isImage(getApplication<Application>())) {
                            // Decoding on the io thread keeps this work off the main thread; a
                            // null result is dropped by the let below.
                            val bitmap = uri.getDecodedBitmap(
                                getApplication<Application>(),
                                1200,
                                1200
                            )
                            bitmap?.let {
                                // Ids come from the clock, so items built within the same
                                // millisecond get equal ids, and createSelectState matches
                                // selection by id. croppedBitmapKey starts at 1 and grows each
                                // time a crop is stored.
                                UserContentMediasControllerItem.MediaItem.ImageItem(
                                    id = System.currentTimeMillis(),
                                    sourceBitmap = it,
                                    rect = null,
                                    croppedBitmapKey = 1,
                                    croppedBitmap = it.getCenterCroppedBitmap(
                                        1200,
                                        false
                                    ),
                                    isSelected = index == 0
                                )
                            }
                        } else {
                            // The video and its thumbnail share one UUID in their file names
                            val uuid = UUID.randomUUID()
                            val fileName = uuid.toString() + ".mp4"
                            // The content must be copied into the cache first, because the
                            // thumbnail is read from the cached file's path.
                            fileCacheManager.cacheUriContent(fileName, uri)
                            val thumbnailFileName = "thumbnail_" + uuid.toString() + ".jpg"
                            val thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(
                                fileCacheManager.getFileByName(fileName).absolutePath,
                                MediaStore.Images.Thumbnails.MINI_KIND
                            )
                            // When no thumbnail can be made, nothing is cached, but thumbnailUri
                            // below still points at that file name.
                            thumbnailBitmap?.let { fileCacheManager.cacheBitmap(thumbnailFileName, it) }
                            UserContentMediasControllerItem.MediaItem.VideoItem(
                                name = fileName,
                                id = System.currentTimeMillis(),
                                uri = fileCacheManager.getUriByName(fileName),
                                thumbnailUri = fileCacheManager.getUriByName(thumbnailFileName),
                                isSelected = index == 0
                            )
                        }
                    if (mediaItem != null) {
                        mediaItems.add(mediaItem)
                    }
                }
                // The mode is replaced whole; its three crop-area fields start null until
                // viewStateTransformer fills them from the selected item.
                previousState.copy(
                    isLoading = false,
                    mode = UserContentMediasViewState.Mode.CropMedias(mediaItems, null, null, null)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(viewStateTransformer)
            .onErrorReturn {
                Timber.e(it)
                // Any failure discards all decoded items and returns to the initial state.
                UserContentMediasViewState.initial()
            }
            .startWith(
                viewState().copy(
                    isLoading = true,
                    mode = UserContentMediasViewState.Mode.CropMedias(emptyList(), null, null, null)
                )
            )
            .subscribe {
                viewState.value = it
            }
    }

    // Shows the selected media item in the crop area: the image's source bitmap and rect, or the video's uri
    private val viewStateTransformer =
        ObservableTransformer<UserContentMediasViewState, UserContentMediasViewState> { viewState ->
            viewState.map { state ->
                when (state.mode) {
                    is UserContentMediasViewState.Mode.ChooseSource -> {
                        // Nothing to show in ChooseSource, so the state passes through as an equal
                        // copy.
                        state.copy(
                            mode = state.mode,
                        )
                    }
                    is UserContentMediasViewState.Mode.CropMedias -> {
                        // Only the first selected item drives the crop area, even if more than one
                        // is marked.
                        val selectedMediaItem = state.mode.mediaItems.firstOrNull { it.isSelected }
                        when (selectedMediaItem) {
                            is UserContentMediasControllerItem.MediaItem.ImageItem -> {
                                state.copy(
                                    mode = state.mode.copy(
                                        cropImageViewBitmap = selectedMediaItem.sourceBitmap,
                                        rect = selectedMediaItem.rect,
                                        textureViewUri = null
                                    )
                                )
                            }
                            is UserContentMediasControllerItem.MediaItem.VideoItem -> {
                                state.copy(
                                    mode = state.mode.copy(
                                        cropImageViewBitmap = null,
                                        rect = null,
                                        textureViewUri = selectedMediaItem.uri,
                                    )
                                )
                            }
                            else -> {
                                // With no selected item, for example an empty list, the crop-area
                                // fields keep their previous values.
                                state.copy(
                                    mode = state.mode,
                                )
                            }
                        }
                    }
                }
            }
        }

    companion object {
        @JvmStatic
        private fun createSelectState(
            viewModel: UserContentMediasViewModel,
            selectedMediaItem: UserContentMediasControllerItem.MediaItem,
            rect: Rect?,
            bitmap: Bitmap?,
        ): UserContentMediasViewState {
            // Both reads return the same current state; the result is built from it on whatever
            // thread calls this.
            return viewModel.viewState().let { viewState ->
                val mode = viewModel.viewState().mode
                val newMode = when (mode) {
                    is UserContentMediasViewState.Mode.ChooseSource -> {
                        mode
                    }
                    is UserContentMediasViewState.Mode.CropMedias -> {
                        val currentlySelectedMediaItem = mode.mediaItems.firstOrNull { it.isSelected }
                        // Tapping the item already selected is a no-op, so the passed rect and
                        // bitmap are discarded. When nothing is selected, the ids differ and the
                        // else branch runs.
                        if (currentlySelectedMediaItem?.id == selectedMediaItem.id) {
                            mode
                        } else {
                            // Keeps the crop of the previously selected image before switching selection
                            val newMediaItems = mode.mediaItems.map {
                                when (it) {
                                    is UserContentMediasControllerItem.MediaItem.ImageItem -> {
                                        // Example: A is selected and the user taps B. A takes the
                                        // passed rect and bitmap, its key goes from 1 to 2, and it
                                        // is deselected. B becomes selected with its own stored
                                        // crop unchanged.
                                        it.copy(
                                            isSelected = it.id == selectedMediaItem.id,
                                            rect = if (it.isSelected) rect else it.rect,
                                            croppedBitmapKey = if (it.isSelected) it.croppedBitmapKey + 1 else it.croppedBitmapKey,
                                            croppedBitmap = if (it.isSelected && bitmap != null) bitmap else it.croppedBitmap
                                        )
                                    }
                                    is UserContentMediasControllerItem.MediaItem.VideoItem -> {
                                        // Videos have no crop, so only their selection flag
                                        // changes.
                                        it.copy(isSelected = it.id == selectedMediaItem.id)
                                    }
                                }
                            }
                            mode.copy(mediaItems = newMediaItems)
                        }
                    }
                }
                viewState.copy(
                    mode = newMode,
                )
            }
        }

        @JvmStatic
        private fun createBackState(viewModel: UserContentMediasViewModel): UserContentMediasViewState {
            // Back is handled in two steps: from CropMedias it returns to ChooseSource with the
            // items dropped, and from ChooseSource it sets the Back navigation target.
            return when (viewModel.viewState().mode) {
                is UserContentMediasViewState.Mode.CropMedias ->
                    viewModel.viewState().copy(
                        mode = UserContentMediasViewState.Mode.ChooseSource
                    )
                is UserContentMediasViewState.Mode.ChooseSource -> {
                    viewModel.viewState().copy(
                        navigationTarget = UserContentMediasViewState.NavigationTarget.Back
                    )
                }
            }
        }
    }
}
