/*
 * Shows a list of videos, each with a thumbnail, a description and a play button, and reports play
 * taps to an optional listener. setVideos replaces the whole list and redraws every row.
 * VideoViewHolder posts the Glide thumbnail load to the item view's queue and makes the play
 * button call the listener's callback with controller and the video. When a row is recycled its
 * Glide request is cleared.
 */
package com.torrenor.gratus.compose.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.databinding.ViewHolderViewPagerReferralCenterTreatmentVideoBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.extensions.getVideoId
import com.torrenor.gratus.utils.toYoutubeImageUrl

/**
 * If listener is null, play taps do nothing; controller is passed to every callback call.
 */
class VideoAdapter(
    val context: Context,
    val listener: KeyedListener<*, (IComposeController, ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video) -> Unit>?,
    val controller: IComposeController
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the item count is 0 until setVideos is called.
     */
    private var videos = emptyList<ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ViewHolderViewPagerReferralCenterTreatmentVideoBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return VideoViewHolder(binding)
    }

    override fun getItemCount(): Int = videos.size

    /**
     * A holder of any other type is left unbound; position indexes the current videos list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? VideoViewHolder)?.bind(videos[position], listener)
    }

    /**
     * Clears the Glide load bound to the image view, so a reused row does not keep the previous
     * video's thumbnail.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? VideoViewHolder)?.clearThumbnail()
    }

    private inner class VideoViewHolder(
        private val binding: ViewHolderViewPagerReferralCenterTreatmentVideoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            video: ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video,
            listener: KeyedListener<*, (IComposeController, ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video) -> Unit>?
        ) {

            // Defer thumbnail loading to the item view's message queue
            itemView.post { loadThumbnail(video) }

            binding.btnPlay.visibility = View.VISIBLE
            binding.btnPlay.setOnClickListener { onPlayClick(listener, video, it) }

            binding.tvDesc.text = video.desc
        }

        fun clearThumbnail() {
            // Any exception thrown while clearing is caught and dropped.
            kotlin.runCatching {
                Glide.with(binding.imageView).clear(binding.imageView)
            }
        }

        private fun loadThumbnail(video: ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video) {
            runCatching {
                // A URL with no video id gives a null thumbnailUrl. Placeholder and error are the
                // same drawable, so that case and a failed load both show the placeholder.
                val thumbnailUrl = video.url.getVideoId()
                    ?.toYoutubeImageUrl()

                Glide.with(binding.imageView)
                    .load(thumbnailUrl)
                    .fitCenter()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.imageView)
            }
        }

        private fun onPlayClick(
            listener: KeyedListener<*, (IComposeController, ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video) -> Unit>?,
            video: ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video,
            view: View
        ) {
            // With no listener or no callback, the tap is ignored.
            listener?.callback?.invoke(
                controller,
                video
            )
        }
    }

    fun setVideos(videos: List<ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video>) {
        this.videos = videos
        // Every row is rebound, because no per-item change is computed.
        notifyDataSetChanged()
    }
}
