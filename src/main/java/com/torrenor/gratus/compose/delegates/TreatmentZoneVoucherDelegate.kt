/*
 * Renders a voucher card with title, description, expiry text, discount, discount description and
 * image as one item type in a compose-style RecyclerView adapter. The delegate claims items that
 * are Model, inflates a binding for each new holder, and forwards bind and lifecycle callbacks to
 * its inner ViewHolder. Model builds a Payload of per-field change flags against another Model.
 * The delegate merges those payloads, and the holder rebinds only the flagged fields, or every
 * field when no payload is present. Recycling clears every field, and clicks are handed to the
 * controller the delegate was built with.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneVoucherBinding

/**
 * The composeController is held here and read by the inner ViewHolder, which passes it to each
 * model's onClick.
 */
class TreatmentZoneVoucherDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * The choice depends only on the item's type; position is ignored.
     */
    override fun isForViewType(items: ComposeModel, position: Int) = items is Model

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself. The parent is
     * still passed so the root gets layout params suited to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        ViewHolderTreatmentZoneVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * If the item or holder is the wrong type, nothing is bound and the view keeps its old
     * content. For example, one payload flagging only the title and another flagging only the
     * image merge into a payload with both flags true, so only those two fields are rebound.
     */
    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // All Payloads among the payloads are merged, and payloads of other types are
        // ignored; with none found the holder does a full bind.
        holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isDescChanged = a.isDescChanged || b.isDescChanged,
                isExpireDescChanged = a.isExpireDescChanged || b.isExpireDescChanged,
                isDiscountChanged = a.isDiscountChanged || b.isDiscountChanged,
                isDiscountDescChanged = a.isDiscountDescChanged || b.isDiscountDescChanged,
                isImageChanged = a.isImageChanged || b.isImageChanged
            )
        })
    }

    /**
     * Holders of other types fall back to the base delegate's answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base class handles the event first, then the holder sees it.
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
     * All callback fields default to null, so a model built from the display strings alone gets no
     * decorator, click action or visibility tracking.
     */
    data class Model(
        override val id: String,
        val title: String?,
        val desc: String?,
        val expireDesc: String?,
        val discount: String?,
        val discountDesc: String?,
        val image: String?,


        val onClick: ((IComposeController) -> Unit)? = null,

        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Each flag is true when that field differs between two models. An all-false payload leads
         * to a bind that rebinds no text or image.
         */
        data class Payload(
            val isTitleChanged: Boolean,
            val isDescChanged: Boolean,
            val isExpireDescChanged: Boolean,
            val isDiscountChanged: Boolean,
            val isDiscountDescChanged: Boolean,
            val isImageChanged: Boolean
        )

        /**
         * Only the six display fields are compared. A change in onClick or rootViewDecorator alone
         * gives an all-false Payload. That still rebinds the click listener and reruns the
         * decorator, because onBind does both on every call. For example, titles "A" and "B" give
         * isTitleChanged true and every other flag false. A non-Model falls back to the base
         * result.
         */
        override fun getChangePayload(other: ComposeModel): Any? = when (other) {
            is Model -> Payload(
                isTitleChanged = title != other.title,
                isDescChanged = desc != other.desc,
                isExpireDescChanged = expireDesc != other.expireDesc,
                isDiscountChanged = discount != other.discount,
                isDiscountDescChanged = discountDesc != other.discountDesc,
                isImageChanged = image != other.image
            )
            else -> super.getChangePayload(other)
        }
    }

    /**
     * It is an inner class so click handling can reach the delegate's composeController.
     */
    inner class ViewHolder(
        private val binding: ViewHolderTreatmentZoneVoucherBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * These three overrides only pass through to the IComposeViewHolder defaults.
         */
        override fun onAttached(holder: RecyclerView.ViewHolder) {
            super.onAttached(holder)
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
            super.onDetached(holder)
        }

        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) = super.onFailedToRecycleView(holder)

        /**
         * Passing null to each binder empties every text view and clears the Glide target. A
         * reused view then shows no stale text and cannot receive a late image load from its
         * previous item.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindDesc(null)
            bindExpireDesc(null)
            bindDiscount(null)
            bindDiscountDesc(null)
            bindImage(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching swallows any exception thrown by the decorator, so binding continues.
            // The decorator runs on every bind, full or partial.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // The listener is replaced on each bind so it uses the latest model. A null onClick
            // leaves a listener that does nothing.
            itemView.setOnClickListener { model.onClick?.invoke(composeController) }
            // A null payload means a first or full bind, so every field is set.
            if (payload == null) {
                bindTitle(model)
                bindDesc(model)
                bindExpireDesc(model)
                bindDiscount(model)
                bindDiscountDesc(model)
                bindImage(model)
            } else {
                if (payload.isTitleChanged) bindTitle(model)
                if (payload.isDescChanged) bindDesc(model)
                if (payload.isExpireDescChanged) bindExpireDesc(model)
                if (payload.isDiscountChanged) bindDiscount(model)
                if (payload.isDiscountDescChanged) bindDiscountDesc(model)
                if (payload.isImageChanged) bindImage(model)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            // A null model clears the text. A model whose title is null also ends with empty text.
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

        @SuppressLint("SetTextI18n")
        private fun bindExpireDesc(model: Model?) {
            if (model == null) {
                binding.tvExpireDesc.text = null
            } else {
                binding.tvExpireDesc.text = model.expireDesc
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindDiscount(model: Model?) {
            if (model == null) {
                binding.tvDiscount.text = null
            } else {
                binding.tvDiscount.text = model.discount
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindDiscountDesc(model: Model?) {
            if (model == null) {
                binding.tvDiscountDesc.text = null
            } else {
                binding.tvDiscountDesc.text = model.discountDesc
            }
        }

        /**
         * Glide loads only when both the model and its image are non-null; otherwise the view is cleared.
         */
        private fun bindImage(model: Model?) {
            val image = model?.image
            if (image == null) {
                // clear cancels any pending request for this view and releases the image it held.
                Glide.with(itemView).clear(binding.ivVoucher)
            } else {
                Glide.with(itemView)
                    .load(image)
                    .into(binding.ivVoucher)
            }
        }
    }
}
