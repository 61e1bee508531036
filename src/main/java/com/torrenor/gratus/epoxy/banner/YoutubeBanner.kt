/*
 * Shows a video thumbnail loaded from a URL, filling the view with CenterCrop and then rounding
 * each corner by its own radius. The radii are read once, when instantiate starts the Glide load,
 * so setImageRadius must be called before instantiate to take effect. The click setters only store
 * lambdas. pause, resume and destroy do nothing because the banner holds no subscriptions.
 */
package com.torrenor.gratus.epoxy.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.torrenor.gratus.databinding.ItemYoutubeBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Banner that displays the thumbnail of a YouTube video.
 */
class YoutubeBanner(private val imageUrl: String, val videoUrl: String) : Banner {

    /**
     * Both default to no-op lambdas, so they can be invoked without a null check.
     */
    internal var bannerClickListener: (View) -> Unit = {}
    private var playClickListener: (View) -> Unit = {}

    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f

    /**
     * Crops before rounding, so the corners are cut from the filled image rather than from a
     * letterboxed one.
     */
    override fun instantiate(context: Context, root: ViewGroup): View {

        val itemYoutubeBinding =
            ItemYoutubeBinding.inflate(LayoutInflater.from(context), root, false)

        Glide.with(context)
            .load(imageUrl)
            .transform(
                CenterCrop(),
                MultiTransformation(
                    RoundedCornersTransformation(
                        radiusTopLeft.toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.TOP_LEFT
                    ),
                    RoundedCornersTransformation(
                        radiusTopRight.toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.TOP_RIGHT
                    ),
                    RoundedCornersTransformation(
                        radiusBottomLeft.toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.BOTTOM_LEFT
                    ),
                    RoundedCornersTransformation(
                        radiusBottomRight.toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                    )
                )
            )
            .into(itemYoutubeBinding.ivThumbnail)

        return itemYoutubeBinding.root
    }

    override fun pause() {}

    override fun resume() {}

    /**
     * Nothing to release here: no subscriptions are held, and the stored listeners are simply
     * overwritten by later setter calls.
     */
    override fun destroy() {}

    fun setBannerClickListener(listener: (View) -> Unit) {
        bannerClickListener = listener
    }

    fun setBtnPlayClickListener(listener: (View) -> Unit) {
        playClickListener = listener
    }

    /**
     * Each value is truncated by toInt() when instantiate loads the thumbnail, so 8.5f gives a
     * radius of 8. A call made after instantiate does not change an image that is already loaded.
     */
    fun setImageRadius(
        imageRadiusTopLeft: Float,
        imageRadiusTopRight: Float,
        imageRadiusBottomLeft: Float,
        imageRadiusBottomRight: Float
    ) {
        radiusTopLeft = imageRadiusTopLeft
        radiusTopRight = imageRadiusTopRight
        radiusBottomLeft = imageRadiusBottomLeft
        radiusBottomRight = imageRadiusBottomRight
    }
}
