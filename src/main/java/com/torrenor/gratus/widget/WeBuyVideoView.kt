/*
 * Plays a muted, looping list of videos in an ExoPlayer-backed view, with an optional product
 * strip for the video now playing. setVideos stores the list and queues one media item per video,
 * using the video url as the media id. When the player moves to another item, the transition
 * listener finds the stored video by that url, reports it, resizes the player to its ratio and
 * refreshes the product strip. Close and product taps go out through the public callback
 * properties.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.WeBuyVideoViewBinding
import com.torrenor.gratus.model.ButtonAction
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

class WeBuyVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so R.id.playerView is a child that the ConstraintSet
     * calls below can target.
     */
    private val binding = WeBuyVideoViewBinding
        .inflate(LayoutInflater.from(context), this)

    var onCloseClickListener: (() -> Unit)? = null
    var onMediaItemTransitionListener: ((WeBuyVideoView.Video) -> Unit)? = null
    var onItemClickListener: ((WeBuyVideoView.Video) -> Unit)? = null

    /**
     * Falls back to 0 when the player view has no player attached.
     */
    val currentPosition: Long
        get() = binding.playerView.player?.currentPosition ?: 0

    // Media items use the video url as their media id
    val currentVideo: Video?
        get() {
            // Yields null when nothing is loaded or no stored url matches; with duplicate urls,
            // find returns the first match.
            val mediaId = player.currentMediaItem?.mediaId
            return videos.find { it.url == mediaId }
        }

    val videosSize: Int
        get() = videos.size

    private var videos: MutableList<Video> = mutableListOf()
    private val mediaItemTransitionListener = object : Player.Listener {

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // Items with no media id are ignored.
            val mediaId = mediaItem?.mediaId ?: return
            val video = videos.find { it.url == mediaId }
            // An unmatched id changes nothing, so the ratio and product strip keep their previous
            // state.
            if (video != null) {
                onMediaItemTransitionListener?.invoke(video)
                updateLayoutRatio(ratio = video.ratio)
                setProductView(video = video)
            }
        }
    }
    /**
     * Property initializers run in order, so the listener above already exists here;
     * REPEAT_MODE_ALL wraps from the last video to the first, so transitions keep firing.
     */
    private val player = SimpleExoPlayer
        .Builder(binding.root.context)
        .build()
        .apply {
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ALL
            addListener(mediaItemTransitionListener)
        }
        .also {
            binding.playerView.player = it
        }

    init {
        binding.ivClose.setOnClickListener(::onCloseClick)
        binding.llProduct.setOnClickListener(::onProductClick)
        binding.root.isClickable = true
        binding.root.isFocusable = true
        // The strip stays hidden until a transition reaches a video whose button action is shown.
        binding.llProduct.visibility = View.GONE
    }

    private fun onCloseClick(view: View) {
        // The player is stopped but not released, so the view can be loaded again later.
        visibility = View.GONE
        stop()
        onCloseClickListener?.invoke()
    }

    private fun onProductClick(view: View) {
        val action = currentVideo?.buttonAction
        onItemClickListener?.invoke(currentVideo!!)
    }

    private fun updateLayoutRatio(ratio: String) {
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints, so only playerView's ratio changes, e.g. to
        // "16:9".
        constraintSet.clone(this)
        constraintSet.setDimensionRatio(R.id.playerView, ratio)
        constraintSet.applyTo(this)
    }

    fun setPlayerViewWidth(width: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        // Width follows ConstraintSet.constrainWidth, so pixels or its MATCH_CONSTRAINT and
        // WRAP_CONTENT constants.
        constraintSet.constrainWidth(R.id.playerView, width)
        constraintSet.applyTo(this)
    }

    fun setProductView(video: Video) {
        if (video.buttonAction?.isShow == true) {
            binding.llProduct.visibility = View.VISIBLE
            // Any exception while starting the Glide load is swallowed, and the description below
            // is still set.
            runCatching {
                Glide
                    .with(context)
                    .load(video.itemTypeImage?.filePath)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivProduct)
            }
            binding.tvDesc.text = video.itemTypeName
        } else {
            binding.llProduct.visibility = View.GONE
        }
    }

    fun setVideos(videos: List<Video>) {
        // Stored as a copy, so later changes to the caller's list do not affect lookups.
        this.videos = videos.toMutableList()
        // Stopping and clearing first keeps old items out of the new playlist; layout and strip
        // updates come from the transition listener, not from here.
        player.stop()
        player.clearMediaItems()
        player.addMediaItems(
            videos.map {
                MediaItem
                    .Builder()
                    .setUri(it.url)
                    .setMediaId(it.url)
                    .build()
            }
        )
        player.prepare()
        player.playWhenReady = true
    }

    fun pause() {
        // pause and start only toggle playWhenReady, so the current position is kept.
        runCatching {
            player.playWhenReady = false
        }
    }

    fun start() {
        runCatching {
            player.playWhenReady = true
        }
    }

    fun stop() {
        runCatching {
            player.stop()
        }
    }

    fun release() {
        runCatching {
            player.release()
        }
    }

    /**
     * url is both the media id and the lookup key; ratio goes straight to setDimensionRatio.
     */
    data class Video(
        val url: String,
        val ratio: String,
        val itemTypeName: String? = null,
        val itemTypeImage: MultiMedia? = null,
        val buttonAction: ButtonAction? = null,
        val itemViewTrackingSubject: ImpressionTrackedSubject?,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
