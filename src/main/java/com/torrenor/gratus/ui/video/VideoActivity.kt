/*
 * A full-screen video player that plays one URL with MediaPlayer onto a TextureView and hands its
 * position and play state back to the caller. onCreate reads the start position, play flag and URL
 * from the intent and creates the player. When the texture surface becomes available, the player
 * is given the source and prepared asynchronously. onPreparedAction then runs syncPlaybackUi,
 * which seeks to the saved position and starts playback if the play flag is set. A 200 ms poll
 * copies the player position into the seek bar and label. Audio focus loss pauses playback, and
 * uiHandler runnables hide or show the controls and system bars on delays.
 */
package com.torrenor.gratus.ui.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.akexorcist.textureviewvideoscaler.VideoScaler
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ActivityVideoBinding
import com.torrenor.gratus.extensions.millisecondsToStr
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.safeSeekTo
import com.torrenor.gratus.extensions.getScreenHeight
import com.torrenor.gratus.extensions.getScreenWidth
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The activity is its own focus listener: audioFocusRequest registers it, so onAudioFocusChange
 * receives focus changes on the main looper.
 */
class VideoActivity : DaggerAppCompatActivity(), AudioManager.OnAudioFocusChangeListener {

    // region { params }
    private var currentPosition: Int = 0

    /**
     * Intended play state, kept apart from the player's live state. Play clicks and completion set
     * it, syncPlaybackUi reads it to restart playback, and closeWithResult returns it.
     */
    private var isPlaying: Boolean = false

    private lateinit var videoUrl: String

    /**
     * Set only after setDataSource and prepareAsync both return without throwing. A later surface
     * reuses the player instead of setting the source again, which MediaPlayer rejects outside its
     * idle state.
     */
    private var sourcePrepared = false

    /**
     * Set by the reload after an error, so a source that keeps failing is reloaded only once per
     * successful prepare.
     */
    private var errorRetried = false

    /**
     * True once the player has finished preparing; start and pause are valid only then.
     */
    private var playerPrepared = false

    /**
     * True between touch start and stop on the seek bar, so the poll does not overwrite the thumb
     * while the user drags it.
     */
    private var userSeeking = false
    // endregion

    // region { bound and injected fields }

    lateinit var binding: ActivityVideoBinding

    /**
     * Holds the position poll and each updateVideoScale chain; onDestroy disposes all of them.
     */
    @Inject
    lateinit var disposables: CompositeDisposable
    // endregion

    // region { playback context }
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Wraps the current SurfaceTexture; it is released whenever the texture is replaced or
     * destroyed.
     */
    private var videoSurface: Surface? = null

    /**
     * Only ever 0f or 1f, and it is applied to both channels.
     */
    private var volume: Float = 1.0f
    // endregion

    // region { audio focus }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Lazy and read through binding, so it must not be touched before onCreate sets binding.
     */
    private val audioManager: AudioManager by lazy {
        binding.root.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * A single lazy instance, so abandonAudioFocusRequest receives the same request object that
     * was used to request focus.
     */
    private val audioFocusRequest: AudioFocusRequestCompat by lazy {
        AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setOnAudioFocusChangeListener(this, mainHandler)
            .build()
    }
    // endregion

    // region { android lifecycle }
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tapping the video toggles the controls.
        binding.textureView.setOnClickListener { toggleControlsOnTap(it) }

        // For ACTION_DOWN, handleTouch restarts the auto-hide countdown; for ACTION_UP, it
        // performs the click.
        binding.btnPlay.setOnTouchListener(touchListener)
        binding.seekBar.setOnTouchListener(touchListener)

        // Restore the state passed in by newIntent.
        currentPosition = intent.getIntExtra(KEY_CURRENT_POSITION, 0)
        isPlaying = intent.getBooleanExtra(KEY_IS_PLAYING, false)
        videoUrl = intent.getStringExtra(KEY_VIDEO_URL) ?: ""

        // The player does not exist yet, so playerPrepared is false and only the transform is
        // applied here.
        updateVideoScale()

        mediaPlayer = MediaPlayer()
        sourcePrepared = false
        binding.textureView.surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) = Unit

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    // Release any earlier wrapper before wrapping the new texture.
                    videoSurface?.release()
                    videoSurface = Surface(surfaceTexture)
                    mediaPlayer?.setSurface(videoSurface)

