/*
 * Shows a swipeable carousel of reward videos in a list row, with a dot indicator, left and right
 * arrows and a tinted background. The delegate claims rows whose item is a Model and forwards the
 * RecyclerView lifecycle calls to its inner ViewHolder. On each bind the holder registers a fresh
 * page-change callback that reports the shown video. It then applies the videos, the dot colour
 * and the background tint. A full bind applies all three, and a partial bind applies only what the
 * merged Payload flags as changed. Recycling resets the row to empty defaults and unregisters the
 * callback.
 */
package com.torrenor.gratus.compose.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterRewardContentTreatmentRewardVideosBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.extensions.scrollToNext
import com.torrenor.gratus.extensions.scrollToPrevious
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

/**
 * composeController is handed to every VideoAdapter this delegate creates and passed as the first
 * argument to the model's onVideoChanged callback.
 */
class ReferralCenterRewardContentTreatmentRewardVideosDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {
    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder = ViewHolder(
        ViewHolderReferralCenterRewardContentTreatmentRewardVideosBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * Uses the holder's own answer when it returns non-null; otherwise, and for foreign holders,
     * it falls back to the default behaviour.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = when (holder) {
        is ViewHolder -> holder.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
        else -> super.onFailedToRecycleView(holder)
    }

    /**
     * Attach and detach notifications are forwarded only after the base class has handled them.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        when (holder) {
            is ViewHolder -> holder.onAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        when (holder) {
            is ViewHolder -> holder.onDetached(holder)
        }
    }

    /**
     * Resets the row through onRecycle so a reused holder does not keep the previous model's
     * videos, colours or page callback.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder) {
            is ViewHolder -> holder.onRecycle()
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    /**
     * Does nothing unless both the item is a Model and the holder is this delegate's ViewHolder.
     */
    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        when {
            items !is Model -> Unit
            holder !is ViewHolder -> Unit
            else -> {
                // Several pending Payloads are merged by OR-ing each flag. For example, {videos}
                // and {primaryColor} become {videos, primaryColor} while secondaryColor stays
                // false. With no Payload the result is null, which makes onBind do a full bind.
                holder.onBind(
                    position, items, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
                        Model.Payload(
                            isVideosChanged = a.isVideosChanged || b.isVideosChanged,
                            isPrimaryColorChanged = a.isPrimaryColorChanged || b.isPrimaryColorChanged,
                            isSecondaryColorChanged = a.isSecondaryColorChanged || b.isSecondaryColorChanged
                        )
                    }
                )
            }
        }
    }

    inner class ViewHolder(
        private val binding: ViewHolderReferralCenterRewardContentTreatmentRewardVideosBinding
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {
        /**
         * Replaced on every bind because the callback captures that bind's model. onRecycle
         * unregisters whichever one is current.
         */
        private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
        /**
         * Last page index seen in onPageScrolled. It is read only when scrolling settles, to move
         * the selected dot.
         */
        private var currentPosition: Int = 0

        /**
         * Parses primaryColor as a colour string. A null model or an unparseable string falls back
         * to R.color.theme.
         */
        private fun applySelectedDotColor(model: Model?) = when (model) {
            null -> {
                binding.dotsIndicator.setSelectedColor(ContextCompat.getColor(itemView.context, R.color.theme))
            }
            else -> runCatching {
                binding.dotsIndicator.setSelectedColor(Color.parseColor(model.primaryColor))
            }.getOrElse {
                binding.dotsIndicator.setSelectedColor(ContextCompat.getColor(itemView.context, R.color.theme))
            }
        }

        /**
         * Same pattern for the background: secondaryColor is parsed, and a null model or a parse
         * failure gives a white tint.
         */
        @Suppress("DEPRECATION")
        private fun applyBackgroundTint(model: Model?) = when (model) {
            null -> {
                binding.vBg.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            }
            else -> runCatching {
                binding.vBg.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(model.secondaryColor))
            }.getOrElse {
                binding.vBg.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            }
        }

        /**
         * A null model empties the current adapter, sets zero dots and hides both arrows. A model
         * always gets a brand-new VideoAdapter carrying its onClick, so an old adapter never keeps
         * a stale listener.
         */
        @Suppress("DEPRECATION")
        private fun bindVideos(model: Model?) = when (model) {
            null -> {
                (binding.viewpager.adapter as? VideoAdapter)?.setVideos(listOf())
                binding.dotsIndicator.setCount(0)
                binding.ivLeftArrow.visibility = View.GONE
                binding.ivRightArrow.visibility = View.GONE
            }
            else -> {
                binding.viewpager.apply {
                    if (adapter != null) {
                        adapter = null
                    }

                    adapter = VideoAdapter(
                        context,
                        model.onClick,
                        composeController
                    )
                }

                (binding.viewpager.adapter as? VideoAdapter)?.setVideos(model.videos)

                // The arrows appear only for two or more videos. With 1 video both are GONE, and
                // with 3 both are VISIBLE. The dot count always equals the video count, including
                // 0.
                model.videos.size.let { videoSize ->
                    binding.dotsIndicator.setCount(videoSize)

                    binding.ivLeftArrow.visibility = when {
                        videoSize > 1 -> View.VISIBLE
                        else -> View.GONE
                    }

                    binding.ivRightArrow.visibility = when {
                        videoSize <= 1 -> View.GONE
                        else -> View.VISIBLE
                    }
                }
                // Makes both branches of the when evaluate to Unit.
                Unit
            }
        }

        /**
         * A dot's index is used directly as the page index, and the pager scrolls there with
         * animation.
         */
        private fun onDotClick(dot: Int) {
            binding.viewpager.setCurrentItem(dot, true)
        }

        private fun onPreviousClick(view: View) {
            binding.viewpager.scrollToPrevious()
        }

        private fun onNextClick(view: View) {
            binding.viewpager.scrollToNext()
        }

        /**
         * Leaves the row empty with default colours, and stops the pager reporting page changes to
         * the model that was bound last.
         */
        override fun onRecycle() {
            bindVideos(null)
            applySelectedDotColor(null)
            applyBackgroundTint(null)
            binding.viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        }

        override fun onBind(position: Int, model: Model, modelChangePayload: Model.Payload?) {
            when {
                // The previous callback is unregistered before it is replaced, so only one
                // callback, tied to the current model, stays registered.
                this::onPageChangeCallback.isInitialized -> {
                    binding.viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
                }
            }

            onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Passes the video at the selected index, or null when the index is outside
                    // model.videos, for example when the list is empty.
                    model.onVideoChanged?.callback?.invoke(
                        composeController,
                        model.videos.getOrNull(position)
                    )
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    @Px positionOffsetPixels: Int
                ) {
                    // Reports the page at the left edge of the scroll, so the value is only
                    // reliable once scrolling stops.
                    currentPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // The dots change only when the pager comes to rest, so the selection moves to
                    // the final page and does not follow intermediate scroll positions.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        binding.dotsIndicator.setSelection(currentPosition)
                    }
                }
            }

            binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback)

            // The indicator setup is reapplied on every bind, because a recycled holder may be
            // bound to a different model.
            binding.dotsIndicator.apply {
                setDynamicCount(true)
                setAnimationType(AnimationType.WORM)
                setUnselectedColor(ContextCompat.getColor(itemView.context, android.R.color.darker_gray))
                setClickListener(::onDotClick)
            }

            binding.ivLeftArrow.setOnClickListener(::onPreviousClick)
            binding.ivRightArrow.setOnClickListener(::onNextClick)

            // Any exception thrown by the decorator is swallowed, so the rest of the bind still
            // runs.
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            when (modelChangePayload) {
                null -> {
                    // Reports the first video of the new list, or null if the list is empty,
                    // before the pager shows it. onVideoChanged therefore fires even though no
                    // real page selection occurred.
                    onPageChangeCallback.onPageSelected(0)
                    bindVideos(model)
                    applySelectedDotColor(model)
                    applyBackgroundTint(model)
                }
                else -> {
                    // Partial bind: each part is reapplied only when its flag is set. The
                    // callback, indicator setup and decorator above still run on every bind.
                    when (modelChangePayload.isVideosChanged) {
                        true -> {
                            onPageChangeCallback.onPageSelected(0)
                            bindVideos(model)
                        }
                        else -> Unit
                    }

                    when (modelChangePayload.isPrimaryColorChanged) {
                        true -> applySelectedDotColor(model)
                        else -> Unit
                    }

                    when (modelChangePayload.isSecondaryColorChanged) {
                        true -> applyBackgroundTint(model)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * One carousel page. url and desc are handed to VideoAdapter, and the remaining fields carry
     * impression tracking data.
     */
    data class Video(
        val url: String,
        val desc: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ImpressionTrackingSubject

    /**
     * primaryColor tints the selected dot and secondaryColor tints the background. Both are colour
     * strings that fall back to defaults when they cannot be parsed.
     */
    data class Model(
        override val id: String,
        val videos: List<Video>,
        val primaryColor: String,
        val secondaryColor: String,
        val onClick: KeyedListener<*, (IComposeController, Video) -> Unit>? = null,
        val onVideoChanged: KeyedListener<*, (IComposeController, Video?) -> Unit>? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {
        data class Payload(
            val isVideosChanged: Boolean,
            val isPrimaryColorChanged: Boolean,
            val isSecondaryColorChanged: Boolean,
        )

        /**
         * Compares each flagged field with the other model. When only unflagged fields such as the
         * listeners differ, every flag is false: the partial bind then re-registers the callback
         * with the new model but redraws nothing. A non-Model other is handled by the base class.
         */
        override fun getChangePayload(other: ComposeModel): Any? =
            when (other) {
                is Model -> {
                    Payload(
                        isVideosChanged = videos != other.videos,
                        isPrimaryColorChanged = primaryColor != other.primaryColor,
                        isSecondaryColorChanged = secondaryColor != other.secondaryColor
                    )
                }
                else -> super.getChangePayload(other)
            }
    }
}
