/*
 * Shows one image per list item in a RecyclerView, as an adapter delegate for Model entries within
 * a composed list. Binding starts in onBindViewHolder, which hands the holder the model and at
 * most one Payload. The holder loads the image with Glide, or skips the load when a payload says
 * the file path is unchanged. Recycling clears the image, and attach, detach and failed-recycle
 * callbacks are passed on to the holder. An extension at the end builds a Model from a wallet
 * response collection.
 */
package com.torrenor.gratus.compose.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderNftWalletCollectionBinding
import com.torrenor.gratus.model.GetContentsForNftWalletResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingProperties

@StabilityInferred(parameters = 0)
class NFTWalletCollectionDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        ViewHolderNftWalletCollectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model
    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Items or holders of another type are ignored without binding anything.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // A single Model.Payload in payloads is used as is. With none or several, payload is null
        // and the image is fully reloaded.
        holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().singleOrNull())
    }

    /**
     * Our own holders answer for themselves; any other holder falls back to the base behaviour.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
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

    @StabilityInferred(parameters = 0)
    data class Model(
        override val id: String,
        val mainMedia: MultiMedia?,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        @StabilityInferred(parameters = 0)
        data class Payload(val isCollectionChanged: Boolean)

        /**
         * The payload only flags whether the image path differs. For example, paths "a" and "b"
         * give true, while null and null give false. A non-Model other is left to the base class.
         */
        override fun getChangePayload(other: ComposeModel): Any? = if (other is Model) {
            Payload(
                mainMedia?.filePath != other.mainMedia?.filePath
            )
        } else super.getChangePayload(other)
    }

    inner class ViewHolder(private val binding: ViewHolderNftWalletCollectionBinding) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {
        private fun updateImage(model: Model?) {
            // A null model stops any pending Glide request and clears the view. Recycling relies
            // on this so that an old load cannot land in a reused row.
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivCollection)
                }
            } else itemView.post {
                runCatching {
                    Glide.with(itemView)
                        .load(model.mainMedia?.filePath)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.ivCollection)
                }
            }
        }

        /**
         * The delegate's controller is passed to the model's onClick, and nothing happens when
         * onClick is null.
         */
        private fun onCollectionClick(model: Model, vh: NFTWalletCollectionDelegate, view: View) = model.onClick?.invoke(composeController)

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // A failing decorator is swallowed so the rest of the bind still runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is set again on every bind so that it captures the current model rather
            // than an earlier one.
            binding.ivCollection.setOnClickListener { view -> onCollectionClick(model, this@NFTWalletCollectionDelegate, view) }

            when {
                payload == null -> updateImage(model) // full rebind
                payload.isCollectionChanged -> updateImage(model)
            }
        }

        override fun onRecycle() {
            updateImage(null)
        }
    }
}

/**
 * Only id and mainMedia are filled. All other Model fields keep their null defaults, so the item
 * has no click action, decorator or visibility callbacks.
 */
fun GetContentsForNftWalletResponse.Collection.toNFTWalletCollectionDelegateModel(
    id: String,
    context: Context,
    trackingProperties: TrackingProperties
): NFTWalletCollectionDelegate.Model =
    NFTWalletCollectionDelegate.Model(
        id = id,
        mainMedia = this.mainMedia
    )
