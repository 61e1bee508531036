/*
 * Shows a foreground image over a background image in one RecyclerView row, as an adapter delegate
 * for ComposeModel items. The delegate claims Model items, inflates the row binding, picks a
 * single change payload and hands off to ViewHolder.onBind, which loads both images with Glide.
 * Model.getChangePayload compares two models field by field, so a partial rebind reloads only the
 * image whose inputs changed. When a row is recycled, both Glide targets are cleared. Attach,
 * detach and failed-recycle events are passed on to the holder.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderComposeImageWithHalfBackgroundImageBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ImageWithHalfBackgroundImageDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Item data for one row; isRounded defaults to false, so the foreground is drawn without
     * rounded corners unless it is set.
     */
    data class Model(
        override val id: String,
        val imageUrl: String,
        val isRounded: Boolean = false,
        val backgroundImageUrl: String,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        data class Payload(val isImageUrlChanged: Boolean, val isRoundedChanged: Boolean, val isBackgroundImageUrlChanged: Boolean)

        /**
         * Against a non-Model this falls back to the base implementation. Example: same URLs but
         * isRounded goes from false to true gives Payload(false, true, false), so only the
         * foreground image is reloaded.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isImageUrlChanged = imageUrl != other.imageUrl,
                    isRoundedChanged = isRounded != other.isRounded,
                    isBackgroundImageUrlChanged = backgroundImageUrl != other.backgroundImageUrl
                )
            } else super.getChangePayload(other)
        }
    }

    inner class ViewHolder(private val binding: ViewHolderComposeImageWithHalfBackgroundImageBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // A failing decorator is swallowed so that the rest of the bind still runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is set again on every bind, partial ones included, so a tap uses the
            // newest model's onClick; a null onClick makes taps do nothing.
            binding.imageView.setOnClickListener {
                model.onClick?.invoke(composeController)
            }

            // Without a payload everything is rebound; otherwise only the changed parts
            when (payload) {
                null -> {
                    bindImage(model)
                    bindBackgroundImage(model)
                }

                else -> {
                    // Rounding is applied as a transformation of the foreground request, so a
                    // change of isRounded alone still needs a reload with the same URL.
                    if (payload.isImageUrlChanged || payload.isRoundedChanged) {
                        bindImage(model)
                    }
                    if (payload.isBackgroundImageUrlChanged) {
                        bindBackgroundImage(model)
                    }
                }
            }
        }

        /**
         * Reached through onViewRecycled; clearing both targets cancels pending loads and releases
         * the images before the view is reused.
         */
        override fun onRecycle() {
            bindImage(null)
            bindBackgroundImage(null)
        }

        /**
         * A null item clears the view at once. Otherwise the load is posted to the view's message
         * queue, so it starts after the current bind returns, and anything Glide throws is caught.
         */
        private fun bindImage(item: Model?) {
            when (item) {
                null -> runCatching { Glide.with(itemView).clear(binding.imageView) }
                else -> itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(item.imageUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .apply {
                                // FitCenter scales the image first, and then all four corners are
                                // rounded with the corner_radius_s dimension, truncated to whole
                                // pixels, with a margin of 0. Unrounded requests add no explicit
                                // transformation.
                                if (item.isRounded) {
                                    transform(
                                        FitCenter(),
                                        MultiTransformation(
                                            RoundedCornersTransformation(
                                                itemView.resources.getDimension(R.dimen.corner_radius_s)
                                                    .toInt(), 0, RoundedCornersTransformation.CornerType.ALL
                                            )
                                        )
                                    )
                                }
                            }
                            .into(binding.imageView)
                    }
                }
            }
        }

        /**
         * The background request has no placeholder, error drawable or transformation, so the view
         * shows nothing until the load finishes.
         */
        private fun bindBackgroundImage(item: Model?) {
            when (item) {
                null -> runCatching { Glide.with(itemView).clear(binding.ivBackground) }
                else -> itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(item.backgroundImageUrl)
                            .into(binding.ivBackground)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderComposeImageWithHalfBackgroundImageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Holders of other types get the base class's answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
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

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * A row belongs to this delegate only when its item is this Model type.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // If the item or the holder has the wrong type, nothing is bound and the view keeps its
        // previous content.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // A single Model.Payload in the list is used as is. An empty list, or several, gives null,
        // which rebinds both images.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        holder.onBind(position, items, payload)
    }
}
