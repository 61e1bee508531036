/*
 * Shows a list item with a category image and a magnifier icon, and sends clicks on the card to
 * the controller. The delegate accepts only items of type Model and inflates the holder. It passes
 * the bind, attach, detach, recycle and failed-recycle events on to the inner ViewHolder. When an
 * item is rebound, the change payload from Model decides whether the two Glide loads run again. A
 * recycle clears both images, and an extension function at the end turns a wallet response
 * category into a Model.
 */
package com.torrenor.gratus.compose.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderNftWalletCategoryBinding
import com.torrenor.gratus.model.GetContentsForNftWalletResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingProperties

class NFTWalletCategoryDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val mainMedia: MultiMedia?,
        val iconMagnifier: String?,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        data class Payload(val isCategoryChanged: Boolean)

        /**
         * The flag is true only when the main media file paths differ. If both mainMedia values
         * are null, null equals null, so the flag is false. If one side is null and the other has
         * path "a", the flag is true. A change to iconMagnifier does not affect the flag.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return when (other) {
                is Model -> Payload(this.mainMedia?.filePath != other.mainMedia?.filePath)
                else -> super.getChangePayload(other)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderNftWalletCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // If the holder is not this delegate's ViewHolder, the superclass decides the result.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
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

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A mismatched model or holder type returns without doing anything, so the view keeps
        // whatever it showed before.
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // An empty payload list means a full bind and gives null, which forces an image load. If
        // several payloads arrive, they give null as well.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        holder.onBind(position, items, payload)
    }

    inner class ViewHolder(private val binding: ViewHolderNftWalletCategoryBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model clears both image views. Any other model schedules a load of both images.
         */
        private fun updateImages(model: Model?) {
            if (model == null) {
                try {
                    Glide.with(itemView).clear(binding.ivCategory)
                    Glide.with(itemView).clear(binding.ivMagnifier)
                } catch (e: Throwable) {
                    // Failures while clearing images are ignored
                }
            } else {
                // View.post puts the load on the view's message queue, so it runs later on the UI
                // thread, after the current bind call has returned.
                itemView.post {
                    loadImages(this, model)
                }
            }
        }

        private fun loadImages(holder: ViewHolder, model: Model) {
            try {
                Glide
                    .with(holder.itemView)
                    .load(model.mainMedia?.filePath)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.binding.ivCategory)

                Glide
                    .with(holder.itemView)
                    .load(model.iconMagnifier)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.binding.ivMagnifier)
            } catch (e: Throwable) {
                // Failures while loading images are ignored
            }
        }

        /**
         * Nothing happens when the model has no onClick. Otherwise onClick receives the outer
         * delegate's controller.
         */
        private fun onCategoryClick(model: Model, delegate: NFTWalletCategoryDelegate, it: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        override fun onRecycle() {
            updateImages(null)
        }

        /**
         * The decorator runs on every bind, including partial binds, and its exceptions are
         * swallowed.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            try {
                model.rootViewDecorator?.invoke(itemView)
            } catch (e: Throwable) {
                // Failures of the decorator are ignored
            }

            // The listener is replaced on every bind, including partial binds, so a click always
            // uses the model from the latest bind.
            binding.cvCategory.setOnClickListener { onCategoryClick(model, this@NFTWalletCategoryDelegate, it) }

            // A null payload means a full bind and always reloads the images. A payload whose
            // isCategoryChanged is false leaves both images as they are, and only the decorator
            // and the click listener are refreshed.
            when (payload) {
                null -> {
                    updateImages(model)
                }
                else -> {
                    if (payload.isCategoryChanged) {
                        updateImages(model)
                    }
                }
            }
        }
    }
}

/**
 * Only id, mainMedia and iconMagnifier are filled in. onClick and every visibility callback keep
 * their null defaults, so clicking an item built this way does nothing.
 */
fun GetContentsForNftWalletResponse.Category.toNFTWalletCategoryDelegateModel(
    id: String,
    context: Context,
    trackingProperties: TrackingProperties,
    iconMagnifier: String?
): NFTWalletCategoryDelegate.Model {
    return NFTWalletCategoryDelegate.Model(
        id = id,
        mainMedia = this.mainMedia,
        iconMagnifier = iconMagnifier,
    )
}
