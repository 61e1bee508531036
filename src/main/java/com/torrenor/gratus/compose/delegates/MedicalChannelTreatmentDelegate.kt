/*
 * Renders a treatment card in a compose RecyclerView list, with a background colour, image, title,
 * coloured tag line, HTML description and a learn-more button. The delegate claims every Model
 * item, inflates the binding into a ViewHolder, and forwards the bind, attach, detach, recycle and
 * failed-recycle events to that holder. Model.getChangePayload compares two models field by field.
 * When onBind gets that payload it redraws only the flagged views, and otherwise it redraws all of
 * them. The extension at the end turns a network Treatment into a Model, parsing colour strings
 * into ints and adding the learn-more action and impression tracking callbacks.
 */
package com.torrenor.gratus.compose.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTreatmentOnClickLearnMoreAction
import com.torrenor.gratus.databinding.ViewHolderMedicalChannelTreatmentBinding
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The controller is kept so that each holder's click listener can pass it to the model's
 * onLearnMore.
 */
class MedicalChannelTreatmentDelegate constructor(
        private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Selection goes by Kotlin type alone and ignores position, so this delegate draws every Model
     * in the list.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
            items is Model

    /**
     * Passing the parent with attachToParent false lets the layout params from the XML apply,
     * while RecyclerView still adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ViewHolderMedicalChannelTreatmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * An item or holder of any other type is skipped without binding.
     */
    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (items is Model && holder is ViewHolder) {
            // A single Payload is used as is; if none or several are present the holder does a
            // full bind.
            holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().singleOrNull())
        }
    }

    /**
     * A holder of another class falls back to the base class answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
            (holder as? ViewHolder)?.onFailedToRecycleView(holder)
                    ?: super.onFailedToRecycleView(holder)

    /**
     * The base handling runs first, then the holder is told it was attached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * The holder clears its views after the base handling, so a reused holder shows nothing from
     * an earlier item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * A null field means there is nothing to show. The holder turns a null colour into transparent
     * and null text into an empty view.
     */
    data class Model(
            override val id: String,
            @ColorRes val backgroundColor: Int?,
            val image: String?,
            val title: String?,
            @ColorInt val titleTextColor: Int?,
            val listOfTag: List<TagModel>?,
            val description: String?,
            @ColorInt val descriptionTextColor: Int?,
            val buttonName: String?,
            @ColorInt val buttonTextColor: Int?,
            @ColorInt val buttonBackgroundColor: Int?,
            val onLearnMore: ((IComposeController) -> Unit)? = null,
            override val rootViewDecorator: ((View) -> Unit)? = null,
            override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
            override val groupVisibilityChangeCallbackId: String? = null,
            override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * Only the ten visible fields are compared, not the id or the callbacks. For example, if
         * the old title is "A" and the new one is "B" with everything else equal, only
         * isTitleChanged is true and only vTitle.text is set again. If only a callback differs,
         * every flag is false, and onBind redraws no view but still rebinds the click listener to
         * the new model.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                        isBackgroundColorChanged = backgroundColor != other.backgroundColor,
                        isImageChanged = image != other.image,
                        isTitleChanged = title != other.title,
                        isTitleTextColorChanged = titleTextColor != other.titleTextColor,
                        isListOfTagChanged = listOfTag != other.listOfTag,
                        isDescriptionChanged = description != other.description,
                        isDescriptionTextColorChanged = descriptionTextColor != other.descriptionTextColor,
                        isButtonNameChanged = buttonName != other.buttonName,
                        isButtonTextColorChanged = buttonTextColor != other.buttonTextColor,
                        isButtonBackgroundColorChanged = buttonBackgroundColor != other.buttonBackgroundColor
                )
            } else {
                // Models of other types get the base class behaviour.
                super.getChangePayload(other)
            }
        }

        /**
         * Each flag is true when that field differs between the two compared models.
         */
        data class Payload(
                val isBackgroundColorChanged: Boolean,
                val isImageChanged: Boolean,
                val isTitleChanged: Boolean,
                val isTitleTextColorChanged: Boolean,
                val isListOfTagChanged: Boolean,
                val isDescriptionChanged: Boolean,
                val isDescriptionTextColorChanged: Boolean,
                val isButtonNameChanged: Boolean,
                val isButtonTextColorChanged: Boolean,
                val isButtonBackgroundColorChanged: Boolean
        )
    }

    /**
     * The colours are resolved colour ints. The converter below sets a missing or unparsable one
     * to transparent.
     */
    data class TagModel(
            val prefix: String,
            val title: String,
            val prefixTextColor: Int,
            val titleTextColor: Int
    )

    /**
     * Declared inner so the click listener can reach the delegate's composeController.
     */
    inner class ViewHolder(
            private val binding: ViewHolderMedicalChannelTreatmentBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {
        /**
         * Passing null to each helper clears the text, clears the Glide target and sets each
         * colour to transparent.
         */
        override fun onRecycle() {
            bindBackgroundColor(null)
            bindImage(null)
            bindTitle(null)
            bindTitleTextColor(null)
            bindListOfTag(null)
            bindDescription(null)
            bindDescriptionTextColor(null)
            bindButtonName(null)
            bindButtonTextColor(null)
            bindButtonBackgroundColor(null)
        }

        override fun onBind(
                position: Int,
                model: Model,
                payload: Model.Payload?
        ) {
            // A failure in the decorator is swallowed, so the rest of the bind still runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is set on every bind, full or partial, so a tap always calls the
            // current model's onLearnMore and not one captured earlier. A null onLearnMore makes
            // the tap do nothing.
            binding.vLearnMoreButton.setOnClickListener {
                model.onLearnMore?.invoke(composeController)
            }

            // A null payload means no single Payload arrived, so every view is redrawn.
            if (payload == null) {
                bindBackgroundColor(model)
                bindImage(model)
                bindTitle(model)
                bindTitleTextColor(model)
                bindListOfTag(model)
                bindDescription(model)
                bindDescriptionTextColor(model)
                bindButtonName(model)
                bindButtonTextColor(model)
                bindButtonBackgroundColor(model)
            } else {
                // With a payload, only the views whose fields changed are touched, and the rest
                // keep what they already show.
                if (payload.isBackgroundColorChanged) {
                    bindBackgroundColor(model)
                }

                if (payload.isImageChanged) {
                    bindImage(model)
                }

                if (payload.isTitleChanged) {
                    bindTitle(model)
                }

                if (payload.isTitleTextColorChanged) {
                    bindTitleTextColor(model)
                }

                if (payload.isListOfTagChanged) {
                    bindListOfTag(model)
                }

                if (payload.isDescriptionChanged) {
                    bindDescription(model)
                }

                if (payload.isDescriptionTextColorChanged) {
                    bindDescriptionTextColor(model)
                }

                if (payload.isButtonNameChanged) {
                    bindButtonName(model)
                }

                if (payload.isButtonTextColorChanged) {
                    bindButtonTextColor(model)
                }

                if (payload.isButtonBackgroundColorChanged) {
                    bindButtonBackgroundColor(model)
                }
            }
        }

        private fun bindBackgroundColor(model: Model?) {
            // A missing color falls back to fully transparent, so a reused card keeps no earlier
            // background.
            binding.vLayer.setCardBackgroundColor(model?.backgroundColor ?: Color.TRANSPARENT)
        }

        /**
         * Glide.with(itemView) ties the request to the view's lifecycle. The placeholder shows
         * while loading and again if the load fails.
         */
        private fun bindImage(model: Model?) {
            val url = model?.image
            if (url != null) {
                runCatching {
                    Glide.with(itemView)
                            .load(url)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.vImage)
                }
            } else {
                // Clearing the target cancels any pending load, so a late image from an earlier
                // item cannot land in the reused view. Errors from Glide are ignored.
                runCatching {
                    Glide.with(itemView).clear(binding.vImage)
                }
            }
        }

        private fun bindTitle(model: Model?) {
            binding.vTitle.text = model?.title
        }

        private fun bindTitleTextColor(model: Model?) {
            binding.vTitle.setTextColor(model?.titleTextColor ?: Color.TRANSPARENT)
        }

        /**
         * Builds one line from the tags. For tags ("#","Pain") and ("#","Sleep"), the text is "#
         * Pain # Sleep": each prefix plus its trailing space is in the prefix colour, each title
         * is in the title colour, and a space separates tags but does not follow the last one. An
         * empty list gives empty text, and a null list gives null.
         */
        private fun bindListOfTag(model: Model?) {
            binding.vTag.text = model?.listOfTag?.let { listOfTag ->
                SpannedString(SpannableStringBuilder().apply {
                    val lastIndex = listOfTag.lastIndex
                    // Each append with a span covers only the text just appended, so the colours
                    // do not bleed across tags.
                    listOfTag.forEachIndexed { index, tag ->
                        ForegroundColorSpan(tag.prefixTextColor).let { span ->
                            append(tag.prefix + " ", span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        ForegroundColorSpan(tag.titleTextColor).let { span ->
                            append(tag.title, span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        if (index < lastIndex) {
                            append(" ")
                        }
                    }
                })
            }
        }

        private fun bindDescription(model: Model?) {
            val html = model?.description
            // A parse failure leaves the text null, the same as having no description.
            binding.vDescription.text = runCatching {
                // FROM_HTML_MODE_LEGACY separates block elements with blank lines.
                html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }.getOrNull()
        }

        private fun bindDescriptionTextColor(model: Model?) {
            binding.vDescription.setTextColor(model?.descriptionTextColor ?: Color.TRANSPARENT)
        }

        private fun bindButtonName(model: Model?) {
            binding.vLearnMoreButton.text = model?.buttonName
        }

        private fun bindButtonTextColor(model: Model?) {
            binding.vLearnMoreButton.setTextColor(model?.buttonTextColor ?: Color.TRANSPARENT)
        }

        private fun bindButtonBackgroundColor(model: Model?) {
            // The tint replaces the button's background colour, and it becomes fully transparent
            // when no colour is given.
            binding.vLearnMoreButton.backgroundTintList =
                    ColorStateList.valueOf(model?.buttonBackgroundColor ?: Color.TRANSPARENT)
        }
    }
}

/**
 * Color.parseColor throws on a null or malformed string, and each runCatching turns that throw
 * into null. A missing colour and an invalid colour therefore look the same in the Model.
 */
internal fun GetContentsForMedicalChannelTreatmentResponse.Treatment.toMedicalChannelTreatmentDelegateModel(
        id: String,
        trackingProperties: TrackingProperties,
): MedicalChannelTreatmentDelegate.Model {
    // Copies the tracking properties with a fixed section id, then spawns from that copy. The
    // result is shared by every impression event this item reports.
    val itemTrackingProperties = trackingProperties.copy(appPageSectionId = 42127).spawn()
    return MedicalChannelTreatmentDelegate.Model(
            id,
            runCatching { Color.parseColor(backgroundColor) }.getOrNull(),
            contentImage?.value,
            title,
            runCatching { Color.parseColor(fontColor) }.getOrNull(),
            jtbds?.map {
                // A missing jtbds list stays null, but inside a tag missing text becomes an empty
                // string and a bad colour becomes fully transparent.
                MedicalChannelTreatmentDelegate.TagModel(
                        it.tagPrefix ?: "",
                        it.tagName ?: "",
                        runCatching { Color.parseColor(it.tagPrefixFontColor!!) }.getOrDefault(Color.TRANSPARENT),
                        runCatching { Color.parseColor(it.fontColor!!) }.getOrDefault(Color.TRANSPARENT)
                )
            },
            desc,
            runCatching { Color.parseColor(fontColor) }.getOrNull(),
            buttonLearnMore?.buttonName,
            runCatching { Color.parseColor(buttonLearnMore?.fontColor!!) }.getOrNull(),
            runCatching { Color.parseColor(buttonLearnMore!!.backgroundColor) }.getOrNull(),
    ).let {
        // The callbacks are added after construction through copy. Inside each lambda, it is the
        // lambda's own parameter: the controller for onLearnMore and the id string for the
        // visibility builder.
        it.copy(
                onLearnMore = {
                    val action = MedicalChannelTreatmentOnClickLearnMoreAction(buttonLearnMore)
                    it.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
                            ?.onComposeAction(it.context, action)
                },
                groupVisibilityChangeCallbackBuilder = {
                    ComposeVisibilityChangeCallback(it) { tracker, isEntered ->
                        val trackedSubject = ImpressionTrackedSubject(
                                impressionAction = "item",
                                impressionTrackingObject = this@toMedicalChannelTreatmentDelegateModel.trackingObject,
                                appPageSectionId = itemTrackingProperties.appPageSectionId,
                                trackingProperties = itemTrackingProperties
                        )
                        // Entering the screen reports a view-enter and leaving reports a
                        // view-leave. Both use a subject built fresh on each change from the same
                        // item tracking properties.
                        if (isEntered) tracker.trackViewEnter(trackedSubject)
                        else tracker.trackViewLeave(trackedSubject)
                    }
                }
        )
    }
}
