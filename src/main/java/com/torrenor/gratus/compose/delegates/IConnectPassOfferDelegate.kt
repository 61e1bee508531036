/*
 * Renders list items that each show an image, a title, a description and an arrow inside a
 * RecyclerView built from ComposeModel items, and passes taps on the item's root to a callback
 * that receives the shared IComposeController. The delegate accepts only Model items, inflates the
 * binding, and hands each bind to ViewHolder.onBind with one merged change payload.
 * Model.getChangePayload compares two Models field by field, so a partial rebind updates only the
 * changed views, and a null payload means a full bind. Recycling clears every view, so a reused
 * holder shows nothing from its previous item.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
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
import com.torrenor.gratus.databinding.ViewHolderIConnectPassOfferBinding

 class IConnectPassOfferDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * arrowVisibility is passed straight to the arrow view's visibility, so it must be
     * View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    data class Model(
        override val id: String,
        val imageUrl: String,
        val title: String,
        val desc: String,
        val arrowVisibility: Int,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Holds one flag per displayed field, and a flag is true when that field differs between
         * the two compared Models.
         */
        data class Payload(
            val isImageUrlChanged: Boolean,
            val isTitleChanged: Boolean,
            val isDescChanged: Boolean,
            val isArrowVisibilityChanged: Boolean
        )

        /**
         * For example, if only title differs, the result has isTitleChanged true and every other
         * flag false, so onBind calls only bindTitle. A non-Model argument falls back to the base
         * class result.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isImageUrlChanged = imageUrl != other.imageUrl,
                    isTitleChanged = title != other.title,
                    isDescChanged = desc != other.desc,
                    isArrowVisibilityChanged = arrowVisibility != other.arrowVisibility
                )
            } else {
                super.getChangePayload(other)
            }
        }
    }

    inner class ViewHolder(private val binding: ViewHolderIConnectPassOfferBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model cancels and clears any Glide load on the image view, and any exception from
         * that is swallowed. A non-null model defers the load with itemView.post, so it runs on a
         * later main-thread pass instead of inside the bind call.
         */
        private fun bindImage(model: Model?) {
            if (model == null) {
                runCatching { Glide.with(itemView).clear(binding.iv) }
            } else {
                itemView.post {
                    loadImage(model)
                }
            }
        }

        /**
         * The placeholder drawable shows while the image loads and also when the load fails, and
         * any exception thrown while starting the load is swallowed.
         */
        private fun loadImage(model: Model) {
            runCatching {
                Glide.with(itemView)
                    .load(model.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.iv)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            if (model == null) {
                binding.tvTitle.text = null
            } else {
                binding.tvTitle.text = model.title
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindDesc(model: Model?) {
            if (model == null) {
                binding.tvDesc.text = null
            } else {
                binding.tvDesc.text = model.desc
            }
        }

        /**
         * A recycled row hides the arrow with GONE, so the arrow takes no layout space until a
         * model is bound again.
         */
        private fun bindArrow(model: Model?) {
            if (model == null) {
                binding.ivArrow.visibility = View.GONE
            } else {
                binding.ivArrow.visibility = model.arrowVisibility
            }
        }

        /**
         * Only the delegate's controller reaches the callback, and a null onClick makes the tap do
         * nothing even though the listener stays set.
         */
        private fun handleClick(model: Model, delegate: IConnectPassOfferDelegate, view: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        override fun onRecycle() {
            bindImage(null)
            bindTitle(null)
            bindDesc(null)
            bindArrow(null)
        }

        /**
         * The decorator and the click listener are applied on every bind, full or partial, so the
         * listener always captures the newest model. An exception from the decorator is swallowed.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            binding.clRoot.setOnClickListener { view -> handleClick(model, this@IConnectPassOfferDelegate, view) }

            if (payload == null) {
                bindImage(model)
                bindTitle(model)
                bindDesc(model)
                bindArrow(model)
            } else {
                if (payload.isImageUrlChanged) {
                    bindImage(model)
                }

                if (payload.isTitleChanged) {
                    bindTitle(model)
                }

                if (payload.isDescChanged) {
                    bindDesc(model)
                }

                if (payload.isArrowVisibilityChanged) {
                    bindArrow(model)
                }
            }
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ViewHolderIConnectPassOfferBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A mismatched item or holder is skipped silently, and nothing is bound.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // All Payloads in the list are merged, flagging any field flagged by one of them, and
        // other payload types are ignored. An empty list gives null, which rebinds every field.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isImageUrlChanged = a.isImageUrlChanged || b.isImageUrlChanged,
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isDescChanged = a.isDescChanged || b.isDescChanged,
                isArrowVisibilityChanged = a.isArrowVisibilityChanged || b.isArrowVisibilityChanged
            )
        }

        // The payload is null on a first bind or when the list holds no Payload, and in that case
        // every field is rebound.
        holder.onBind(position, items, payload)
    }

    /**
     * The base handling runs first, and then a ViewHolder clears its views. Any other holder gets
     * only the base handling.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // A ViewHolder answers through its own onFailedToRecycleView, and any other holder gets
        // the base result.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    /**
     * Attach and detach events reach a ViewHolder only after the base handling has run.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }
}
