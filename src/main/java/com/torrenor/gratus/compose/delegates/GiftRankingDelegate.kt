/*
 * Renders a ranking row, a title plus three text columns, for RecyclerView items of type Model
 * within a list of ComposeModel items. The delegate claims Model items, inflates the binding for
 * new holders and forwards the adapter's attach, detach, recycle and failed-recycle callbacks to
 * its ViewHolder. Model.getChangePayload flags whether the title or columns differ from the new
 * model, so a diff update rebinds only the changed parts. When no single payload is found,
 * everything is bound.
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
import com.torrenor.gratus.databinding.ViewHolderGiftRankingBinding

class GiftRankingDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {


    inner class ViewHolder(private val binding: ViewHolderGiftRankingBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Maps the first entry to tv1, the second to tvUserName and the last to tvScore, so a
         * two-entry list such as ["1","Ann"] shows "Ann" in both tvUserName and tvScore. A null
         * model clears all three.
         */
        private fun bindColumns(model: Model?) {
            model?.apply {
                binding.tv1.text = columns?.firstOrNull()
                binding.tvUserName.text = columns?.getOrNull(1)
                binding.tvScore.text = columns?.lastOrNull()
            } ?: run {
                binding.tv1.text = ""
                binding.tvUserName.text = ""
                binding.tvScore.text = ""
            }
        }

        private fun bindTitle(model: Model?) {
            model?.apply {
                binding.tvTitle.text = title
            } ?: run {
                binding.tvTitle.text = ""
            }
        }

        /**
         * Clears every text so a reused holder shows no stale ranking before its next bind.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindColumns(null)
        }

        /**
         * The decorator runs on every bind, partial ones included. With a null payload both parts
         * are bound, and otherwise only the parts the payload flags.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the decorator are ignored so binding still happens
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            if (payload == null) {
                bindTitle(model)
                bindColumns(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isColumsChanged) {
                    bindColumns(model)
                }
            }
        }
    }

    data class Model(
        override val id: String,
        val title: String?,
        val columns: List<String>?,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        data class Payload(
            val isTitleChanged: Boolean,
            val isColumsChanged: Boolean
        )

        /**
         * For example, equal titles with different column lists give Payload(false, true), so only
         * the columns are rebound. A model of another type falls back to the base payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(title != other.title, columns != other.columns)
            } else {
                super.getChangePayload(other)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderGiftRankingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Holders of this delegate answer through their own onFailedToRecycleView, and any other
     * holder gets the base result.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) =
        (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)

    /**
     * The base handler runs before the holder is told it is attached. Detach below keeps the same
     * order.
     */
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
     * Only Model items are drawn by this delegate.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Mismatched items or holders are skipped without binding.
        if (items !is Model) return

        if (holder !is ViewHolder) return

        // The payload list may hold other entries. A single Model.Payload is used as is, and with
        // none or several a full bind follows.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()

        holder.onBind(position, items, payload)
    }
}