                    // On the first surface, load the source; onPreparedAction continues once
                    // preparation finishes.
                    if (!sourcePrepared) {
                        try {
                            mediaPlayer?.setDataSource(videoUrl)
                            mediaPlayer?.prepareAsync()
                            sourcePrepared = true
                        } catch (e: Exception) {
                            Timber.e(e)

                            // Without a source the player cannot prepare, so play and seek are
                            // disabled rather than calling into it.
                            binding.btnPlay.isEnabled = false
                            binding.seekBar.isEnabled = false
                        }
                    } else {
                        // The source is already loaded; reapply the saved position and play state
                        // with the new surface.
                        this@VideoActivity.syncPlaybackUi()
                    }
                }

                // Pause and detach the player before releasing the surface it draws into.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    if (mediaPlayer?.isPlaying == true) {
                        pausePlayback()
                    }
                    mediaPlayer?.setSurface(null)
                    videoSurface?.release()
                    videoSurface = null

                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true
                }
            }

        // Prepare, error and completion callbacks drive the player state flags below.
        mediaPlayer?.setOnPreparedListener { onPreparedAction(it) }
        mediaPlayer?.setOnErrorListener { p, w, e -> onErrorAction(p, w, e) }
        mediaPlayer?.setOnCompletionListener { onCompletionAction(it) }

        binding.btnPlay.setOnClickListener { v -> onPlayClick(v) }

        binding.btnClose.setOnClickListener { v -> closeWithResult(v) }

        // The icon shows the opposite state: ic_unmute while muted, ic_mute while sound is on.
        binding.btnSound.setImageResource(
            if (volume == 0f)
                R.drawable.ic_unmute
            else
                R.drawable.ic_mute
        )
        // Focus is requested at creation, whether or not playback is running.
        AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)
        binding.btnSound.setOnClickListener { v -> toggleSoundOnClick(v) }

        // The tick runs on the io scheduler, and the filter checks the player there. Only the UI
        // update hops to main. Example: at position 12,345 ms, the progress becomes 12345,
        // matching a seek bar max set in milliseconds.
        disposables += Observable.interval(200, TimeUnit.MILLISECONDS, Schedulers.io())
            .filter { !userSeeking && mediaPlayer?.isPlaying == true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                mediaPlayer?.let { mp ->
                    val pos = mp.currentPosition
                    // Kept current so closeWithResult and syncPlaybackUi use the latest position.
                    currentPosition = pos
                    binding.tvCurrentPositionTime.text = pos.toLong().millisecondsToStr()
                    binding.seekBar.progress = pos
                }
            }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only drags seek; the poll's own progress writes arrive with fromUser false and
                // cause no seek.
                if (fromUser) {
                    mediaPlayer.safeSeekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                userSeeking = false
            }
        })
    }

    /**
     * Disposing first stops the poll from reading the player before it is released and nulled.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Controls auto-hide 3 s after the activity starts unless a touch restarts the countdown.
        scheduleHideControls()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen size may have changed, so the scale matrix is recomputed.
        updateVideoScale()
    }
    // endregion

    // region { public callbacks }
    override fun onAudioFocusChange(focusChange: Int) {
        // Any loss, including one that only asks to duck, pauses playback and shows the play icon.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS
        ) {
            binding.btnPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.btnPlay.context,
                    R.drawable.livestreaming_ic_action_play
                )
            )
            pausePlayback()
        }
    }
    // endregion

    // region { internal API }
    private fun updateVideoScale() {
        // Reads the size of the first frame on the io thread, then sets the TextureView transform
        // on main.
        disposables += Observable.just(Unit)
            .map {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(videoUrl, HashMap())
                    val frame = retriever.frameAtTime
                    // If no frame can be decoded, the size becomes 0 x 0.
                    val width = frame?.width ?: 0
                    val height = frame?.height ?: 0
                    // Only the size is needed, so the bitmap is freed at once.
                    frame?.recycle()
                    width to height
                } finally {
                    // Runs even when setDataSource throws, so the retriever is always freed.
                    retriever.release()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // After any failure, scaling still runs with a 1 x 1 size instead of ending the
                // chain.
                Timber.e(it)
                Pair(1, 1)
            }
            .flatMap { (width, height) ->
                binding.textureView.setTransform(
                    VideoScaler.getVideoScaleMatrix(
                        getScreenWidth(),
                        getScreenHeight(),
                        width,
                        height,
                        1
                    )
                )

                // A paused, prepared player shows no picture on a fresh transform, so it plays for
                // 100 ms to render a frame and then pauses. When playing, or not yet prepared,
                // nothing extra happens.
                if (!isPlaying && playerPrepared) {
                    // Start briefly so the first frame is rendered, then pause again
                    startPlayback()

                    Observable.just(Unit)
                        .delay(100, TimeUnit.MILLISECONDS)
                        .map { pausePlayback() }
                } else {
                    Observable.just(Unit)
                }
            }
            .subscribe()
    }
    // endregion

    // region { view controls }
    private fun hideControls() {
        // Hides the app bar and controls, cancels a pending show, and hides the system bars 300 ms
        // later.
        supportActionBar?.hide()
        binding.controls.visibility = View.GONE
        uiHandler.removeCallbacks(showControlsRunnable)
        uiHandler.postDelayed(hideSystemUiRunnable, 300)
    }
    // endregion

    // region { click and player callbacks }

    private fun closeWithResult(@Suppress("UNUSED_PARAMETER") v: View) {
        // The result carries the same three keys as newIntent, so the caller can resume from here.
        val intent = Intent().apply {
            putExtra(KEY_CURRENT_POSITION, currentPosition)
            putExtra(KEY_IS_PLAYING, isPlaying)
            putExtra(KEY_VIDEO_URL, videoUrl)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun toggleSoundOnClick(@Suppress("UNUSED_PARAMETER") v: View) {
        toggleSound()
    }

    private fun toggleControlsOnTap(@Suppress("UNUSED_PARAMETER") v: View) {
        toggleControlsVisibility()
    }

    @SuppressLint("InlinedApi")
    private val hideSystemUiRunnable = Runnable { hideSystemUi() }

    private fun runHideControls() {
        hideControls()
    }

    /**
     * A successful prepare re-arms the one-time error retry.
     */
    private fun onPreparedAction(mp: MediaPlayer) {
        errorRetried = false
        playerPrepared = true
        syncPlaybackUi()
    }

    private fun onErrorAction(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // For unknown error occurred, reload media source. A player in the error state takes a
        // new source only after reset.
        playerPrepared = false
        // At most one reload between successful prepares, so a source that keeps failing does not
        // loop.
        if (!errorRetried) {
            errorRetried = true
            try {
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(videoUrl)
                mediaPlayer?.prepareAsync()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true
    }

    /**
     * Rewinds to the start and clears isPlaying, so a later resync does not restart playback.
     */
    private fun onCompletionAction(mp: MediaPlayer) {
        mediaPlayer.safeSeekTo(0)
        currentPosition = 0
        binding.tvCurrentPositionTime.text = 0L.millisecondsToStr()
        binding.seekBar.progress = 0
        isPlaying = false
        pausePlayback()
        binding.btnPlay.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.livestreaming_ic_action_play
            )
        )
    }

    private fun onPlayClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // Decides from the player's live state, not from isPlaying.
        val playing = mediaPlayer?.isPlaying == true
        if (playing) {
            binding.btnPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.livestreaming_ic_action_play
                )
            )
            pausePlayback()
            isPlaying = false
        } else {
            binding.btnPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.livestreaming_ic_action_pause
                )
            )
            startPlayback()
            // Focus is re-requested only when sound is on; muted playback runs without holding
            // focus.
            if (volume == 1.0f) AudioManagerCompat.requestAudioFocus(
                audioManager,
                audioFocusRequest
            )
            isPlaying = true
        }
    }

    /**
     * Called after prepare and when a new surface appears; it aligns the player and UI with the
     * saved fields.
     */
    private fun syncPlaybackUi() {
        val ctx = this@VideoActivity
        // Restore the saved position first, so a restart resumes from there.
        mediaPlayer.safeSeekTo(currentPosition)
        if (isPlaying) {
            binding.btnPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.livestreaming_ic_action_pause
                )
            )
        } else {
            binding.btnPlay.setImageDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.livestreaming_ic_action_play
                )
            )
        }
        mediaPlayer?.let { mp ->
            val duration = mp.duration
            // The seek bar is measured in milliseconds. Example: a duration of 90,000 gives max
            // 90000 and a label from millisecondsToStr.
            binding.seekBar.max = duration
            binding.tvMaxPositionTime.text = duration.toLong().millisecondsToStr()
        }
        // Restart only if playback was intended and the player is currently stopped.
        if (isPlaying && mediaPlayer?.isPlaying == false) {
            startPlayback()
        }
    }

    internal fun pausePlayback() {
        mediaPlayer?.pause()
    }

    private fun startPlayback() {
        mediaPlayer?.start()
    }

    private val showControlsRunnable = Runnable { showControlsNow() }

    // endregion

    // region { controls }
    private fun hideSystemUi() {
        // Sticky immersive full screen with low-profile status bar.
        binding.textureView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * Lays the controls out under the system bars, cancels a pending system-UI hide, and shows the
     * controls after 300 ms.
     */
    private fun showControls() {
        binding.controls.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        uiHandler.removeCallbacks(hideSystemUiRunnable)
        uiHandler.postDelayed(showControlsRunnable, 300)
    }

    private fun showControlsNow() {
        supportActionBar?.show()
        binding.controls.visibility = View.VISIBLE
    }

    private fun toggleControlsVisibility() {
        // Visibility decides the branch, so each tap alternates between hiding and showing.
        if (binding.controls.visibility == View.VISIBLE) {
            hideControls()
        } else {
            showControls()
        }
    }

    /**
     * Events other than down and up return false and are left to the view.
     */
    private fun handleTouch(v: View, event: MotionEvent) =
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scheduleHideControls()
                true
            }
            MotionEvent.ACTION_UP -> {
                v.performClick()
                true
            }
            else ->
                false
        }

    /**
     * Flips between 0 and 1 and applies the new volume to both channels of the player.
     */
    private fun toggleSound() {
        volume = if (volume == 0f) 1f else 0f
        mediaPlayer?.setVolume(volume, volume)
        binding.btnSound.setImageResource(
            if (volume == 0f)
                R.drawable.ic_unmute
            else
                R.drawable.ic_mute
        )
        // Sound back on requests focus only while playing. Muting abandons focus, so a later focus
        // loss no longer pauses muted playback.
        if (volume == 1f) {
            if (mediaPlayer?.isPlaying == true) {
                AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)
            }
        } else if (volume == 0f) {
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
        }
    }

    private val touchListener = View.OnTouchListener { view, event -> handleTouch(view, event) }

    /**
     * Carries all delayed control and system-UI runnables, so removeCallbacks can cancel a pending
     * one.
     */
    private val uiHandler = Handler()

    private fun scheduleHideControls() {
        // Each call restarts the full 3 s countdown.
        uiHandler.removeCallbacks(hideControlsRunnable)
        uiHandler.postDelayed(hideControlsRunnable, 3000L)
    }

    private val hideControlsRunnable = Runnable { runHideControls() }
    // endregion

    companion object {
        /**
         * These keys are shared by the launch intent and the result intent.
         */
        const val KEY_CURRENT_POSITION = "CURRENT_POSITION"
        const val KEY_IS_PLAYING = "IS_PLAYING"
        const val KEY_VIDEO_URL = "VIDEO_URL"

        /**
         * Builds the launch intent with the state that onCreate reads back.
         */
        fun newIntent(context: Context, currentPosition: Int, isPlaying: Boolean, videoUrl: String) =
            Intent(context, VideoActivity::class.java)
                .apply {
                    putExtra(KEY_CURRENT_POSITION, currentPosition)
                    putExtra(KEY_IS_PLAYING, isPlaying)
                    putExtra(KEY_VIDEO_URL, videoUrl)
                }
    }
}
