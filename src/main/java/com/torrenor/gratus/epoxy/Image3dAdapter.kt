/*
 * Displays a list of SkulptFile items in a RecyclerView. Video files get a video layout, and every
 * other item gets an image layout whose picture Glide loads from base64String. A video with a
 * non-blank fileUrl gets its own ExoPlayer, which loops that local file. One with a blank fileUrl
 * shows its thumbnail and, when tapped, passes its guids to the listener's callback. Holders that
 * own a player are tracked so they can all be released when the list leaves the window and rebuilt
 * on return, resuming from positions sampled every 300 ms.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.torrenor.gratus.databinding.ViewHolderViewPagerImage2Binding
import com.torrenor.gratus.databinding.ViewHolderViewPagerVideoBinding
import java.io.File

@StabilityInferred(parameters = 0)
class Image3dAdapter(
    val context: Context,
    val listener: KeyedListener<*, (authGuid: String, reportGuid: String, fileGuid: String) -> Unit>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var files: List<SkulptFile> = emptyList()

    // Video holders that currently own a player.
    private val boundVideoHolders = mutableSetOf<ReportVideoViewHolder>()
    /**
     * Set when the list left the window while at least one holder owned a player, so the next
     * reattach knows the players must be rebuilt.
     */
    private var releasedOnDetach = false

    /**
     * Registered on the RecyclerView itself, so it sees the whole list leave or rejoin the window
     * rather than single holders.
     */
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (releasedOnDetach) {
                releasedOnDetach = false
                // Rebinding every position makes onBindViewHolder build fresh players for the
                // holders released on detach.
                notifyDataSetChanged()
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // The OR keeps the flag set if the list detaches twice before reattaching. release
            // removes each holder from the set, so the loop walks a copy to avoid changing the set
            // while iterating it.
            releasedOnDetach = releasedOnDetach || boundVideoHolders.isNotEmpty()
            boundVideoHolders.toList().forEach { it.release() }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
    }

    /**
     * Only SkulptVideoFile maps to the video layout; any other subtype gets the image layout.
     */
    override fun getItemViewType(position: Int): Int = when (files[position]) {
        is SkulptFile.SkulptVideoFile -> ENTITY_FILE_TYPE_VIDEO
        else -> ENTITY_TYPE_3D_IMAGE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        ENTITY_FILE_TYPE_VIDEO -> {
            ViewHolderViewPagerVideoBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ).let(::ReportVideoViewHolder)
        }
        else -> {
            ViewHolderViewPagerImage2Binding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ).let(::Image3DViewHolder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch rechecks the item's type, so an image holder given a non-video item that is
        // not a Skulpt3DImageFile is left unbound rather than failing.
        when (holder) {
            is ReportVideoViewHolder -> {
                val item = files[position]
                if (item is SkulptFile.SkulptVideoFile) {
                    holder.bind(item, listener)
                }
            }
            is Image3DViewHolder -> {
                val item = files[position]
                if (item is SkulptFile.Skulpt3DImageFile) {
                    holder.bind(item)
                }
            }
        }
    }

    /**
     * The player plays only while attached and is paused on detach. It is released when the
     * holder is recycled or when the list leaves the window, and rebuilt when the list returns.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder as? ReportVideoViewHolder)?.play()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder as? ReportVideoViewHolder)?.pause()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        // Recycling tears down a video holder's player, position task and Glide request; an image
        // holder only drops its Glide load.
        when (holder) {
            is ReportVideoViewHolder -> {
                holder.release()
            }
            is Image3DViewHolder -> {
                holder.clearImage()
            }
        }
    }

    override fun getItemCount(): Int = files.size

    /**
     * notifyDataSetChanged rebinds every visible holder, so each visible video gets a newly built
     * player that seeks to its saved position.
     */
    fun setReports(files: List<SkulptFile>) {
        this.files = files
        notifyDataSetChanged()
    }

    private inner class Image3DViewHolder(private val binding: ViewHolderViewPagerImage2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(file: SkulptFile.Skulpt3DImageFile) {
            binding.root.post {
                loadImage(file)
            }
        }

        fun clearImage() {
            runCatching {
                Glide.with(binding.imageView).clear(binding.imageView)
            }
        }

        private fun loadImage(file: SkulptFile.Skulpt3DImageFile) {
            runCatching {
                Glide.with(binding.imageView)
                    .load(file.base64String)
                    .fitCenter()
                    .into(binding.imageView)
            }
        }
    }

    // Last known playback position per video file, so a rebound video resumes where it was
    internal val playbackPositions = mutableMapOf<String, Long>()

    inner class ReportVideoViewHolder(private val binding: ViewHolderViewPagerVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Non-null from a bind with a non-blank fileUrl until the next release; play and pause do
        // nothing while it is null.
        private var player: SimpleExoPlayer? = null
        // Bound to the main looper, so the position task reads the player on the main thread.
        private val handler = Handler(Looper.getMainLooper())

        fun bind(
            file: SkulptFile.SkulptVideoFile,
            onClickListener: KeyedListener<*, (authGuid: String, reportGuid: String, fileGuid: String) -> Unit>?
        ) {
            if (file.fileUrl.isNotBlank()) {
                binding.imageView.isVisible = false
                binding.videoView.isVisible = true

                // A new player is built on every bind. It is freed only by release, which
                // onViewRecycled or the list leaving the window calls.
                player = SimpleExoPlayer.Builder(binding.root.context).build().also {
                    binding.videoView.player = it

                    val fileDataSource = FileDataSource()
                    // Every request from this factory gets the same FileDataSource, which reads
                    // the local file at fileUrl.
                    val firstVideoDataSourceFactory = DataSource.Factory { fileDataSource }
                    val firstMediaSource = ProgressiveMediaSource
                        .Factory(firstVideoDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(file.fileUrl))))
                    it.repeatMode = Player.REPEAT_MODE_ALL
                    it.setMediaSource(firstMediaSource)
                    it.prepare()
                    // The saved position is restored before playback starts, and with no entry
                    // playback starts at 0. For example, a position sampled at 4200 ms resumes at
                    // 4200 ms on rebind.
                    it.seekTo(playbackPositions[file.fileUrl] ?: 0)
                    it.playWhenReady = true
                }
                // Registering here lets the window listener release this holder if the list
                // detaches before the holder is recycled.
                boundVideoHolders.add(this)

                // Writes the player's position into playbackPositions under fileUrl, then
                // reschedules itself every 300 ms until release clears the handler.
                val task = object : Runnable {
                    override fun run() {
                        playbackPositions[file.fileUrl] =
                            (player?.currentPosition ?: 0)
                        handler.postDelayed(this, 300L /* ms */)
                    }
                }

                handler.post(task)

                // Clearing the listener stops a tap on the hidden image from firing a callback
                // left by an earlier thumbnail bind on this reused holder.
                binding.imageView.setOnClickListener(null)
            } else {
                binding.imageView.isVisible = true
                binding.videoView.isVisible = false

                runCatching {
                    binding.root.post {
                        loadThumbnail(file)
                    }
                }

                // The callback is skipped when the listener or its callback is null.
                binding.imageView.setOnClickListener {
                    onClickListener?.callback?.invoke(
                        file.authGuid,
                        file.reportGuid,
                        file.fileGuid
                    )
                }
            }
        }

        fun play() {
            player?.play()
        }

        fun pause() {
            player?.pause()
        }

        // The player is paused and released, the position task is dropped, and only then is the
        // reference nulled. Leaving boundVideoHolders keeps the window listener from releasing
        // this holder again.
        fun release() {
            runCatching {
                Glide.with(binding.imageView).clear(binding.imageView)
            }
            player?.pause()
            player?.release()
            handler.removeCallbacksAndMessages(null)
            player = null
            boundVideoHolders.remove(this)
        }

        private fun loadThumbnail(file: SkulptFile.SkulptVideoFile) {
            Glide.with(binding.imageView)
                .load(file.thumbnail)
                .fitCenter()
                .into(binding.imageView)
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder; only the video value is
         * compared, and the image layout is the else branch.
         */
        private const val ENTITY_FILE_TYPE_VIDEO = 2
        private const val ENTITY_TYPE_3D_IMAGE = 1
    }
}
