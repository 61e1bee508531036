/*
 * Turns a list of UserContentMediasControllerItem values into Epoxy models: image and video items
 * become 150dp square thumbnails, and the retry item becomes a retry row. Taps leave the
 * controller only through its two relays, which the host subscribes to. Apart from these relays
 * the controller holds no state, and each build works only from the list it is given. Selected
 * media are drawn at half opacity.
 */
package com.torrenor.gratus.ui.usercontentmedias

import android.view.View
import android.widget.ImageView
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RetryViewModel_

class UserContentMediasController : GratusController<List<UserContentMediasControllerItem>>() {

    /**
     * Emits once per tap on the retry row; it is created lazily on first access, and the click
     * listener and any subscribers then share that one instance.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * Emits the tapped image or video item as it was at build time, including its isSelected flag;
     * subscribers decide what selecting means.
     */
    val mediaSelectRelay by lazy { PublishRelay.create<UserContentMediasControllerItem.MediaItem>() }

    override fun buildModels(data: List<UserContentMediasControllerItem>?) {

        // A null list builds no models, and models are added in list order.
        data?.forEach { item ->
            when (item) {
                is UserContentMediasControllerItem.MediaItem.ImageItem -> imageItemEpoxy(item)
                is UserContentMediasControllerItem.MediaItem.VideoItem -> videoItemEpoxy(item)
                is UserContentMediasControllerItem.RetryItem -> retryItemEpoxy()
            }
        }
    }

    private fun retryItemEpoxy() {
        // The id is constant, so Epoxy sees the retry row as the same model across rebuilds.
        RetryViewModel_()
                .id("retry")
                .clickListener { _, _, _, _ ->
                    btnRetryClickRelay.accept(Unit)
                }
                .addTo(this)
    }

    private fun videoItemEpoxy(videoItem: UserContentMediasControllerItem.MediaItem.VideoItem) {
        // The "video_" and "image_" id prefixes keep the two kinds apart: id 7 yields
        // "video_image_media_7" here and "image_image_media_7" for an image.
        ImageMediaViewModel_()
                .id("video_image_media_" + videoItem.id)
                .adjustViewBounds(false)
                .uri(videoItem.thumbnailUri)
                .keyedOnClickListener(KeyedListener.create(videoItem.id, View.OnClickListener {
                    // The lambda captures videoItem, so a later rebuild with a changed item
                    // creates a new listener rather than updating this one.
                    mediaSelectRelay.accept(videoItem)
                }))
                .styleBuilder {
                    // Each cell is 150dp square, the scale type is passed as the enum's ordinal
                    // int, and alpha falls to 0.5 when the item is selected.
                    it.layoutHeightDp(150)
                            .layoutWidthDp(150)
                            .imageViewStyle { imageStyleBuilder ->
                                imageStyleBuilder.layoutHeightDp(0)
                                        .layoutWidthDp(0)
                                        .scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                            }
                            .paddingStartRes(R.dimen.separator_width)
                            .paddingBottomRes(R.dimen.separator_width)
                            .alpha(if (videoItem.isSelected) 0.5f else 1f)
                }
                .addTo(this)
    }

    private fun imageItemEpoxy(imageItem: UserContentMediasControllerItem.MediaItem.ImageItem) {
        // Both the bitmap and the listener are keyed by id plus croppedBitmapKey: id 3 with key 42
        // gives "3_42", so a new crop of the same item changes the key.
        ImageMediaViewModel_()
                .id("image_image_media_" + imageItem.id)
                .adjustViewBounds(false)
                .bitmap(KeyedValue.create(imageItem.id.toString() + "_" + imageItem.croppedBitmapKey, imageItem.croppedBitmap))
                .keyedOnClickListener(KeyedListener.create(imageItem.id.toString() + "_" + imageItem.croppedBitmapKey, View.OnClickListener {
                    mediaSelectRelay.accept(imageItem)
                }))
                .styleBuilder {
                    it.layoutHeightDp(150)
                            .layoutWidthDp(150)
                            .imageViewStyle { imageStyleBuilder ->
                                imageStyleBuilder.layoutHeightDp(0)
                                        .layoutWidthDp(0)
                                        .scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                            }
                            .paddingStartRes(R.dimen.separator_width)
                            .paddingBottomRes(R.dimen.separator_width)
                            .alpha(if (imageItem.isSelected) 0.5f else 1f)
                }
                .addTo(this)
    }
}
