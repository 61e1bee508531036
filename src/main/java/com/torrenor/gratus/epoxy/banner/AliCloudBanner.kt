/*
 * Shows a rounded-corner thumbnail over a SurfaceView and plays a remote video in it through an
 * AliPlayer. instantiate inflates the layout, starts the thumbnail load with the stored corner
 * radii, creates the player and ties it to the surface's lifecycle. Once the surface exists, the
 * player gets the video URL and is prepared. Only when preparation finishes does the play button
 * get a handler that notifies the listener and starts playback; destroy releases the player and
 * drops the listener.
 */
package com.torrenor.gratus.epoxy.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.databinding.ItemAliCloudBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AliCloudBanner(
    private val videoUrl: String,
    private val imageUrl: String
) : Banner {

    /**
     * Holds the player from the latest instantiate call; it stays null until then.
     */
    private var player: AliPlayer? = null
    internal var btnPlayClickListener: ((View) -> Unit)? = null

    /**
     * This runs from the prepared callback, so a tap before preparation does nothing. The external
     * listener fires before start(), so it sees the tap first.
     */
    private fun bindPlayButton(binding: ItemAliCloudBinding, banner: AliCloudBanner) {
        binding.btnPlay.setOnClickListener {
            banner.btnPlayClickListener?.invoke(it)
            banner.player?.start()
        }
    }

    /**
     * The corner radii are read only when instantiate builds the Glide request, so setImageRadius
     * must be called before that to affect a view.
     */
    private var imageRadiusTopLeft: Float = 0f
    private var imageRadiusTopRight: Float = 0f
    private var imageRadiusBottomLeft: Float = 0f
    private var imageRadiusBottomRight: Float = 0f

    override fun pause() {

    }

    override fun resume() {
    }

    override fun destroy() {
        player?.release()
        btnPlayClickListener = null
    }

    override fun instantiate(context: Context, root: ViewGroup): View {
        val binding = ItemAliCloudBinding.inflate(LayoutInflater.from(context), root, false)

        // FitCenter scales the image first, then each RoundedCornersTransformation rounds a single
        // corner with zero margin. Radii are truncated, so 12.7f becomes 12 pixels, and a 0 radius
        // leaves that corner square.
        Glide
            .with(context)
            .load(imageUrl)
            .transform(
                FitCenter(), MultiTransformation(
                    RoundedCornersTransformation(
                        imageRadiusTopLeft.toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.TOP_LEFT
                    ),
                    RoundedCornersTransformation(
                        imageRadiusTopRight.toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.TOP_RIGHT
                    ),
                    RoundedCornersTransformation(
                        imageRadiusBottomLeft.toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.BOTTOM_LEFT
                    ),
                    RoundedCornersTransformation(
                        imageRadiusBottomRight.toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                    )
                )
            )
            .into(binding.ivThumbnail)

        // Each call releases any previous player before creating a new one and storing it here,
        // so destroy() releases the current one.
        player?.release()
        player = AliPlayerFactory.createAliPlayer(context)

        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                player?.redraw()
            }

            // Display, data source and prepare all wait for the surface, so nothing is prepared
            // until a live surface exists.
            override fun surfaceCreated(holder: SurfaceHolder) {
                player?.setDisplay(holder)
                player?.redraw()
                player?.setDataSource(UrlSource().also {
                    it.uri = videoUrl
                })
                player?.setDisplay(binding.surfaceView.holder)
                player?.prepare()
            }

            // Detaching the display stops the player drawing to a surface that is gone; the player
            // itself stays until destroy.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                player?.setDisplay(null)
            }
        })

        // The play button is wired only here, after preparation, which is why it stays inert while
        // the video loads.
        player?.setOnPreparedListener {
            bindPlayButton(binding, this)
        }

        return binding.root
    }

    fun setBtnPlayClickListener(listener: (View) -> Unit) {
        this.btnPlayClickListener = listener
    }

    fun setImageRadius(
        imageRadiusTopLeft: Float,
        imageRadiusTopRight: Float,
        imageRadiusBottomLeft: Float,
        imageRadiusBottomRight: Float
    ) {
        this.imageRadiusTopLeft = imageRadiusTopLeft
        this.imageRadiusTopRight = imageRadiusTopRight
        this.imageRadiusBottomLeft = imageRadiusBottomLeft
        this.imageRadiusBottomRight = imageRadiusBottomRight
    }
}
