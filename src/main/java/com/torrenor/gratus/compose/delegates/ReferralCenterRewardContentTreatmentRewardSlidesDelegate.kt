/*
 * Shows a model's slides as a horizontally paged carousel with a dots indicator and previous/next
 * arrows, and re-binds only the parts whose data changed. onBindViewHolder merges the list's
 * change payloads into one Model.Payload, which Model.getChangePayload builds by comparing slides
 * and the two color strings. ViewHolder.onBind then swaps in a fresh page-change callback, sets up
 * the indicator and arrows, and does either a full bind or just the flagged parts. The holder's
 * currentPosition is written by page scrolls and read when scrolling settles. When the view is
 * recycled, the holder's slides, colors and callback are cleared.
 */
package com.torrenor.gratus.compose.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterRewardContentTreatmentRewardSlidesBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.extensions.scrollToNext
import com.torrenor.gratus.extensions.scrollToPrevious
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

/**
 * Builds and binds ViewHolder for any Model item; every slide action it raises is handed the
 * composeController passed in here.
 */
class ReferralCenterRewardContentTreatmentRewardSlidesDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {
    inner class ViewHolder(
        private val binding: ViewHolderReferralCenterRewardContentTreatmentRewardSlidesBinding,
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {
        /**
         * Replaced on every onBind, so it always closes over the latest model; the old instance
         * must be unregistered first or the pager would keep calling it.
         */
        private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback

        /**
         * Last page reported by onPageScrolled; copied into the dots selection only when scrolling
         * goes idle, and set back to 0 on each full slide bind.
         */
        private var currentPosition: Int = 0

        /**
         * With a model of 3 slides this gives 3 dots with the first selected and both arrows
         * shown; with 1 slide, one dot and no arrows. A null model empties the adapter and hides
         * the arrows.
         */
        private fun bindSlides(model: Model?) {
            if (model == null) {
                (binding.viewpager.adapter as? SlideAdapter)?.setSlides(emptyList())
                binding.dotsIndicator.count = 0
                binding.ivLeftArrow.isVisible = false
                binding.ivRightArrow.isVisible = false
            } else {
                with(binding.viewpager) {
                    // A fresh SlideAdapter on every full bind carries the current model's onClick
                    // and also resets the pager to the first page.
                    if (adapter != null) adapter = null

                    adapter = SlideAdapter(context, model.onClick, composeController)
                }

                (binding.viewpager.adapter as? SlideAdapter)?.setSlides(model.slides)

                val count = model.slides.size

                binding.dotsIndicator.count = count
                currentPosition = 0
                binding.dotsIndicator.selection = currentPosition

                // Arrows appear only when there is somewhere to scroll, i.e. two or more slides.
                binding.ivLeftArrow.isVisible = count > 1
                binding.ivRightArrow.isVisible = count > 1
            }
        }

        /**
         * Color.parseColor throws on a string it cannot parse, so any parse failure falls back to
         * the theme color, the same color a null model gets.
         */
        private fun applyDotsColor(model: Model?) {
            if (model == null) {
                binding.dotsIndicator.selectedColor =
                    ContextCompat.getColor(itemView.context, R.color.theme)
            } else {
                runCatching {
                    binding.dotsIndicator.selectedColor = Color.parseColor(model.primaryColor)
                }.onFailure {
                    binding.dotsIndicator.selectedColor =
                        ContextCompat.getColor(itemView.context, R.color.theme)
                }
            }
        }

        /**
         * Same parse-or-fallback pattern as applyDotsColor, but the fallback and the null-model
         * tint are white.
         */
        private fun applyBackgroundTint(model: Model?) {
            if (model == null) {
                binding.vBg.backgroundTintList =
                    ColorStateList.valueOf(Color.WHITE)
            } else {
                runCatching {
                    binding.vBg.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(model.secondaryColor))
                }.onFailure {
                    binding.vBg.backgroundTintList =
                        ColorStateList.valueOf(Color.WHITE)
                }
            }
        }

        /**
         * Target of the dots click listener; animates the pager to the tapped dot's page.
         */
        private fun goToPage(position: Int) {
            binding.viewpager.setCurrentItem(position, true)
        }

        /**
         * The View parameter only lets this be passed as a click-listener reference.
         */
        private fun scrollPrevious(view: View) {
            binding.viewpager.scrollToPrevious()
        }

        private fun scrollNext(view: View) {
            binding.viewpager.scrollToNext()
        }

        /**
         * Returns the holder to its empty state so a later bind starts from no slides, default
         * colors and no callback on the pager.
         */
        override fun onRecycle() {
            bindSlides(null)
            applyDotsColor(null)
            applyBackgroundTint(null)
            binding.viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        }

        /**
         * payload is null for a full bind; otherwise it holds merged change flags, and only the
         * flagged parts are rebound.
         */
        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?,
        ) {
            // On the first bind there is no callback yet to remove.
            if (::onPageChangeCallback.isInitialized)
                binding.viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)

