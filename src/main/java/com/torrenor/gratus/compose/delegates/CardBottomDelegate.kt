/*
 * Supplies a RecyclerView adapter delegate for a card's bottom row that claims only its own Model
 * items, inflates the card-bottom layout and binds by passing the row's root view to the model's
 * optional decorator. Attach, detach, failed-recycle and recycle callbacks reach the ViewHolder
 * only when the holder is this delegate's inner type.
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
import com.torrenor.gratus.databinding.ViewHolderCardBottomBinding

class CardBottomDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ViewHolderCardBottomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return (items is Model)
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // Both type checks return silently on a mismatch, so a wrong pairing binds nothing instead
        // of throwing.
        if (items !is Model) {
            return
        }

        if (holder !is ViewHolder) {
            return
        }

        // Payloads are ignored and null is passed because the holder's payload type is Void, so
        // every bind is a full bind.
        holder.onBind(position, items, null)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        val onFailedToRecycleView = (holder as? ViewHolder)
            ?.onFailedToRecycleView(holder)
        // The safe cast yields null for foreign holders, which makes the base class decide whether
        // the view may be recycled.
        return onFailedToRecycleView ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * Every hook defaults to null, so a bare Model(id) renders the plain inflated layout.
     */
    data class Model(
        override val id: String,
        override val rootViewDecorator: ((rootView: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((viewHolderId: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel()

    inner class ViewHolder(
        private val binding: ViewHolderCardBottomBinding,
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Void> {

        override fun onBind(position: Int, model: Model, payload: Void?) {
            // runCatching swallows any exception the decorator throws, so the bind never crashes,
            // though the view may be left partly decorated.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
        }

        /**
         * Binding holds no state of its own, so there is nothing to release here.
         */
        override fun onRecycle() {

        }
    }
}
