/*
 * Renders items of type Model, each a label and an info text, as rows in a RecyclerView-based
 * compose list. isForViewType claims only Model items, and onCreateViewHolder inflates the binding
 * for them. When an item changes, getChangePayload records which of the two texts differ, so
 * onBindViewHolder can hand the inner ViewHolder a Payload and only those text views are rebound.
 * Attach, detach, failed-recycle and recycle callbacks are forwarded to the holder, and recycling
 * clears both texts.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterFpsConfirmationInfoBinding

class ReferralCenterFpsConfirmInfoDelegate(
        private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model (
            override val id: String,
            val label: String,
            val info: String,
            override val rootViewDecorator: ((View) -> Unit)? = null,
            override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
            override val groupVisibilityChangeCallbackId: String? = null,
            override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Flags which texts differ between two models; when both are false, a bind sets no text
         * and only runs the decorator.
         */
        data class Payload(
                val isLabelChanged: Boolean,
                val isInfoChanged: Boolean
        )

        /**
         * For example, labels "A" and "B" with equal info give Payload(isLabelChanged = true,
         * isInfoChanged = false). A non-Model other falls back to the base payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                        isLabelChanged = label != other.label,
                        isInfoChanged = info != other.info
                )
            } else {
                super.getChangePayload(other)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ViewHolderReferralCenterFpsConfirmationInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        ))
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // The fallback to the base result is taken when the holder is not this delegate's
        // ViewHolder.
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

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
            items: ComposeModel,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        // A model or holder of another type is skipped without binding anything.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // A single Payload is used as is, and any other payload objects are ignored. With no
        // Payload present, or several, payload is null and both fields are rebound.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        holder.onBind(position, items, payload)
    }

    inner class ViewHolder(private val binding: ViewHolderReferralCenterFpsConfirmationInfoBinding) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        private fun bindInfo(model: Model?) {
            binding.tvInfo.text = model?.info
        }

        private fun bindLabel(model: Model?) {
            binding.tvLabel.text = model?.label
        }

        /**
         * Clearing both texts keeps a reused row from showing the previous item's values before
         * its next bind.
         */
        override fun onRecycle() {
            bindLabel(null)
            bindInfo(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures in the root view decorator are ignored
            runCatching {
                // The decorator runs on every bind, partial ones included, so it should tolerate
                // being applied repeatedly to the same view.
                model.rootViewDecorator?.invoke(itemView)
            }
            // A null payload means a full bind, as on first display or when the payload list holds
            // no single Payload.
            if (payload == null) {
                bindLabel(model)
                bindInfo(model)
            } else {
                if (payload.isLabelChanged) bindLabel(model)
                if (payload.isInfoChanged) bindInfo(model)
            }
        }
    }
}