            onPageChangeCallback =
                object : ViewPager2.OnPageChangeCallback() {
                    // Fires repeatedly while dragging; position is the leftmost visible page, so
                    // currentPosition follows the scroll as it moves.
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        @Px positionOffsetPixels: Int,
                    ) {
                        currentPosition = position
                    }

                    // The dots move once, after the scroll settles, to whichever page was last
                    // reported.
                    override fun onPageScrollStateChanged(state: Int) {
                        if (state == ViewPager2.SCROLL_STATE_IDLE) binding.dotsIndicator.selection =
                            currentPosition
                    }

                    override fun onPageSelected(position: Int) {
                        // getOrNull yields null when the position is past the end, e.g. page 0 of
                        // an empty list, so the listener gets a null slide instead of a crash.
                        model.onSlideChanged?.callback?.invoke(composeController, model.slides.getOrNull(position))
                    }
                }

            binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback)
            binding.dotsIndicator.dynamicCount = true
            binding.dotsIndicator.setAnimationType(AnimationType.WORM)
            binding.dotsIndicator.unselectedColor =
                ContextCompat.getColor(itemView.context, android.R.color.darker_gray)
            binding.dotsIndicator.setClickListener(::goToPage)

            binding.ivLeftArrow.setOnClickListener(::scrollPrevious)
            binding.ivRightArrow.setOnClickListener(::scrollNext)

            // Exceptions thrown by the decorator are swallowed, so a failing decorator does not
            // stop the bind.
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            if (payload == null) {
                // A full bind puts a new adapter on the pager, which starts at page 0, so the page
                // 0 selection is reported here by hand.
                onPageChangeCallback.onPageSelected(0)

                bindSlides(model)
                applyDotsColor(model)
                applyBackgroundTint(model)
            } else {
                // A slides change also rebuilds the adapter and returns to page 0, so the
                // selection report is repeated for it.
                if (payload.isSlidesChanged) {
                    onPageChangeCallback.onPageSelected(0)

                    bindSlides(model)
                }

                if (payload.isPrimaryColorChanged)
                    applyDotsColor(model)

                if (payload.isSecondaryColorChanged)
                    applyBackgroundTint(model)
            }
        }
    }

    /**
     * One carousel page; the overridden fields feed impression tracking through
     * ImpressionTrackingSubject.
     */
    data class Slide(
        val imageUrl: String,
        val url: String,
        val desc: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ImpressionTrackingSubject

    /**
     * Colors are strings to be parsed at bind time; onClick is handed to each new SlideAdapter and
     * onSlideChanged is called on page selection.
     */
    data class Model(
        override val id: String,
        val slides: List<Slide>,
        val primaryColor: String,
        val secondaryColor: String,
        val onClick: KeyedListener<*, ((IComposeController, Slide) -> Unit)>? = null,
        val onSlideChanged: KeyedListener<*, ((IComposeController, Slide?) -> Unit)>? = null,
        override val rootViewDecorator: ((root: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((tag: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {
        data class Payload(
            val isSlidesChanged: Boolean,
            val isPrimaryColorChanged: Boolean,
            val isSecondaryColorChanged: Boolean,
        )

        /**
         * Compares this model with another; e.g. same slides and secondaryColor but a new
         * primaryColor gives Payload(false, true, false), so only the dots color is rebound.
         */
        override fun getChangePayload(other: ComposeModel): Any? =
            if (other is Model) {
                Payload(
                    isSlidesChanged = slides != other.slides,
                    isPrimaryColorChanged = primaryColor != other.primaryColor,
                    isSecondaryColorChanged = secondaryColor != other.secondaryColor,
                )
            } else {
                // For anything that is not a Model, the base class decides the payload.
                super.getChangePayload(other)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderReferralCenterRewardContentTreatmentRewardSlidesBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of another type get the base class answer.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * Runs after the base class so the holder is reset once the list has let go of it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        (holder as? ViewHolder)?.onRecycle()
    }

    override fun isForViewType(
        items: ComposeModel,
        position: Int,
    ): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // Items or holders of other types are ignored rather than cast.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // Payloads are ORed together: [slides changed] and [primary changed] merge into one
        // payload with both flags set. No Payload entries gives null, which means a full bind.
        holder.onBind(
            position = position,
            model = items,
            payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
                Model.Payload(
                    isSlidesChanged = a.isSlidesChanged || b.isSlidesChanged,
                    isPrimaryColorChanged = a.isPrimaryColorChanged || b.isPrimaryColorChanged,
                    isSecondaryColorChanged = a.isSecondaryColorChanged || b.isSecondaryColorChanged
                )
            },
        )
    }
}
