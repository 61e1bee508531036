/*
 * Turns a medical channel landing lead-in response into a list-item model and draws it as one
 * RecyclerView row of five images, three titles and three HTML descriptions. The mapping function
 * fills the model from the response and adds a builder for a visibility callback that reports
 * section and banner impressions. The delegate claims every Model item, inflates the row and
 * passes attach, detach, recycle and failed-recycle events to its ViewHolder.
 * Model.getChangePayload compares an old and a new model field by field, so onBindViewHolder can
 * redraw only the views whose data changed, while onRecycle clears every view by binding null.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderMedicalChannelLeadInBinding
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Icon entries are read by index, so a missing or short icons list leaves the later slots null:
 * with two icons, image5Url, title3 and description3 are null, and the row clears those views.
 * Image slots 3 to 5 hold icons 0 to 2, while slots 1 and 2 come from background and
 * iconBackgroundTop.
 */
fun GetContentsForMedicalChannelLandingResponse.LeadIn.toMedicalChannelLeadInDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
): MedicalChannelLeadInDelegate.Model {
    // Both tracking infos are built once per mapping, so every callback made from this model's
    // builder shares the same two instances.
    val sectionTrackingInfo = trackingProperties.copy(
        appPageSectionId = 42125
    ).spawn()
    val bannerTrackingInfo = trackingProperties.copy(
        appPageSectionId = 42125
    ).spawn()
    // The callback builder is added with copy after construction; the String it receives is passed
    // straight to ComposeVisibilityChangeCallback.
    return MedicalChannelLeadInDelegate.Model(
        id = id,
        image1Url = background,
        image2Url = iconBackgroundTop,
        image3Url = icons?.getOrNull(0)?.icon,
        image4Url = icons?.getOrNull(1)?.icon,
        image5Url = icons?.getOrNull(2)?.icon,
        title1 = icons?.getOrNull(0)?.title,
        title2 = icons?.getOrNull(1)?.title,
        title3 = icons?.getOrNull(2)?.title,
        description1 = icons?.getOrNull(0)?.desc,
        description2 = icons?.getOrNull(1)?.desc,
        description3 = icons?.getOrNull(2)?.desc
    ).copy(
        visibilityChangeCallbackBuilder = {
            ComposeVisibilityChangeCallback(it) { fragmentTracker, isFocused ->
                val sectionSubject = ImpressionTrackedSubject(
                    "section",
                    trackingObject,
                    sectionTrackingInfo.appPageSectionId,
                    sectionTrackingInfo
                )
                // Gaining focus reports a view enter and losing it reports a view leave, and the
                // section is always reported before the banner.
                if (isFocused) {
                    fragmentTracker.trackViewEnter(sectionSubject)
                } else {
                    fragmentTracker.trackViewLeave(sectionSubject)
                }
                // The banner subject uses the same trackingObject as the section and differs only
                // in its kind label and its own spawned tracking info.
                val bannerSubject = ImpressionTrackedSubject(
                    "banner",
                    trackingObject,
                    bannerTrackingInfo.appPageSectionId,
                    bannerTrackingInfo
                )
                if (isFocused) {
                    fragmentTracker.trackViewEnter(bannerSubject)
                } else {
                    fragmentTracker.trackViewLeave(bannerSubject)
                }
            }
        }
    )
}

/**
 * Handles only Model items and keeps composeController as a private field.
 */
class MedicalChannelLeadInDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    /**
     * All content fields are nullable: a null image URL clears its image, a null title shows no
     * text and a null description is drawn as empty HTML.
     */
    data class Model(
        override val id: String,
        val image1Url: String?,
        val image2Url: String?,
        val image3Url: String?,
        val image4Url: String?,
        val image5Url: String?,
        val title1: String?,
        val title2: String?,
        val title3: String?,
        val description1: String?,
        val description2: String?,
        val description3: String?,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Inside run, the unqualified names read the other model and this@Model reads the
         * receiver. For example, if only title2 differs, the Payload has isTitle2Changed true and
         * every other flag false. A model of another type falls back to super. The callback fields
         * and rootViewDecorator are not compared, but onBind runs the decorator on every bind
         * anyway.
         */
        override fun getChangePayload(other: ComposeModel): Any? =
            (other as? Model)?.run {
                Payload(
                    isImage1UrlChanged = this@Model.image1Url != image1Url,
                    isImage2UrlChanged = this@Model.image2Url != image2Url,
                    isImage3UrlChanged = this@Model.image3Url != image3Url,
                    isImage4UrlChanged = this@Model.image4Url != image4Url,
                    isImage5UrlChanged = this@Model.image5Url != image5Url,
                    isTitle1Changed = this@Model.title1 != title1,
                    isTitle2Changed = this@Model.title2 != title2,
                    isTitle3Changed = this@Model.title3 != title3,
                    isDescription1Changed = this@Model.description1 != description1,
                    isDescription2Changed = this@Model.description2 != description2,
                    isDescription3Changed = this@Model.description3 != description3
                )
            } ?: super.getChangePayload(other)

        /**
         * One flag per content field; onBind rebinds a field only when its flag is true.
         */
        data class Payload(
            val isImage1UrlChanged: Boolean,
            val isImage2UrlChanged: Boolean,
            val isImage3UrlChanged: Boolean,
            val isImage4UrlChanged: Boolean,
            val isImage5UrlChanged: Boolean,
            val isTitle1Changed: Boolean,
            val isTitle2Changed: Boolean,
            val isTitle3Changed: Boolean,
            val isDescription1Changed: Boolean,
            val isDescription2Changed: Boolean,
            val isDescription3Changed: Boolean
        )
    }

    /**
     * The view is inflated without being attached to its parent, because RecyclerView adds item
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ViewHolderMedicalChannelLeadInBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * A ViewHolder of this delegate decides on its own; any other holder type yields null and
     * falls through to super.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = when (holder) {
        is ViewHolder -> holder.onFailedToRecycleView(holder)
        else -> null
    } ?: super.onFailedToRecycleView(holder)

    /**
     * Super runs first, then this row's ViewHolder is told it is attached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        when (holder) {
            is ViewHolder -> holder.onAttached(holder)
        }
    }

    /**
     * Super runs first, then this row's ViewHolder is told it is detached.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        when (holder) {
            is ViewHolder -> holder.onDetached(holder)
        }
    }

    /**
     * Recycling clears every image, title and description, so a reused row cannot show stale
     * content before its next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder) {
            is ViewHolder -> holder.onRecycle()
        }
    }

    /**
     * Every Model instance is claimed, whatever its position.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A mismatched model or holder type makes the bind a silent no-op.
        val model = items as? Model ?: return
        val holderViewTyped = holder as? ViewHolder ?: return
        // A single Payload in the list drives a partial bind. With none or several, every field is
        // rebound.
        holderViewTyped.onBind(
            position,
            model,
            payloads.filterIsInstance(Model.Payload::class.java).singleOrNull()
        )
    }

    /**
     * Each bind helper takes a nullable model so that onRecycle can reuse it with null to clear
     * its view.
     */
    inner class ViewHolder(private val binding: ViewHolderMedicalChannelLeadInBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        private fun bindDescription1(model: Model?) {
            // A null model or description becomes an empty string, so setHtml replaces any earlier
            // content.
            val description = model?.description1 ?: ""
            binding.vDescription1.setHtml(description)
        }

        private fun bindDescription2(model: Model?) {
            val description = model?.description2 ?: ""
            binding.vDescription2.setHtml(description)
        }

        private fun bindDescription3(model: Model?) {
            val description = model?.description3 ?: ""
            binding.vDescription3.setHtml(description)
        }

        private fun bindImage1(model: Model?) {
            val url = model?.image1Url
            when {
                // A null URL clears the image view through Glide instead of leaving the old image.
                // A non-null URL starts a load into the view. Either way runCatching swallows any
                // exception Glide throws, so one failed image bind cannot crash the list.
                url == null -> kotlin.runCatching { Glide.with(binding.root).clear(binding.vImage1) }
                else -> kotlin.runCatching { Glide.with(binding.root).load(url).into(binding.vImage1) }
            }
        }

        private fun bindImage2(model: Model?) {

            // Same pattern as bindImage1, for the second image view.
            val url = model?.image2Url
            when {
                url == null -> kotlin.runCatching { Glide.with(binding.root).clear(binding.vImage2) }
                else -> kotlin.runCatching { Glide.with(binding.root).load(url).into(binding.vImage2) }
            }
        }

        private fun bindImage3(model: Model?) {

            // Same pattern as bindImage1, for the third image view, which holds the first icon.
            val url = model?.image3Url
            when {
                url == null -> kotlin.runCatching { Glide.with(binding.root).clear(binding.vImage3) }
                else -> kotlin.runCatching { Glide.with(binding.root).load(url).into(binding.vImage3) }
            }
        }

        private fun bindImage4(model: Model?) {
            // Same pattern as bindImage1, for the fourth image view, which holds the second icon.
            val url = model?.image4Url
            when {
                url == null -> kotlin.runCatching { Glide.with(binding.root).clear(binding.vImage4) }
                else -> kotlin.runCatching { Glide.with(binding.root).load(url).into(binding.vImage4) }
            }
        }

        private fun bindImage5(model: Model?) {
            // Same pattern as bindImage1, for the fifth image view, which holds the third icon.
            val url = model?.image5Url
            when {
                url == null -> kotlin.runCatching { Glide.with(binding.root).clear(binding.vImage5) }
                else -> kotlin.runCatching { Glide.with(binding.root).load(url).into(binding.vImage5) }
            }
        }

        private fun bindTitle1(model: Model?) {

            // A null title is passed straight to setText, which empties the title view.
            binding.vTitle1.setText(model?.title1)
        }

        private fun bindTitle2(model: Model?) {

            binding.vTitle2.setText(model?.title2)
        }

        private fun bindTitle3(model: Model?) {

            binding.vTitle3.setText(model?.title3)
        }

        /**
         * Clears every view by binding a null model, so images, titles and descriptions are all
         * reset.
         */
        override fun onRecycle() {
            bindImage1(null)
            bindImage2(null)
            bindImage3(null)
            bindImage4(null)
            bindImage5(null)
            bindTitle1(null)
            bindTitle2(null)
            bindTitle3(null)
            bindDescription1(null)
            bindDescription2(null)
            bindDescription3(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, full or partial, and any exception it throws is
            // ignored.
            kotlin.runCatching {
                model.rootViewDecorator?.invoke(this@ViewHolder.itemView)
            }
            // With no payload the whole row is bound, as on a first bind or after onRecycle.
            when (payload) {
                null -> {
                    bindImage1(model)
                    bindImage2(model)
                    bindImage3(model)
                    bindImage4(model)
                    bindImage5(model)
                    bindTitle1(model)
                    bindTitle2(model)
                    bindTitle3(model)
                    bindDescription1(model)
                    bindDescription2(model)
                    bindDescription3(model)
                }
                else -> {
                    // Only fields flagged in the payload are rebound, so unchanged images are not
                    // reloaded through Glide.
                    if (payload.isImage1UrlChanged) {
                        bindImage1(model)
                    }
                    if (payload.isImage2UrlChanged) bindImage2(model)
                    if (payload.isImage3UrlChanged) bindImage3(model)
                    if (payload.isImage4UrlChanged) bindImage4(model)
                    if (payload.isImage5UrlChanged) bindImage5(model)
                    if (payload.isTitle1Changed) bindTitle1(model)
                    if (payload.isTitle2Changed) bindTitle2(model)
                    if (payload.isTitle3Changed) bindTitle3(model)
                    if (payload.isDescription1Changed) bindDescription1(model)
                    if (payload.isDescription2Changed) bindDescription2(model)
                    if (payload.isDescription3Changed) bindDescription3(model)
                }
            }
        }
    }
}
