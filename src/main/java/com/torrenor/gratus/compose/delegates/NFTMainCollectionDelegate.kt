/*
 * Shows one NFT collection row in a RecyclerView-backed compose list, using only the first
 * collection item's title, description and thumbnail. The delegate accepts any Model, inflates the
 * row binding, and passes the bind, attach, detach, recycle and failed-recycle callbacks on to its
 * ViewHolder. Model.getChangePayload compares the first items field by field, so onBind can
 * refresh only the views whose data changed, while a null payload refreshes all three. Thumbnail
 * loads are posted to the item view and tracked in one pending Runnable, so a later bind or a
 * recycle cancels a load that has not yet run.
 */
package com.torrenor.gratus.compose.delegates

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
import com.torrenor.gratus.databinding.ViewHolderNftMainCollectionBinding
import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.tracking.TrackingProperties

class NFTMainCollectionDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderNftMainCollectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        if (items is Model && holder is ViewHolder) {
            // An empty payload list gives null, which means a full bind, and so do several. A
            // single Model.Payload is used as is.
            val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
            holder.onBind(position, items, payload)
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of any other type fall back to the base class answer.
        return ((holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(
            holder
        ))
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

    data class Model(
        override val id: String,
        val collections: List<GetContentsForNftMainResponse.NftCollectionItem>?,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((componentId: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * Only the first element of each list is compared, so changes in later items, in onClick
         * or in the callbacks give a payload with all three flags false. For example, if both
         * lists are null, every comparison is null against null, so no view is refreshed, though
         * onBind still reapplies the decorator and the click listener.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return when (other) {
                is Model -> {
                    val titleChanged =
                        collections?.firstOrNull()?.title != other.collections?.firstOrNull()?.title
                    val descriptionChanged =
                        collections?.firstOrNull()?.desc != other.collections?.firstOrNull()?.desc
                    val thumbnailChanged = collections?.firstOrNull()?.thumbnail != other.collections?.firstOrNull()?.thumbnail
                    Payload(titleChanged, descriptionChanged, thumbnailChanged)
                }
                else -> super.getChangePayload(other)
            }
        }

        data class Payload(
            val isTitleChanged: Boolean,
            val isDescriptionChanged: Boolean,
            val isThumbnailChanged: Boolean
        )
    }

    inner class ViewHolder(
        private val binding: ViewHolderNftMainCollectionBinding
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * Holds the load that was posted but has not run yet. It is cleared when that load runs or
         * is cancelled.
         */
        private var pendingThumbnailLoad: Runnable? = null

        /**
         * Clears every view and cancels any queued thumbnail load, so a reused holder shows
         * nothing from its previous model.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindDescription(null)
            bindThumbnail(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is caught and dropped, so a failing decorator
            // does not stop the bind.
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            // The listener is replaced on every bind, partial ones included, so a click always
            // uses the latest model's onClick.
            binding.root.setOnClickListener { handleItemClick(model, this@NFTMainCollectionDelegate, it) }

            // A null payload means a full bind. This covers a first bind, an empty payload list,
            // or more than one payload.
            when (payload == null) {
                true -> {
                    bindTitle(model)
                    bindDescription(model)
                    bindThumbnail(model)
                }
                false -> {
                    payload.run {
                        if (isTitleChanged) bindTitle(model)
                        if (isDescriptionChanged) bindDescription(model)
                        if (isThumbnailChanged) bindThumbnail(model)
                    }
                }
            }
        }

        private fun handleItemClick(
            model: Model,
            delegate: NFTMainCollectionDelegate,
            view: View
        ) {
            // If the model has no onClick, a tap does nothing.
            model.onClick?.invoke(delegate.composeController)
        }

        private fun bindTitle(model: Model?) {
            when (model) {
                // A bound model whose collections are null or empty also ends up with null text,
                // through the safe-call chain.
                null -> binding.tvTitle.text = null
                else -> binding.tvTitle.text = model.collections?.firstOrNull()?.title
            }
        }

        private fun bindDescription(model: Model?) {
            when (model) {
                null -> binding.tvDescription.text = null
                else -> binding.tvDescription.text = model.collections?.firstOrNull()?.desc
            }
        }

        private fun bindThumbnail(model: Model?) {
            when (model) {
                null -> {
                    // The queued load is cancelled before the clear, so it cannot start after the
                    // view has been emptied.
                    pendingThumbnailLoad?.let { itemView.removeCallbacks(it) }
                    pendingThumbnailLoad = null
                    runCatching {
                        Glide.with(itemView).clear(binding.ivThumbnail)
                    }
                }
                else -> {
                    // Two quick binds leave only the second Runnable queued, so the image shown
                    // always belongs to the latest model.
                    pendingThumbnailLoad?.let { itemView.removeCallbacks(it) }
                    val load = Runnable {
                        // The field is reset first, so it never keeps pointing at a load that has
                        // already run.
                        pendingThumbnailLoad = null
                        runCatching {
                            // A null filePath reaches Glide as a failed request, so the
                            // placeholder drawable is shown.
                            Glide.with(itemView)
                                .load(model.collections?.firstOrNull()?.thumbnail?.filePath)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(binding.ivThumbnail)
                        }
                    }
                    pendingThumbnailLoad = load
                    // Posting delays the load until the item view's handler runs its queued
                    // messages, which is after the current bind returns.
                    itemView.post(load)
                }
            }
        }
    }
}

/**
 * The model is built with only an id and the collection items. onClick, the decorator and all
 * visibility callbacks keep their null defaults.
 */
fun GetContentsForNftMainResponse.GetContentsForNftMain.toNFTCollectionDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
): NFTMainCollectionDelegate.Model {
    return NFTMainCollectionDelegate.Model(
        id = id,
        collections = nftCollection?.collectionItems
    )
}
