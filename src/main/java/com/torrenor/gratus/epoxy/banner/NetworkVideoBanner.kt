/*
 * Shows a network video as a banner page: instantiate inflates the layout, starts a background
 * metadata read that sizes the backdrop and the TextureView, and wires a MediaPlayer to that
 * view's surface. Playback can begin only once the surface exists and the asynchronous prepare has
 * finished, at which point bindPlaybackState restores the position, the play icon and the
 * duration. The host's pause and resume calls, audio-focus loss and the play button all go through
 * the shared flags isActive and shouldPlay, so they agree on whether the video should run.
 * Position, mute and play/pause changes are reported through optional callbacks. destroy releases
 * the player, the surface, the focus request and the Rx subscriptions.
 */
package com.torrenor.gratus.epoxy.banner

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.akexorcist.textureviewvideoscaler.VideoScaler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ItemVideoBinding
import com.torrenor.gratus.extensions.millisecondsToStr
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.safeSeekTo
import com.torrenor.gratus.ui.transformation.BlurOnlyTransformation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Constructor values are only the starting state; the private fields below carry the live state. A
 * ratio given as "w:h" overrides the ratio measured from the video frame.
 */
data class NetworkVideoBanner(
    val videoUrl: String,
    // i.e. "1:1"
    val backgroundDimensionRatio: String = "",
    // i.e. "1:1"
    val videoDimensionRatio: String = "",
    val isPlaying: Boolean,
    val isMuted: Boolean,
    val currentPosition: Int,
    val thumbnailUrl: String = ""
) : Banner, AudioManager.OnAudioFocusChangeListener {

    private lateinit var itemViewBinding: ItemVideoBinding
    private val handler =
            Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()
    /**
     * Starts at currentPosition and then follows the 200 ms ticker, dropping to 0 on completion;
     * bindPlaybackState seeks back to it, and the mute and fullscreen callbacks report it.
     */
    private var playbackPosition: Int = currentPosition
    /**
     * False between pause() and resume(); while false, neither bindPlaybackState nor the ticker
     * acts.
     */
    private var isActive = true
    /**
     * The user's intent to play, changed only by the play button; pauses from focus loss or the
     * host leave it set, so resume() can restart.
     */
    private var shouldPlay = isPlaying
    private var playListener: ((Boolean) -> Unit)? = null
    private var pauseListener: ((Boolean) -> Unit)? = null
    internal var muteListener: ((Pair<Int, Boolean>) -> Unit)? = null
    internal var btnPlayClickListener: ((View) -> Unit)? = null
    /**
     * Only ever 0f or 1f, and the mute and focus checks compare against these exact values.
     */
    private var volume: Float = 0.toFloat()
    /**
     * Set once setDataSource and prepareAsync have been issued, not when preparation finishes; a
     * later surface then only rebinds state instead of loading again.
     */
    private var prepared = false
    private var mediaPlayer: MediaPlayer? = null
    private var videoSurface: Surface? = null
    private var errorRetried = false

    /**
     * Built on first use, with focus callbacks delivered on the main-thread handler.
     */
    private val audioFocusRequest: AudioFocusRequestCompat by lazy {
        AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(AudioAttributesCompat.Builder()
                        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                        .build())
                .setOnAudioFocusChangeListener(this, handler)
                .build()
    }
    /**
     * Reads the binding, so it must not be touched before instantiate; destroy checks for this
     * first.
     */
    private val audioManager: AudioManager by lazy {
        itemViewBinding.root.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    private var isSeeking: Boolean = false
    private var onEnterFullscreen: ((Triple<String, Boolean, Int>) -> Unit)? = null

    /**
     * A null isAuto skips the play callback; the completion loop passes null so a restart is not
     * reported as a new play.
     */
    private fun startPlayback(isAuto: Boolean?) {
        mediaPlayer?.start()
        if (isAuto != null)
            playListener?.invoke(isAuto)
    }

    /**
     * Unmuting asks for audio focus only while the video is playing, and muting always gives focus
     * up. The callback receives the current position and true when the video is now muted.
     */
    private fun toggleMute() {
        volume = if (volume == 0f) 1f else 0f
        mediaPlayer?.setVolume(volume, volume)
        itemViewBinding.btnSound.setImageResource(if (volume == 0f) R.drawable.ic_unmute else R.drawable.ic_mute)

        if (volume == 1f && mediaPlayer?.isPlaying == true) {
            AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)
        } else if (volume == 0f) {
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
        }

        muteListener?.invoke(playbackPosition to (volume == 0f))
    }

    /**
     * Unlike startPlayback, this always notifies the pause callback.
     */
    private fun pausePlayback(isAuto: Boolean) {
        mediaPlayer?.pause()
        pauseListener?.invoke(isAuto)
    }

    /**
     * Runs after a prepare completes and again whenever a surface returns to a player that was
     * already prepared. The icon follows shouldPlay, not the player's real state.
     */
    private fun bindPlaybackState(
            context: Context,
            itemViewBinding: ItemVideoBinding
    ) {
        itemViewBinding.pbLoading.visibility = View.GONE
        mediaPlayer.safeSeekTo(playbackPosition)
        if (shouldPlay) {
            itemViewBinding.btnPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livestreaming_ic_action_pause))
        } else {
            itemViewBinding.btnPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livestreaming_ic_action_play))
        }
        // The seek bar's max is the duration in ms, the same unit the ticker writes to progress,
        // so a 90000 ms clip fills the bar at position 90000.
        mediaPlayer?.run {
            itemViewBinding.seekBar.max = duration
            itemViewBinding.tvMaxPositionTime.text = duration.toLong().millisecondsToStr()
        }
        // Starts automatically only if the user wants playback, the page is active, and the player
        // is not already running.
        if (shouldPlay && isActive && mediaPlayer?.isPlaying == false) {
            startPlayback(true)
        }
    }

    /**
     * Can run even if instantiate never did; the check keeps the lazy audioManager from reading an
     * unset binding.
     */
    override fun destroy() {
        if (::itemViewBinding.isInitialized) {
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
        }
        mediaPlayer?.release()
        mediaPlayer = null
        videoSurface?.release()
        videoSurface = null
        prepared = false
        btnPlayClickListener = null
        disposables.clear()
    }

    override fun instantiate(context: Context, root: ViewGroup): View {

        itemViewBinding =
                ItemVideoBinding.inflate(
                        LayoutInflater.from(context),
                        root,
                        false
                )
        // The spinner stays visible until bindPlaybackState hides it or loading fails.
        itemViewBinding.pbLoading.visibility = View.VISIBLE

        // Any exception thrown while starting the blurred thumbnail load is swallowed so that
        // inflation still finishes.
        if (thumbnailUrl.isNotBlank()) {
            runCatching {
                Glide.with(
                        context
                )
                        .load(thumbnailUrl)
                        .transform(
                                CenterCrop(),
                                BlurOnlyTransformation()
                        )
                        .into(itemViewBinding.space)
            }
        } else {
            itemViewBinding.space.setBackgroundColor(Color.BLACK)
        }

        // capture video dimension
        disposables += Observable
                .just(
                        Unit
                )
                .map {
                    // Runs on the io scheduler, because reading a remote source blocks; one frame
                    // is decoded only to measure its size and is recycled at once.
                    val mediaMetadataRetriever = MediaMetadataRetriever()
                    try {
                        mediaMetadataRetriever.setDataSource(videoUrl, HashMap())
                        val rotation = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) ?: "")
                        val bitmap =
                                mediaMetadataRetriever.frameAtTime
                        // If no frame can be decoded, the size falls back to 0 by 0.
                        val width = bitmap?.width ?: 0
                        val height = bitmap?.height ?: 0
                        bitmap?.recycle()
                        Triple(rotation, width, height)
                    } finally {
                        mediaMetadataRetriever.release()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    // Any exception from the extraction step, including a rotation value that
                    // cannot be parsed, ends up here and falls back to rotation 0 with a 1:1 size.
                    Timber.e(it)
                    Triple(0, 1, 1)
                }
                .map {

                    // Runs on the main thread, since it edits the constraint layout.
                    val (rotation, videoWidth, videoHeight) = it
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(itemViewBinding.clRoot)
                    // video background
                    if (backgroundDimensionRatio == "") {
                        // A quarter-turn rotation swaps the sides: a 1920x1080 frame with rotation
                        // 90 yields "1080:1920".
                        if (rotation == 90 || rotation == 270) {
                            constraintSet.setDimensionRatio(
                                    itemViewBinding.space.id,
                                    "$videoHeight:$videoWidth"
                            )
                        } else {
                            constraintSet.setDimensionRatio(
                                    itemViewBinding.space.id,
                                    "$videoWidth:$videoHeight"
                            )
                        }
                    } else {
                        constraintSet.setDimensionRatio(
                                itemViewBinding.space.id,
                                backgroundDimensionRatio
                        )
                    }
                    // video
                    if (videoDimensionRatio == "") {
                        if (rotation == 90 || rotation == 270) {
                            constraintSet.setDimensionRatio(
                                    itemViewBinding.textureView.id,
                                    "$videoHeight:$videoWidth"
                            )
                        } else {
                            constraintSet.setDimensionRatio(
                                    itemViewBinding.textureView.id,
                                    "$videoWidth:$videoHeight"
                            )
                        }
                    } else {
                        constraintSet.setDimensionRatio(
                                itemViewBinding.textureView.id,
                                videoDimensionRatio
                        )
                        // The target height is the screen width scaled by the given ratio: 1080 px
                        // with "16:9" gives 1080 / 16 * 9 = 607.5, and the matrix fits the
                        // measured frame into that box.
                        val (widthRatio, heightRatio) = videoDimensionRatio.split(":")
                                .map { number -> number.toFloat() }
                        itemViewBinding.textureView.setTransform(
                                VideoScaler.getVideoScaleMatrix(
                                        Resources.getSystem().displayMetrics.widthPixels,
                                        Resources.getSystem().displayMetrics.widthPixels / widthRatio * heightRatio,
                                        videoWidth,
                                        videoHeight,
                                        1
                                )
                        )
                    }

                    constraintSet.applyTo(itemViewBinding.clRoot)
                    constraintSet
                }
                .subscribe()

        // A new player is created on every instantiate, with its starting volume and sound icon
        // taken from isMuted.
        mediaPlayer = MediaPlayer()
        volume = if (isMuted) 0f else 1f
        mediaPlayer?.setVolume(volume, volume)
        itemViewBinding.btnSound.setImageResource(if (isMuted) R.drawable.ic_unmute else R.drawable.ic_mute)
        prepared = false
        errorRetried = false
        itemViewBinding.textureView.surfaceTextureListener =
                object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

                    }

                    // Returning true lets the TextureView release its SurfaceTexture itself; a
                    // running video is paused and reported as an automatic pause.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        if (mediaPlayer?.isPlaying == true) {
                            pausePlayback(true)
                        }
                        return true
                    }

                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                    }

                    // The new Surface is attached before the old one is released, so the player
                    // never holds a released surface.
                    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {

                        val newSurface = Surface(surface)
                        mediaPlayer?.setSurface(newSurface)
                        videoSurface?.release()
                        videoSurface = newSurface
                        if (!prepared) {
                            try {
                                mediaPlayer?.setDataSource(videoUrl)
                                mediaPlayer?.prepareAsync()
                                prepared = true
                            } catch (e: Exception) {
                                Timber.e(e)
                                itemViewBinding.pbLoading.visibility = View.GONE
                                itemViewBinding.ivError.visibility = View.VISIBLE
                                itemViewBinding.btnPlay.isEnabled = false
                                itemViewBinding.seekBar.isEnabled = false
                                itemViewBinding.btnFullScreen.isEnabled = false
                            }

                        } else {
                            bindPlaybackState(context, itemViewBinding)
                        }
                    }
                }
        // A successful prepare clears errorRetried, so a later error gets one more retry.
        mediaPlayer?.setOnPreparedListener {
            errorRetried = false
            bindPlaybackState(context, itemViewBinding)
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener. One retry is made per successful prepare, so a source that keeps
        // failing is not reloaded forever. Retry failures are only logged.
        mediaPlayer?.setOnErrorListener { _, _, _ ->
            if (!errorRetried) {
                errorRetried = true
                try {
                    // reset returns the player to its idle state, so the data source has to be set
                    // again; volume and the current surface are applied again before the new
                    // prepareAsync.
                    mediaPlayer?.reset()
                    mediaPlayer?.setVolume(volume, volume)
                    mediaPlayer?.setSurface(videoSurface)
                    mediaPlayer?.setDataSource(videoUrl)
                    mediaPlayer?.prepareAsync()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            true
        }
        // Completion loops the video: it rewinds to 0, resets the time label and the bar, and
        // restarts without a play callback.
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer.safeSeekTo( 0)
            playbackPosition = 0
            itemViewBinding.tvCurrentPositionTime.text = 0L.millisecondsToStr()
            itemViewBinding.seekBar.progress = 0
            startPlayback(null)
        }
        itemViewBinding.btnSound.setOnClickListener { toggleMute() }
        itemViewBinding.btnPlay.setOnClickListener {
            // The state is read before the click callback runs, so the branch below acts on the
            // state at the moment of the click.
            val isPlaying = mediaPlayer?.isPlaying == true
            btnPlayClickListener?.invoke(it)
            if (isPlaying) {
                itemViewBinding.btnPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livestreaming_ic_action_play))
                pausePlayback(false)
                // Clearing the intent keeps resume() and bindPlaybackState from restarting a video
                // the user paused.
                shouldPlay = false
            } else {
                itemViewBinding.btnPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livestreaming_ic_action_pause))
                startPlayback(false)
                // Focus is requested only when the video will actually be heard.
                if (volume == 1f) {
                    AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)
                }
                shouldPlay = true
            }
        }
        // Passes the URL, the play intent and the last known position, so playback can continue
        // where the banner left off.
        itemViewBinding.btnFullScreen.setOnClickListener { onEnterFullscreen?.invoke(Triple(videoUrl, shouldPlay, playbackPosition)) }

        // Ticks every 200 ms on io and is handled on main; ticks are skipped while the page is
        // inactive, the user is dragging, or the player is paused, so the thumb is not pulled away
        // mid-drag.
        disposables += Observable.interval(200, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isActive && !isSeeking && mediaPlayer?.isPlaying == true }
                .subscribe {
                    mediaPlayer?.apply {
                        val currentPosition = getCurrentPosition()
                        playbackPosition = currentPosition
                        itemViewBinding.tvCurrentPositionTime.text = currentPosition.toLong().millisecondsToStr()
                        itemViewBinding.seekBar.progress = currentPosition
                    }
                }

        itemViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The ticker's own progress updates also reach this method with fromUser false;
                // seeking only on user changes keeps the player from seeking to its own position.
                if (fromUser) {
                    mediaPlayer.safeSeekTo( progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
            }
        })

        itemViewBinding.textureView.isOpaque = false
        return itemViewBinding.root
    }

    /**
     * All three kinds of loss pause playback, ducking included, and shouldPlay stays set;
     * regaining focus does not restart the video.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            itemViewBinding.btnPlay.setImageDrawable(ContextCompat.getDrawable(itemViewBinding.btnPlay.context, R.drawable.livestreaming_ic_action_play))
            pausePlayback(true)
        }
    }

    override fun pause() {
        // Cleared before pausing, so neither the ticker nor bindPlaybackState can start playback
        // while the page is inactive.
        isActive = false
        if (mediaPlayer?.isPlaying == true) {
            pausePlayback(true)
        }
    }

    override fun resume() {
        isActive = true
        // With no player, isPlaying == false evaluates to false, so after destroy this does
        // nothing.
        if (shouldPlay && mediaPlayer?.isPlaying == false) {
            startPlayback(true)
        }
    }

    /**
     * The Boolean is true for automatic starts (prepare, resume) and false for starts from the
     * play button.
     */
    fun setVideoPlayListener(listener: (Boolean) -> Unit) {
        this.playListener = listener
    }

    fun setVideoPauseListener(listener: (Boolean) -> Unit) {
        this.pauseListener = listener
    }

    fun setMuteListener(listener: (Pair<Int, Boolean>) -> Unit) {
        this.muteListener = listener
    }

    fun setBtnPlayClickListener(listener: (View) -> Unit) {
        this.btnPlayClickListener = listener
    }

    fun setEnterFullscreenListener(listener: (Triple<String, Boolean, Int>) -> Unit) {
        this.onEnterFullscreen = listener
    }
}
