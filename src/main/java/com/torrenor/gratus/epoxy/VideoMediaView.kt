/*
 * Shows one looping video in an Epoxy list item: each bind builds a fresh ExoPlayer that reads
 * through a disk-cached HTTP data source, while a background metadata read sizes the layout to the
 * video's aspect ratio. Window attach and detach, a lifecycle owner found on the view tree, and
 * audio focus changes all lead into the shared playVideo and pauseVideo helpers. Shared state ties
 * these paths together: player, prepared and retryCount are reset on each bind, and
 * currentPosition is sampled every 200 ms while playing and used as the seek target once the
 * player first becomes ready. The metadata triple survives rebinds until the URL changes or
 * recycle runs. postBindSetup must run after the props are set, and recycle releases the player
 * and the subscriptions before the view is reused.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Styleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderVideoMediaBinding
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Implements the audio focus and lifecycle callbacks itself; only the lifecycle side is registered
 * in this class, through registerLifecycleObserver.
 */
@Styleable
@ModelView(fullSpan = false)
class VideoMediaView @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AudioManager.OnAudioFocusChangeListener, DefaultLifecycleObserver {

    /**
     * A changed URL drops the cached metadata and the sampled position, so the next bind reads the
     * metadata again and starts at 0. Setting the same URL keeps both, so a rebind without recycle
     * resumes where tracking left off.
     */
    @set:ModelProp
    var videoUrl: String? = null
        set(value) {
            if (field != value) {
                cachedVideoMetadata = null
                currentPosition = 0
            }
            field = value
        }
    /**
     * Holds the metadata pipeline and the position poller of the current bind; clear (rather than
     * dispose) keeps it usable for later binds.
     */
    private val disposables = CompositeDisposable()
    /**
     * Follows window attachment only: true initially and on attach, false on detach. It gates
     * auto-play and position sampling.
     */
    private var isVisibleOnScreen = true
    /**
     * Milliseconds saved in onPause, narrowed to Int; onResume seeks here, not to currentPosition.
     */
    private var mResumePosition = 0
    /**
     * Milliseconds sampled by PositionTracker; onMediaPrepared seeks here on the first ready state
     * after a bind.
     */
    private var currentPosition: Long = 0

    /**
     * Rotation in degrees and the frame's width and height in pixels, as built by MetadataLoader,
     * which always fills the rotation (defaulting to 0).
     */
    private var cachedVideoMetadata: Triple<Int?, Int, Int>? = null

    /**
     * Declared before the init block, so it is inflated before initVideoCache and any prop setter
     * run.
     */
    private val binding: ViewHolderVideoMediaBinding = ViewHolderVideoMediaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Fixed ratio overrides; RatioConstraintApplier compares each with an empty string and derives
     * the ratio from the video when they are equal.
     */
    private val spaceRatio = ""
    private val playerRatio = ""

    /**
     * Starts muted and is not reset by recycle; each bind turns it into player volume 0 or 1.
     */
    var isMute = true

    private var simpleCache: SimpleCache? = null

    /**
     * Null after releaseVideoCache; postBindSetup calls initVideoCache again when it finds null
     * here.
     */
    private var dataSourceFactory: DataSource.Factory? = null

    init {
        Timber.tag("VideoMediaView").d("init")
        initVideoCache()
    }

