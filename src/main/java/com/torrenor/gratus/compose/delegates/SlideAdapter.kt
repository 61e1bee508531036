/*
 * Backs a RecyclerView of referral reward slides. setSlides replaces the whole list, and each
 * bound row shows the slide's description and image with the play button hidden. A row tap passes
 * the controller and that slide to the keyed listener's callback if both exist. When a row is
 * recycled, its Glide request is cleared so the reused view does not keep or receive an old image.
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

class SlideAdapter(
    val context: Context,
    val listener: KeyedListener<*, (IComposeController, ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide) -> Unit>?,
    val controller: IComposeController
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var slides: List<ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide> = emptyList()

    override fun getItemCount(): Int {
        return slides.size
    }

    fun setSlides(slides: List<ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide>) {
        this.slides = slides
        // Nothing is diffed, so every visible row is rebound after any change.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SlideViewHolder)?.bind(slides[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewHolderViewPagerReferralCenterTreatmentVideoBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SlideViewHolder(binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? SlideViewHolder)?.clearImage()
    }

    private inner class SlideViewHolder(
        private val binding: ViewHolderViewPagerReferralCenterTreatmentVideoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(slide: ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide) {
            // The image load is posted to run on a later main-thread turn, after bind returns.
            itemView.post { loadImage(slide) }
            binding.btnPlay.visibility = View.GONE
            binding.tvDesc.text = slide.desc
            // The listener is set again on each bind, so a tap reports the slide shown now and not
            // one from before recycling.
            itemView.setOnClickListener { listener?.callback?.invoke(controller, slide) }
        }

        private fun loadImage(slide: ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide) {
            // runCatching swallows any exception thrown while building or starting the request, so
            // the row is left without a new image.
            runCatching {
                Glide.with(binding.imageView)
                    .load(slide.imageUrl)
                    .fitCenter()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.imageView)
            }
        }

        fun clearImage() {
            // Exceptions are swallowed here too, so recycling continues even if clearing fails.
            runCatching {
                Glide.with(binding.imageView)
                    .clear(binding.imageView)
            }
        }
    }
}
