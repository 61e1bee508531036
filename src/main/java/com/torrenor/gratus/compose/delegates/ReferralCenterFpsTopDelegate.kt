/*
 * Renders a list row with a title and an amount inside a delegate-based RecyclerView adapter. The
 * delegate claims items whose model is its own Model, inflates a binding-backed ViewHolder, and
 * forwards bind, recycle, attach and detach events to it. Model.getChangePayload compares two
 * models field by field into a Payload of change flags. The delegate merges those payloads, and
 * the holder rebinds only the flagged views, or every view when no payload arrives.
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
import com.torrenor.gratus.databinding.ViewHolderReferralCenterFpsTopBinding

@Suppress("unused")
class ReferralCenterFpsTopDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Returns false for other model types, leaving those items to other delegates.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val composeItemBinding = ViewHolderReferralCenterFpsTopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(composeItemBinding)
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A mismatched model or holder is skipped silently rather than throwing.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // Merge all payloads of this delegate's type, if any
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isAmountChanged = a.isAmountChanged || b.isAmountChanged
            )
        }

        // With payloads [Payload(true, false), Payload(false, true)] the merged payload is
        // Payload(true, true); an empty list, or one holding no Payload, gives null and a full
        // bind.
        holder.onBind(position, items, payload)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        // Clearing both texts keeps a reused holder from showing the previous item's title and
        // amount before its next bind.
        if (holder is ViewHolder) holder.onRecycle()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is ViewHolder) holder.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is ViewHolder) holder.onDetached(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // A null answer from the holder defers the recycle decision to the base class.
        return when (holder) {
            is ViewHolder -> holder.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
            else -> super.onFailedToRecycleView(holder)
        }
    }

    inner class ViewHolder(private val binding: ViewHolderReferralCenterFpsTopBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model clears the text view, which onRecycle relies on.
         */
        private fun bindTitle(data: Model?) {
            binding.tvTitle.text = data?.title
        }

        private fun bindAmount(data: Model?) {
            binding.tvAmount.text = data?.amount
        }

        override fun onRecycle() {
            bindTitle(null)
            bindAmount(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, partial ones included; anything it throws is
            // caught and dropped, so the text binding below still happens.
            runCatching { model.rootViewDecorator?.let { it(itemView) } }

            if (payload == null) {
                bindTitle(model)
                bindAmount(model)
                return
            }

            if (payload.isTitleChanged) bindTitle(model)
            if (payload.isAmountChanged) bindAmount(model)
        }
    }

    /**
     * Only title and amount feed the change payload; the remaining fields override ComposeModel
     * hooks.
     */
    data class Model constructor(
        override val id: String,
        val title: String,
        val amount: String,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        /**
         * Comparing title "A", amount "5" with title "A", amount "7" yields Payload(false, true),
         * so only tvAmount is rebound; a non-Model argument falls back to the base result.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other !is Model) return super.getChangePayload(other)
            return Payload(
                isTitleChanged = title != other.title,
                isAmountChanged = amount != other.amount,
            )
        }

        data class Payload(
            val isTitleChanged: Boolean,
            val isAmountChanged: Boolean,
        )
    }
}
