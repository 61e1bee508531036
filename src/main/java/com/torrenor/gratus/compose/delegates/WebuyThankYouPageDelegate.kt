/*
 * Shows a thank-you card for a completed order inside a RecyclerView built from ComposeModel
 * items. The delegate handles every Model item, inflates the view binding, and passes attach,
 * detach, recycle and failed-recycle events on to its inner ViewHolder. When a Model changes, its
 * change payloads are merged so that a partial rebind refreshes the text views only if the order
 * item differs. In every bind the root-view decorator runs again.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderWebuyThankYouPageBinding
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response

class WebuyThankYouPageDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * The item may be null. In that case bindContent writes nothing, and the views keep whatever
     * text an earlier binding gave them.
     */
    data class Model(
        override val id: String,
        val item: GetWorkOrderForCompletedOrderV3Response.GetWorkOrderForCompletedOrderV3?,
        val onClick: ((IComposeController) -> Unit)? = null,

        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {
        data class Payload(
            val isItemChanged: Boolean
        )

        /**
         * Every Model-to-Model comparison returns a Payload, even when only the id or callbacks
         * differ. The flag compares the two items with equals, so the same title with a different
         * invoiceNo gives isItemChanged = true.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(item != other.item)
            } else {
                super.getChangePayload(other)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderWebuyThankYouPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Only this delegate's own ViewHolder gets to decide; any other holder falls back to the
        // base behavior.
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
     * The position is ignored; the type of the item alone selects this delegate.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // All Payloads are merged; with no payloads this is null and the full content is bound.
        val payload = payloads.filterIsInstance(Model.Payload::class.java).reduceOrNull { a, b ->
            Model.Payload(
                isItemChanged = a.isItemChanged || b.isItemChanged
            )
        }
        // Payloads [Payload(false), Payload(true)] reduce to Payload(true), which makes the holder
        // rebind the content.
        holder.onBind(position, items, payload)
    }

    inner class ViewHolder(
        private val binding: ViewHolderWebuyThankYouPageBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the decorator are ignored
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            // A null payload means a full bind. A payload whose isItemChanged is false skips
            // bindContent, so only the decorator has run.
            if (payload == null) {
                bindContent(model)
            } else {
                if (payload.isItemChanged) {
                    bindContent(model)
                }
            }
        }

        private fun bindContent(model: Model?) {
            // Each bind fetches the label texts again from string resources. invoiceAmtTotal is
            // shown through plain toString, with no currency or number formatting.
            model?.item?.run {
                binding.run {
                    tvTitle.text = title
                    tvValueLabel.text = itemView.context.getString(R.string.group_buy_authorized_amount)
                    tvValue.text = invoiceAmtTotal.toString()
                    tvOrderLabel.text = itemView.context.getString(R.string.product_common_payment_order_no_title)
                    tvOrder.text = invoiceNo
                    tvMsg.text = itemView.context.getString(R.string.payment_success_message)
                }
            }
        }

        override fun onRecycle() {
        }
    }
}
