/*
 * Renders a referral reward card with a title, subtitle, lead-in, image and description inside a
 * delegate-based RecyclerView adapter. The delegate claims Model items, inflates the row binding
 * and, on bind, merges any Model.Payload entries before passing them to ViewHolder.onBind. onBind
 * rebinds only the flagged fields, or every field when no payload is present.
 * Model.getChangePayload builds those flags by comparing each field with the incoming model.
 * Recycling clears the texts and the Glide target so a reused row shows nothing from its previous
 * item.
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
import com.torrenor.gratus.databinding.ViewHolderReferralCenterRewardContentIConnectPassBinding

class ReferralCenterRewardContentIConnectPassDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Only the item's type decides the match; position is not consulted.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderReferralCenterRewardContentIConnectPassBinding.inflate(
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
        // Items or holders of another type make the bind a silent no-op.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // All Model.Payloads are merged and payloads of other types are ignored. When there is
        // none, onBind does a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isSubTitleChanged = a.isSubTitleChanged || b.isSubTitleChanged,
                isLeadInChanged = a.isLeadInChanged || b.isLeadInChanged,
                isImageUrlChanged = a.isImageUrlChanged || b.isImageUrlChanged,
                isDescChanged = a.isDescChanged || b.isDescChanged
            )
        }
        // For example, payloads flagging only the title and only the image reduce to one payload
        // with both flags true, so only those two views are rebound.
        holder.onBind(position, items, payload)
    }

    /**
     * Falls back to the base delegate's answer when the holder is not this delegate's ViewHolder.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
    }

    /**
     * The base callback runs before the holder is notified.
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
     * Clears the holder's views after the base recycle handling.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * The five content fields feed both the views and the change flags in getChangePayload.
     */
    data class Model(
        override val id: String,
        val title: String,
        val subTitle: String,
        val leadIn: String,
        val imageUrl: String,
        val desc: String,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((placementId: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((placementId: String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        data class Payload(
            val isTitleChanged: Boolean,
            val isSubTitleChanged: Boolean,
            val isLeadInChanged: Boolean,
            val isImageUrlChanged: Boolean,
            val isDescChanged: Boolean,
        )

        /**
         * Each flag is true when that field differs from other's. If only imageUrl changed, only
         * isImageUrlChanged is true, and the image alone is reloaded. A non-Model other falls back
         * to the base result.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isTitleChanged = title != other.title,
                    isSubTitleChanged = subTitle != other.subTitle,
                    isLeadInChanged = leadIn != other.leadIn,
                    isImageUrlChanged = imageUrl != other.imageUrl,
                    isDescChanged = desc != other.desc,
                )
            } else {
                super.getChangePayload(other)
            }
        }
    }

    /**
     * Each bind helper takes a nullable model, and null empties the matching view.
     */
    inner class ViewHolder(
        private val binding: ViewHolderReferralCenterRewardContentIConnectPassBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindSubTitle(model: Model?) {
            binding.tvSubTitle.text = model?.subTitle
        }

        private fun bindLeadIn(model: Model?) {
            binding.tvLeadIn.text = model?.leadIn
        }

        /**
         * With null, the Glide request on the image view is cleared. Otherwise the load is posted
         * to the item view's queue, so it runs after the current bind call returns. The
         * placeholder shows while loading and on error. runCatching swallows any exception Glide
         * throws in either branch.
         */
        private fun bindImage(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivImage)
                }
            } else {
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.imageUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.ivImage)
                    }
                }
            }
        }

        private fun bindDesc(model: Model?) {
            binding.tvDesc.text = model?.desc
        }

        /**
         * Resets every field, so a recycled holder carries no text or image into its next bind.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindSubTitle(null)
            bindLeadIn(null)
            bindImage(null)
            bindDesc(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, full or partial, and any exception it throws is
            // ignored.
            runCatching { model.rootViewDecorator?.invoke(this.itemView) }
            // A null payload means a first or full bind, so every field is written.
            if (payload == null) {
                bindTitle(model)
                bindSubTitle(model)
                bindLeadIn(model)
                bindImage(model)
                bindDesc(model)
            } else {
                if (payload.isTitleChanged) bindTitle(model)
                if (payload.isSubTitleChanged) bindSubTitle(model)
                if (payload.isLeadInChanged) bindLeadIn(model)
                if (payload.isImageUrlChanged) bindImage(model)
                if (payload.isDescChanged) bindDesc(model)
            }
        }
    }
}
