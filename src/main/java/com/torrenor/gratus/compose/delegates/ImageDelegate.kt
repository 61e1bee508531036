/*
 * Shows a ComposeModel list item as a single clickable image loaded with Glide. The delegate
 * claims only Model items, inflates ViewHolderComposeImageBinding for them, and passes each bind
 * to ViewHolder.onBind along with at most one change Payload. onBind decides whether the image
 * must be reloaded. Attach, detach and failed-recycle events go to the holder only when it is this
 * delegate's ViewHolder. Recycling clears the holder's Glide request.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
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
import com.torrenor.gratus.databinding.ViewHolderComposeImageBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@StabilityInferred(parameters = 0)
class ImageDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {
    /**
     * Row data for this delegate; the onClick lambda receives the delegate's composeController
     * when the image is tapped.
     */
    @StabilityInferred(parameters = 0)
    data class Model(
        override val id: String,
        val imageUrl: String,
        val isRounded: Boolean = false,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {
        @StabilityInferred(parameters = 0)
        data class Payload(
            val isImageUrlChanged: Boolean,
            val isRoundedChanged: Boolean,
        )

        /**
         * Compares this model with other field by field, so a differing imageUrl with equal
         * isRounded gives Payload(true, false). A non-Model other falls back to the superclass
         * payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? =
            if (other is Model) {
                Payload(
                    imageUrl != other.imageUrl,
                    isRounded != other.isRounded,
                )
            } else {
                super.getChangePayload(other)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ViewHolderComposeImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    /**
     * Falls back to the superclass when the holder is not this delegate's ViewHolder.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(
                holder,
            )

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * The superclass runs first, then the holder clears its Glide request so a reused view does
     * not keep showing the previous image.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun isForViewType(
        items: ComposeModel,
        position: Int,
    ): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // A mismatched model or holder makes the bind a no-op rather than a crash.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // An empty payload list, or several, gives null here, which onBind treats as a full bind.
        val payload =
            payloads
                .filterIsInstance<Model.Payload>()
                .singleOrNull()

        holder.onBind(position, items, payload)
    }

    inner class ViewHolder(
        private val binding: ViewHolderComposeImageBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {
        /**
         * With null data it cancels any Glide request on the image view and clears it. With a
         * model it queues the load on itemView, so it runs on a later pass of the UI thread rather
         * than inside the bind call.
         */
        @SuppressLint("SetTextI18n")
        private fun updateImage(data: Model?) {
            if (data == null) {
                // Exceptions from Glide, such as those thrown while clearing, are swallowed here.
                runCatching {
                    Glide.with(itemView).clear(binding.imageView)
                }
            } else {
                itemView.post {
                    loadImage(this, data)
                }
            }
        }

        private fun loadImage(
            viewHolder: ViewHolder,
            data: Model,
        ) {
            // Any exception thrown while building or starting the request is swallowed, leaving
            // the view as it was.
            runCatching {
                val glide =
                    Glide
                        .with(viewHolder.itemView)
                        .load(data.imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)

                // Rounded images are first fit to the view, then given corners on all four sides
                // with no margin. The radius is corner_radius_s truncated to whole pixels, so 8.6
                // becomes 8.
                if (data.isRounded) {
                    glide.transform(
                        FitCenter(),
                        MultiTransformation(
                            RoundedCornersTransformation(
                                viewHolder.itemView.resources
                                    .getDimension(R.dimen.corner_radius_s)
                                    .toInt(),
                                0,
                                RoundedCornersTransformation.CornerType.ALL,
                            ),
                        ),
                    )
                }

                // Starts the request. The placeholder drawable shows while loading and stays if
                // the load fails.
                glide.into(viewHolder.binding.imageView)
            }
        }

        override fun onRecycle() {
            updateImage(null)
        }

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?,
        ) {
            // The decorator and click listener are applied on every bind, payload binds included,
            // because Payload does not track those fields. A failing decorator is ignored.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            binding.imageView.setOnClickListener { model.onClick?.invoke(composeController) }
            // A null payload means a full bind and always reloads. A payload with both flags
            // false, for example one where only onClick changed, leaves the current image in
            // place.
            if (payload == null) {
                updateImage(model)
            } else if (payload.isImageUrlChanged || payload.isRoundedChanged) {
                updateImage(model)
            }
        }
    }
}