    private fun initVideoCache() {
        try {

            // Uses a fixed subdirectory of the app cache dir; mkdirs runs only when the directory
            // is absent.
            val cacheDir = File(context.cacheDir, "exoplayer_video_cache")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // 初始化缓存 - 100MB 限制
            val maxCacheSize: Long = 100 * 1024 * 1024 // 100MB
            // Caps the cache at 100 * 1024 * 1024 = 104,857,600 bytes and evicts the least
            // recently used content beyond that.
            val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
            simpleCache = SimpleCache(cacheDir, evictor)

            // 创建缓存数据源工厂
            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent("GratusApp")
                .setConnectTimeoutMs(15000)
                .setReadTimeoutMs(15000)
                .setAllowCrossProtocolRedirects(true)

            // DefaultDataSource sends http(s) URIs to the HTTP factory above (custom user agent,
            // 15 s connect and read timeouts, redirects between http and https) and handles local
            // schemes itself.
            val upstreamDataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)

            // FLAG_BLOCK_ON_CACHE makes a read wait while another reader locks the same cached
            // region; FLAG_IGNORE_CACHE_ON_ERROR switches to upstream for the rest of a request
            // after a cache error.
            dataSourceFactory = CacheDataSource.Factory()
                .setCache(simpleCache!!)
                .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            Timber.tag("VideoMediaView").d("Video cache initialized successfully")

        } catch (e: Exception) {
            Timber.tag("VideoMediaView").e(e, "Failed to initialize video cache")
            // Any failure above leaves playback working without disk caching through a plain
            // factory.
            dataSourceFactory = DefaultDataSource.Factory(context)
        }
    }

    /**
     * Reached from the listener only on the first STATE_READY after a bind. Example: a rebind of
     * the same URL with currentPosition 12,400 starts at 12.4 s, while a new URL starts at 0.
     */
    private fun onMediaPrepared() {
        Timber.tag("VideoMediaView").d("onPrepared")
        binding.pbLoading.visibility = View.GONE
        player?.seekTo(currentPosition)

        try {
            if (isVisibleOnScreen && player?.isPlaying == false) {
                playVideo()
            }
        } catch (e: IllegalStateException) {
            Timber.tag("VideoMediaView").e(e, "MediaPlayer not initialized in onPrepared")
        }
    }

    /**
     * The isPlaying guard makes pausing an idle or paused player a no-op; safe calls skip a null
     * player.
     */
    private fun pauseVideo() {
        Timber.tag("VideoMediaView").d("pauseVideo")
        try {
            if (player?.isPlaying == true) {
                player?.pause()
            }
        } catch (e: Exception) {
            Timber.tag("VideoMediaView").e(e, "Error pausing video playback")
        }
    }

    /**
     * ExoPlayer's prepare only has an effect from the idle state, so calling it before each play
     * also revives a stopped or failed player.
     */
    private fun playVideo() {
        Timber.tag("VideoMediaView").d("playVideo")
        try {
            if (player?.isPlaying == false) {
                player?.prepare()
                player?.play()
            }
        } catch (e: Exception) {
            Timber.tag("VideoMediaView").e(e, "Error starting video playback")
        }
    }

    /**
     * Dropping the factory as well makes the next postBindSetup rebuild both through
     * initVideoCache.
     */
    private fun releaseVideoCache() {
        try {
            simpleCache?.release()
            simpleCache = null
            dataSourceFactory = null
            Timber.tag("VideoMediaView").d("Video cache released")
        } catch (e: Exception) {
            Timber.tag("VideoMediaView").e(e, "Error releasing video cache")
        }
    }

    /**
     * Called at the start of every bind, so the previous player is released before a new one is
     * built.
     */
    private fun releaseMediaPlayer() {
        Timber.tag("VideoMediaView").d("releaseMediaPlayer")
        try {
            if (player?.isPlaying == true) {
                player?.stop()
            }
            player?.release()
            player = null
        } catch (e: Exception) {
            Timber.tag("VideoMediaView").e(e, "Error releasing MediaPlayer")
        }
    }

    /**
     * Scrolling back into the window marks the view visible and restarts a paused player.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Timber.tag("VideoMediaView").d("onAttachedToWindow")
        isVisibleOnScreen = true

        try {
            if (player?.isPlaying == false) {
                playVideo()
            }
        } catch (e: IllegalStateException) {
            Timber.tag("VideoMediaView").e(e, "MediaPlayer not initialized in onAttachedToWindow")
        }
    }

    /**
     * Any gain resumes playback. All three kinds of loss, including the one that allows ducking,
     * pause instead of lowering the volume.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                playVideo()
            }

            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                pauseVideo()
            }
        }
    }

    /**
     * Runs when the observed lifecycle owner is destroyed and frees both the player and the disk
     * cache.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Timber.tag("VideoMediaView").d("onDestroy")
        disposables.clear()
        releaseMediaPlayer()
        // 确保释放缓存资源
        releaseVideoCache()
    }

    /**
     * Pauses without saving a position; the poller stops sampling because PlayingChecker also
     * checks isVisibleOnScreen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Timber.tag("VideoMediaView").d("onDetachedFromWindow")
        isVisibleOnScreen = false

        try {
            if (player?.isPlaying == true) {
                pauseVideo()
            }
        } catch (e: IllegalStateException) {
            Timber.tag("VideoMediaView").e(e, "MediaPlayer not initialized in onDetachedFromWindow")
        }
    }

    /**
     * Saves the position only if the player was playing; otherwise the earlier saved value stays.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Timber.tag("VideoMediaView").d("onPause")

        try {
            if (player?.isPlaying == true) {
                mResumePosition = player?.currentPosition?.toInt() ?: 0
                player?.pause()
            }
        } catch (e: IllegalStateException) {
            Timber.tag("VideoMediaView").e(e, "MediaPlayer not initialized in onPause")
        }
    }

    /**
     * Example: paused at 8,000 ms, resumes at 8 s. If no pause was ever recorded, mResumePosition
     * is 0 and the video restarts.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.tag("VideoMediaView").d("onResume")
        try {
            if (isVisibleOnScreen && player?.isPlaying == false) {
                player?.seekTo(mResumePosition.toLong())
                if (!prepared) {
                    player?.prepare()
                }
                player?.play()
            }
        } catch (e: IllegalStateException) {
            Timber.tag("VideoMediaView").e(e, "MediaPlayer not initialized in onResume")
        }
    }

    companion object {
        @StyleRes
        fun getDefaultStyle(): Int = R.style.Widget_VideoMediaView
    }

    /**
     * Rebuilt per bind and nulled on release; every use goes through safe calls, so callbacks with
     * no player do nothing.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * Set on the first STATE_READY, so later ready states after buffering or a retry do not seek
     * again.
     */
    private var prepared = false
    /**
     * With maxRetries 3, errors one to three each re-prepare the player and the fourth gives up;
     * only a new bind resets the count.
     */
    private var retryCount = 0
    private val maxRetries = 3

    /**
     * Epoxy calls this after all props of a bind are set.
     */
    @AfterPropsSet
    fun postBindSetup() {
        Timber.tag("VideoMediaView").d("postBindSetup")

        // 获取视频元数据（带缓存）
        with(binding) {
            // The elevations stack the spinner above the sound switch, and the switch above the
            // player surface.
            playerView.translationZ = 900F
            ivSoundSwitch.translationZ = 940F
            pbLoading.translationZ = 980F

            // Reuses the triple for the same URL; otherwise MetadataLoader runs and the result is
            // stored from the io thread, because doOnNext comes before observeOn.
            val metadataSingle = if (cachedVideoMetadata != null) {
                Observable.just(cachedVideoMetadata!!)
            } else {
                Observable.just(Unit)
                    .map(MetadataLoader())
                    .doOnNext { cachedVideoMetadata = it }
            }

            // A loading error becomes a 1:1 placeholder through ErrorFallback, and the constraints
            // are then applied on the main thread.
            disposables += metadataSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(ErrorFallback.fallbackInstance)
                .map(RatioConstraintApplier())
                .subscribe()

            // 初始化ExoPlayer
            releaseMediaPlayer()

            // 确保缓存已初始化
            if (dataSourceFactory == null) {
                // Rebuilds the cache after onDestroy has released it.
                initVideoCache()
            }

            // Both the success path and the failure path of initVideoCache set dataSourceFactory,
            // so the non-null assertion holds after the check above.
            player = SimpleExoPlayer.Builder(binding.root.context).setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory!!)).build()
            prepared = false
            retryCount = 0

            player?.removeListener(playerListener)
            player?.addListener(playerListener)

            player?.volume = if (isMute) {
                0f
            } else {
                1f
            }

            // Every 200 ms, on the main thread where the player is accessed, this records the
            // position only while the view is attached and playing.
            disposables += Observable.interval(200, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(PlayingChecker())
                .subscribe(PositionTracker())

            // 延迟注册生命周期观察者，出错时忽略
            runCatching {
                // Posting is deferred by 1,000 ms; runCatching only covers the post call, not
                // exceptions thrown later inside the posted block.
                root.postDelayed({ registerLifecycleObserver() }, 1000)
            }

            // Loops the single item forever and starts playing by itself once ready.
            player?.repeatMode = Player.REPEAT_MODE_ALL
            player?.playWhenReady = true
            playerView.player = player
            // Leaves the new player idle and empty before the one item for videoUrl is added; a
            // null URL gets an empty media id.
            player?.stop()
            player?.clearMediaItems()
            player?.addMediaItem(MediaItem.Builder().setUri(videoUrl).setMediaId(videoUrl ?: "").build())
            if (!prepared) {
                player?.prepare()
            }
        }
    }

    /**
     * Releases the player and subscriptions and forgets metadata and position, so the next bind
     * starts fresh even with the same URL; the cache is kept.
     */
    @OnViewRecycled
    fun recycle() {
        Timber.tag("VideoMediaView").d("recycle")

        // 释放MediaPlayer资源
        releaseMediaPlayer()

        // 清除所有RxJava订阅
        disposables.clear()

        // 清除缓存等资源
        cachedVideoMetadata = null
        currentPosition = 0
    }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Timber.tag("VideoMediaView").d("Player.Listener onIsPlayingChanged: $isPlaying")
        }

        // Only STATE_READY acts, and only once per bind because of prepared.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    Timber.tag("VideoMediaView").d("Player.Listener onPlayerStateChanged: STATE_READY")
                    if (!prepared) {
                        prepared = true
                        onMediaPrepared()
                    }
                }

                Player.STATE_ENDED -> Timber.tag("VideoMediaView").d("Player.Listener onPlayerStateChanged: STATE_ENDED")
                Player.STATE_BUFFERING -> Timber.tag("VideoMediaView").d("Player.Listener onPlayerStateChanged: STATE_BUFFERING")
                Player.STATE_IDLE -> Timber.tag("VideoMediaView").d("Player.Listener onPlayerStateChanged: STATE_IDLE")

            }
        }

        // Re-preparing moves the same player out of idle with its current media item.
        override fun onPlayerError(error: PlaybackException) {
            Timber.tag("VideoMediaView").e(error, "Player error occurred")
            // Prepare again, at most maxRetries times
            if (retryCount < maxRetries) {
                retryCount++
                Timber.tag("VideoMediaView").d("Retrying playback, attempt: $retryCount")
                player?.prepare()
            } else {
                Timber.tag("VideoMediaView").e("Max retries reached, giving up")
            }
        }
    }

    /**
     * Blocks on the io scheduler while the retriever opens the URL with no extra headers and
     * decodes a frame.
     */
    private inner class MetadataLoader : (Unit) -> Triple<Int?, Int, Int> {
        override fun invoke(unit: Unit): Triple<Int?, Int, Int> {
            val retriever = MediaMetadataRetriever()

            try {
                retriever.setDataSource(videoUrl, HashMap())

                // Missing or non-numeric rotation becomes 0.
                val videoRotation = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) ?: "").toIntOrNull() ?: 0

                // 获取第一帧以得到视频宽高
                val bitmap = retriever.frameAtTime
                // Size comes from a representative frame; with no frame, width and height are 0.
                val width = bitmap?.width ?: 0
                val height = bitmap?.height ?: 0

                // 确保资源被释放
                bitmap?.recycle()

                return Triple(videoRotation, width, height)
            } finally {
                // Runs even when setDataSource throws; the exception then reaches onErrorReturn.
                retriever.release()
            }
        }
    }

    /**
     * Clones this layout's constraints, sets the ratios of space and playerView, and applies them
     * back on the main thread.
     */
    private inner class RatioConstraintApplier : (Triple<Int?, Int, Int>) -> ConstraintSet {
        override fun invoke(metadata: Triple<Int?, Int, Int>): ConstraintSet {
            val (videoRotation, width, height) = metadata

            return with(ConstraintSet()) {
                clone(this@VideoMediaView)

                if (spaceRatio == "") {
                    // 90 or 270 swaps the terms: a 1920x1080 frame with rotation 90 gives
                    // "1080:1920".
                    if (videoRotation == 90 || videoRotation == 270) {
                        setDimensionRatio(binding.space.id, "$height:$width")
                    } else {
                        setDimensionRatio(binding.space.id, "$width:$height")
                    }
                } else {
                    setDimensionRatio(binding.space.id, spaceRatio)
                }

                if (playerRatio == "") {
                    if (videoRotation == 90 || videoRotation == 270) {
                        setDimensionRatio(binding.playerView.id, "$height:$width")
                    } else {
                        setDimensionRatio(binding.playerView.id, "$width:$height")
                    }
                } else {
                    setDimensionRatio(binding.playerView.id, playerRatio)
                }

                applyTo(this@VideoMediaView)
                this
            }
        }
    }

    /**
     * Logs and substitutes rotation 0 and size 1x1, which gives both views a square ratio.
     */
    private class ErrorFallback : (Throwable) -> Triple<Int?, Int, Int> {
        override fun invoke(error: Throwable) = error.also { Timber.tag("VideoMediaView").e(it) }.let {
            Triple(0, 1, 1)
        }

        companion object {
            /**
             * A single shared instance is enough because the class holds no state.
             */
            val fallbackInstance = ErrorFallback()
        }
    }

    /**
     * False when detached, paused or without a player, and when the player throws
     * IllegalStateException.
     */
    private inner class PlayingChecker : (Long) -> Boolean {
        override fun invoke(any: Long): Boolean {
            return try {
                isVisibleOnScreen && (player?.isPlaying == true)
            } catch (_: IllegalStateException) {
                false
            }
        }
    }

    /**
     * Leaves currentPosition unchanged when there is no player.
     */
    private inner class PositionTracker : (Long) -> Unit {
        override fun invoke(any: Long) {
            try {
                player?.let { currentPosition = it.currentPosition }
            } catch (e: IllegalStateException) {
                Timber.tag("VideoMediaView").e(e, "MediaPlayer not initialized when getting current position")
            }
        }
    }

    /**
     * NullOnRecycle makes Epoxy pass null on recycle, which removes the root click listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        with(binding) {
            root.setOnClickListener(listener?.callback)
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnMuteClickListener(listener: KeyedListener<*, () -> Unit>?) {
        // Installed even for a null listener: toggles isMute, swaps the icon and the volume, then
        // calls the callback if present.
        binding.ivSoundSwitch.setOnClickListener {
            isMute = !isMute
            binding.ivSoundSwitch.setImageResource(
                if (isMute) {
                    R.drawable.ic_sound_off
                } else {
                    R.drawable.ic_sound_on
                }
            )
            player?.volume = if (isMute) {
                0f
            } else {
                1f
            }
            listener?.callback?.invoke()
        }
    }

    @Suppress("deprecation")
    private fun registerLifecycleObserver() {
        // When no owner is found on the view tree, nothing is registered.
        val owner = binding.root.findViewTreeLifecycleOwner()
        owner?.lifecycle?.let { lifecycle ->
            // 先移除再添加，避免重复注册
            lifecycle.removeObserver(this)
            // Adding to a lifecycle that is already resumed replays events up to the current
            // state, so onResume can run right away and seek to mResumePosition.
            lifecycle.addObserver(this)
        }
    }
}
