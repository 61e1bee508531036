/*
 * Renders a divider row in a RecyclerView compose list, where the row's line view takes its height
 * from the model. The delegate claims Model items, inflates the binding into the inner ViewHolder,
 * and forwards attach, detach, recycle and failed-recycle events to it. Model can compute a
 * payload that flags a height change, but onBindViewHolder passes a null payload, so every bind
 * reapplies the height. Height updates are posted to the line view, and recycling posts a reset to
 * WRAP_CONTENT.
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
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderComposeDividerBinding

class DividerDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        val height: Int,
        override val id: String,
        override val rootViewDecorator: ((view: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        data class Payload(val isHeightChanged: Boolean)

        /**
         * Compares heights when other is also a Model: heights 8 and 12 give Payload(true), 8 and
         * 8 give Payload(false). For any other ComposeModel type it falls back to the base
         * implementation.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return (other as? Model)?.let {
                Payload(
                    this.height != it.height
                )
            } ?: super.getChangePayload(other)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewHolderComposeDividerBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        if (holder is ViewHolder) {
            // A non-null answer from the holder decides the result. A null answer falls through to
            // the delegate's default.
            holder.onFailedToRecycleView(holder)?.let { return it }
        }
        return super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolder) {
            holder.onAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolder) {
            holder.onDetached(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            holder.onRecycle()
        }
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
        // Both the item and the holder must be of this delegate's types; otherwise the bind does
        // nothing.
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // With a null payload, onBind takes the full-update branch regardless of the payloads
        // list.
        holder.onBind(position, items, null)
    }

    /**
     * The attach, detach and failed-recycle overrides only defer to the IComposeViewHolder
     * defaults.
     */
    inner class ViewHolder(
        private val binding: ViewHolderComposeDividerBinding
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        override fun onAttached(holder: RecyclerView.ViewHolder) {
            super.onAttached(holder)
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
            super.onDetached(holder)
        }

        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean? {
            return super.onFailedToRecycleView(holder)
        }

        /**
         * The reset means a reused holder does not keep the previous model's height before its
         * next bind.
         */
        override fun onRecycle() {
            this.updateHeight(null)
        }

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?
        ) {
            // runCatching swallows any exception from the decorator, so a failing decorator cannot
            // stop the height from being applied.
            runCatching { model.rootViewDecorator?.invoke(this.itemView) }
            when (payload) {
                null -> {
                    this.updateHeight(model)
                }

                else -> {
                    if (payload.isHeightChanged) {
                        this.updateHeight(model)
                    }
                }
            }
        }

        /**
         * Both branches post to vLine, so the layout change runs on a later main-thread pass
         * instead of inside bind or recycle.
         */
        private fun updateHeight(model: Model?) {
            when (model) {
                null -> binding.vLine.post { this.resetHeight(this) }
                else -> binding.vLine.post { this.applyHeight(this, model) }
            }
        }

        private fun resetHeight(holder: ViewHolder) {
            val vLine = holder.binding.vLine
            val layoutParams = vLine.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            vLine.layoutParams = layoutParams
        }

        private fun applyHeight(holder: ViewHolder, model: Model) {
            val vLine = holder.binding.vLine
            val layoutParams = vLine.layoutParams
            // The model's height goes through dp on the view before it is used as the layout
            // height.
            layoutParams.height = holder.binding.vLine.dp(model.height)
            // Reassigning layoutParams makes the view request a new layout, which changing the
            // height field alone would not do.
            vLine.layoutParams = layoutParams
        }
    }
}
