/*
 * Shows a banner slider as one row type of a RecyclerView adapter and builds its Model from
 * several API response sections. The delegate claims Model items, inflates the binding, merges
 * diff payloads and forwards the view lifecycle callbacks to the inner ViewHolder.
 * Model.getChangePayload reports whether the ratio or the banner list changed, and the ViewHolder
 * uses that report to rebind only those parts; its firstInit and boundModel state lets it skip a
 * full rebind of the same model. Banner clicks and page changes go back out through the model's
 * callbacks, together with the controller given to the delegate.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.ViewHolderBannerSliderDelegateBinding
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.model.GetContentsForBannerResponse
import com.torrenor.gratus.model.GetContentsForNftCollectionResponse
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse
import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditSummaryResponse
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

/**
 * The controller passed here is the second argument of every onBannerClick and onBannerChange call
 * made by the holders.
 */
class BannerDelegate(
    internal val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Data class equality covers every constructor property, the function-typed ones included, so
     * the holder's boundModel check sees two models with different callback instances as
     * different.
     */
    data class Model(
        override val id: String,
        val banners: List<BaseBannerModel>?,
        val ratio: String? = null,
        val onBannerClick: ((BaseBannerModel, IComposeController) -> Unit)? = null,
        val onBannerChange: ((BaseBannerModel, IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        override fun getChangePayload(other: ComposeModel): Any? {
            // A non-Model counterpart falls through to the base class, so a Payload is only
            // produced between two banner models.
            return when (other) {
                is Model -> {
                    val ratioChanged = ratio != other.ratio
                    // Every banner is compared, so [a, b] -> [a, c] gives isBannerChange = true.
                    // The callbacks are not compared: callers rebuild them on every list, and a
                    // rebind would reset the slider to its first page.
                    val bannerChanged = banners != other.banners
                    // For example, the same banners with ratio "16:9" changed to null gives
                    // Payload(true, false), which rebinds the ratio only.
                    Payload(ratioChanged, bannerChanged)
                }
                else -> super.getChangePayload(other)
            }
        }

        /**
         * Both flags can be false when only other fields changed; a bind with that payload then
         * rebinds nothing but still runs the decorator.
         */
        data class Payload(val isRatioChange: Boolean, val isBannerChange: Boolean)
    }

    /**
     * The view is not attached to parent here; RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderBannerSliderDelegateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        if (items !is Model) return
        // Several pending payloads are merged with a logical OR, so Payload(true, false) and
        // Payload(false, true) become Payload(true, true). An empty list, or one with no Payload
        // in it, gives null and sends the holder down the full-bind path.
        val payload = payloads.filterIsInstance<Model.Payload>().takeIf { it.isNotEmpty() }
            ?.let { list -> Model.Payload(list.any { it.isRatioChange }, list.any { it.isBannerChange }) }
        (holder as? ViewHolder)?.onBind(position, items, payload)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // The super result is used only when the holder is not this delegate's ViewHolder.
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
     * Recycling resets the holder so its next bind is a full one.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * Inner so that the click and page-change listeners can reach the delegate's
     * composeController.
     */
    inner class ViewHolder(
        private val binding: ViewHolderBannerSliderDelegateBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        // Full binding only happens on the first bind after creation or recycling, or for
        // another model.
        private var firstInit = true
        /**
         * The last model bound, compared by data class equality on the next payload-less bind.
         */
        private var boundModel: Model? = null

        private fun bindBanners(model: Model?) {
            // Returns at once when the model or its banner list is null, leaving the slider as it
            // is.
            model?.banners ?: return
            // A banner with no filePath becomes an image banner with an empty path.
            binding.imgSliderBanner.banners = model.banners
                .map { NetworkImageBanner(it.filePath.orEmpty()) }
            // The listener receives a page index; getOrNull drops any index outside the list, so
            // nothing is invoked for it. The model is captured here, so callbacks use the model of
            // the last banner bind.
            binding.imgSliderBanner.bannerClickListener = KeyedListener.create(model.banners) {
                    model.banners.getOrNull(it)?.run { model.onBannerClick?.invoke(this, composeController) }
                }
            binding.imgSliderBanner.pageChangeListener = KeyedListener.create(model.banners) {
                    model.banners.getOrNull(it)?.run { model.onBannerChange?.invoke(this, composeController) }
                }

            // Indicator style and position are set again on every banner bind, not only when the
            // holder is created.
            binding.imgSliderBanner.indicatorAnimationType = AnimationType.WORM
            binding.imgSliderBanner.indicatorPosition = BannerSliderView.IndicatorPosition.BOTTOM_RIGHT

            // Runs after the banners, listeners and indicator settings have all been assigned.
            binding.imgSliderBanner.postBindSetup()
        }

        /**
         * Cloning the root's current constraints first keeps every other constraint of the layout;
         * only the slider's height and ratio are replaced before applyTo writes them back.
         */
        private fun bindRatio(model: Model?) {
            if (model?.ratio != null) {
                ConstraintSet().also { cs ->
                    cs.clone(binding.root)
                    // A height of 0 lets the dimension ratio decide the height from the width, for
                    // example ratio "16:9" on a 360-pixel-wide slider gives a height of about 202
                    // pixels.
                    cs.constrainHeight(binding.imgSliderBanner.id, 0)
                    cs.setDimensionRatio(binding.imgSliderBanner.id, model.ratio)
                    cs.applyTo(binding.root)
                }
            } else {
                // Without a ratio the slider wraps its content and any earlier ratio is cleared,
                // so a recycled view does not keep the previous item's shape.
                ConstraintSet().also { cs ->
                    cs.clone(binding.root)
                    cs.constrainHeight(binding.imgSliderBanner.id, ConstraintSet.WRAP_CONTENT)
                    cs.setDimensionRatio(binding.imgSliderBanner.id, null)
                    cs.applyTo(binding.root)
                }
            }
        }

        /**
         * bindRatio(null) restores wrap-content height; clearing firstInit and boundModel forces
         * the next bind to redo the ratio and banners.
         */
        override fun onRecycle() {
            bindRatio(null)
            bindBanners(null)
            firstInit = true
            boundModel = null
        }

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?
        ) {
            // Runs on every bind, payload or not; any exception thrown by the decorator is caught
            // and discarded, so it never stops the bind.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // Binding the same model again without a payload skips both steps, so the slider is
            // not reassigned and keeps its current page.
            if (payload == null) {
                // The full bind runs while firstInit is true or when the model differs from the
                // one this holder last bound.
                if (firstInit || boundModel != model) {
                    bindRatio(model)
                    bindBanners(model)
                }
                // Set only on this path, so a payload bind leaves firstInit unchanged.
                firstInit = false
            } else {
                // Only the flagged parts are rebound; the slider is untouched when only the ratio
                // changed.
                if (payload.isRatioChange) bindRatio(model)
                if (payload.isBannerChange) bindBanners(model)
            }
            // Stored on both paths so the next payload-less bind compares against the newest
            // model.
            boundModel = model
        }
    }
}

/**
 * The model is built with only id and banners and then copied with a visibility callback builder;
 * ratio stays null, so the slider uses wrap-content height.
 */
fun GetContentsForBannerResponse.GetContentsForBanner.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(it) { tracker: FragmentTracker, isVisible: Boolean ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            // Impressions are recorded only when exactly one banner is present; a null list, an
            // empty list or two or more banners record nothing. The subject always uses the first
            // banner's trackingObject.
            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

/**
 * Same shape as the banner mapping above, but it reads the community list instead of banners.
 */
fun GetContentsForNftMainResponse.GetContentsForNftMain.toCommunityBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = community
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(it) { tracker: FragmentTracker, isVisible: Boolean ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                community?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            // The single-item check applies to the community list, so only a community list of
            // exactly one entry is tracked.
            if (community?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

/**
 * Carries no visibility callback builder, so no impressions are tracked for this section.
 */
fun GetContentsForNftMainResponse.GetContentsForNftMain.toBannerDelegateModel(id: String) =
    BannerDelegate.Model(
        id = id,
        banners = banners
    )

/**
 * No tracking callback either; only id and banners are set, and the remaining fields keep their
 * defaults.
 */
fun GetContentsForNftCollectionResponse.GetContentsForNftCollection.toBannerDelegateModel(id: String) =
    BannerDelegate.Model(
        id = id,
        banners = banners
    )

fun GetContentsForNftCollectionWithTabsResponse.GetContentsForNftCollectionWithTabs.toBannerDelegateModel(
    id: String
) = BannerDelegate.Model(
    id = id,
    banners = banners
)

/**
 * Also untracked; the slider gets the banners with wrap-content height.
 */
fun GetContentsForTreatmentZoneResponse.GetContentsForTreatmentZone.toBannerDelegateModel(id: String) =
    BannerDelegate.Model(
        id = id,
        banners = banners
    )

/**
 * Builds a tracked model for the voucher section, using the same single-banner impression rule.
 */
fun GetContentsForTreatmentZoneRewardResponse.VoucherSection.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

/**
 * Tracked like the voucher section; only the source section type differs.
 */
fun GetContentsForTreatmentZoneRewardResponse.PromotionCodeSection.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

/**
 * Tracked with the same rule: enter and leave are sent only when the section has exactly one
 * banner.
 */
fun GetContentsForTreatmentZoneRewardResponse.TreatmentDollarSection.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

/**
 * Builds a tracked model for this tail section with the same single-banner impression rule.
 */
fun GetContentsForWebuyTailResponse.GetContentsForGroupBuyTail.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)

/**
 * Builds a tracked model for the credit summary section; with several banners the slider shows
 * them all, but no impression is recorded.
 */
fun GetRewardTransactionsForGratusCreditSummaryResponse.GetRewardTransactionsForGratusCreditSummary.toBannerDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = BannerDelegate.Model(
    id = id,
    banners = banners
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
            val trackedSubject = ImpressionTrackedSubject(
                "banner",
                banners?.firstOrNull()?.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )

            if (banners?.size == 1) {
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    }
)
