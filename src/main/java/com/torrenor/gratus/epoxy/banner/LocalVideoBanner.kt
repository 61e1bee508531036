/*
 * Plays a local video inside a banner view with a play/pause button, a seek bar and elapsed and
 * total time labels. instantiate reads the file's rotation and frame size to size the layout, then
 * ties a MediaPlayer to the TextureView's surface. The player is prepared each time the surface
 * becomes available and reset each time it is destroyed. The surface callbacks, the button, the
 * seek bar, a 200 ms polling timer and pause/resume all share the flags playing, resumed, prepared
 * and tracking. Playback starts only when the user wants it (playing), the host is resumed and the
 * player is prepared; destroy releases the player and stops the timer.
 */
package com.torrenor.gratus.epoxy.banner

import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.akexorcist.textureviewvideoscaler.VideoScaler
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ItemVideoBinding
import com.torrenor.gratus.extensions.millisecondsToStr
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.safeSeekTo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LocalVideoBanner(private val uri: Uri, private val dimensionRatio: String = "") : Banner {

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var clickListener: ((View) -> Unit)? = null
    /**
     * Last known playback position in ms. The timer refreshes it and each new surface seeks back
     * to it, so playback continues from the same place after the surface is recreated.
     */
    private var savedPosition: Int = 0
    /**
     * True only between a completed prepare() on the current surface and that surface's
     * destruction or destroy(). resume() checks it so start() is not called before the player is
     * prepared.
     */
    private var prepared: Boolean = false
    /**
     * Follows the host's pause()/resume(); both the surface callback and the polling timer check
     * it.
     */
    private var resumed: Boolean = false
    /**
     * True while the user drags the seek bar, so the timer does not move the thumb under their
     * finger.
     */
    private var tracking: Boolean = false
    private val disposables = CompositeDisposable()
    /**
     * The user's intended state, true at first, so the video plays on its own once the surface is
     * ready and the banner is resumed. Only the button and playback completion change it; the
     * host's pause() leaves it alone.
     */
    private var playing: Boolean = true

    /**
     * After this mediaPlayer is null, so the null-safe calls in the listeners, the timer and
     * pause/resume do nothing.
     */
    override fun destroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        clickListener = null
        disposables.clear()
    }

    override fun instantiate(context: Context, root: ViewGroup): View {
        val itemViewBinding = ItemVideoBinding.inflate(LayoutInflater.from(context), root, false)
        itemViewBinding.pbLoading.visibility=View.GONE
        // Rotation and frame size come from the file itself before any player exists, so the
        // layout can be sized up front; each value is null if the file lacks that key.
        val metadataRetriever = MediaMetadataRetriever().apply { setDataSource(uri.path) }
        val rotationDegrees = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt()
        val videoWidth = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
        val videoHeight = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
        metadataRetriever.release()

        val constraintSet = ConstraintSet().apply { clone(itemViewBinding.clRoot) }
        // With no explicit ratio the box uses the video's own ratio; for example, a 1920x1080 clip
        // tagged with a 90° rotation gets "1080:1920", which is portrait.
        if (dimensionRatio == "") {
            // Rotated videos have width and height swapped
            if (rotationDegrees == 90 || rotationDegrees == 270) {
                constraintSet.setDimensionRatio(itemViewBinding.space.id, "$videoHeight:$videoWidth")
                constraintSet.setDimensionRatio(itemViewBinding.textureView.id, "$videoHeight:$videoWidth")
            } else {
                constraintSet.setDimensionRatio(itemViewBinding.space.id, "$videoWidth:$videoHeight")
                constraintSet.setDimensionRatio(itemViewBinding.textureView.id, "$videoWidth:$videoHeight")
            }
        } else {
            constraintSet.setDimensionRatio(itemViewBinding.space.id, dimensionRatio)
            constraintSet.setDimensionRatio(itemViewBinding.textureView.id, dimensionRatio)
            // For a fixed ratio such as "16:9" the box is screen-width wide and width/16*9 tall
            // (1080 px wide gives 607.5 px), and VideoScaler's matrix maps the rotation-adjusted
            // video size onto that box.
            val dimension = dimensionRatio.split(":").map { it.toFloat() }
            val rotated = rotationDegrees == 90 || rotationDegrees == 270
            itemViewBinding.textureView.setTransform(VideoScaler.getVideoScaleMatrix(Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.widthPixels / dimension[0] * dimension[1], if (rotated) videoHeight!! else videoWidth!!, if (rotated) videoWidth!! else videoHeight!!, 1))
        }
        constraintSet.applyTo(itemViewBinding.clRoot)

        mediaPlayer = MediaPlayer()
        itemViewBinding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                // Cleared first, so if setDataSource or prepare throws the flag stays false;
                // prepare() runs synchronously on this callback's thread.
                prepared = false
                surface?.release()
                surface = Surface(surfaceTexture)
                mediaPlayer?.setSurface(surface)
                mediaPlayer?.setDataSource(context, uri)
                mediaPlayer?.prepare()
                prepared = true
                // Restores the saved position, which is 0 on first display and after completion.
                mediaPlayer?.safeSeekTo(savedPosition)

                if (playing) {
                    itemViewBinding.btnPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livestreaming_ic_action_pause))
                } else {
                    itemViewBinding.btnPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livestreaming_ic_action_play))
                }

                mediaPlayer?.run {
                    itemViewBinding.seekBar.max = duration
                    itemViewBinding.tvMaxPositionTime.text = duration.toLong().millisecondsToStr()
                }
                // Starts only if the user wants playback and the host is resumed; otherwise
                // resume() starts it later, because prepared is now true.
                if (playing && resumed) {
                    mediaPlayer?.start()
                }
            }

            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {

            }

            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }
                // reset() returns the player to its idle state so the next
                // onSurfaceTextureAvailable can set the data source and prepare again. Returning
                // true lets the TextureView release the SurfaceTexture.
                mediaPlayer?.reset()
                surface?.release()
                surface = null
                prepared = false
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {

            }
        }
        // Returning true marks every error as handled, which under MediaPlayer's contract keeps
        // the completion listener from firing for it.
        mediaPlayer?.setOnErrorListener { _, _, _ ->
            true
        }
        // At the end the video rewinds to 0 and playing becomes false, so a later resume() leaves
        // it stopped until the user taps play.
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer?.safeSeekTo(0)
            savedPosition = 0
            itemViewBinding.tvCurrentPositionTime.text = 0L.millisecondsToStr()
            itemViewBinding.seekBar.progress =0
            playing = false

            itemViewBinding.btnPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livestreaming_ic_action_play))
        }
        itemViewBinding.btnPlay.setOnClickListener {
            // The outside listener runs on every tap, before the toggle.
            clickListener?.invoke(it)
            // The toggle follows the player's real state rather than the playing flag, then
            // records the new intent.
            if (mediaPlayer?.isPlaying == true) {
                itemViewBinding.btnPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livestreaming_ic_action_play))
                mediaPlayer?.pause()
                playing = false
            } else {
                itemViewBinding.btnPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.livestreaming_ic_action_pause))
                mediaPlayer?.start()
                playing = true
            }
        }

        // Ticks on an IO thread and are handed to the main thread. A tick is skipped while the
        // host is paused, while the user drags, or while the player is not playing. The
        // subscription lives in disposables, which destroy() clears.
        disposables += Observable.interval(200, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { resumed && !tracking && mediaPlayer?.isPlaying == true }
                .subscribe {
                    mediaPlayer?.run {
                        savedPosition = currentPosition
                        itemViewBinding.tvCurrentPositionTime.text = currentPosition.toLong().millisecondsToStr()
                        itemViewBinding.seekBar.progress = currentPosition
                    }
                }

        itemViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek. Progress set by the timer arrives with fromUser false, so
                // it never causes a seek.
                if (fromUser) {
                    mediaPlayer?.safeSeekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                tracking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                tracking = false
            }
        })
        return itemViewBinding.root
    }

    /**
     * The playing flag is kept, so resume() can restart a video that was playing.
     */
    override fun pause() {
        resumed = false
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    override fun resume() {
        resumed = true
        // If the surface is not ready yet, onSurfaceTextureAvailable starts playback instead once
        // it has prepared.
        if (playing && prepared) {
            mediaPlayer?.start()
        }
    }

    fun setBtnPlayClickListener(listener: (View) -> Unit) {
        clickListener = listener
    }
}
