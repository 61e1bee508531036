/*
 * Shows a retry row at the bottom of a RecyclerView list of compose items and turns a tap on it
 * into a retry request. The delegate claims only `Model` items, inflates the row binding and binds
 * each row through its inner `ViewHolder`. On a tap, the holder calls the model's `onRetry` with
 * the controller given to the delegate. By default that callback sends `BottomRetryOnRetryAction`
 * to the first `ComposeActionViewModel` found among the controller context's repositories. Adapter
 * attach, detach, recycle and failed-recycle calls are passed on only to holders of this
 * delegate's own `ViewHolder` type.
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
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.BottomRetryOnRetryAction
import com.torrenor.gratus.databinding.ViewHolderBottomRetryBinding

class BottomRetryDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val onRetry: ((IComposeController) -> Unit)? = RetryActionDispatcher,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? =null
    ) : ComposeModel() {

        private object RetryActionDispatcher : (IComposeController) -> Unit {
            override fun invoke(controller: IComposeController) {
                // Only the first matching repository gets the action; if none matches, the tap is
                // silently dropped.
                val viewModel = controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
                    .firstOrNull()
                viewModel?.onComposeAction(controller.context, BottomRetryOnRetryAction)
            }
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder =
            ViewHolder(
                ViewHolderBottomRetryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        return holder
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored and null is passed on, so every bind rebinds the whole row.
        if (items !is Model) return
        (holder as? ViewHolder)?.onBind(position, items, null)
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

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Base behaviour decides only when the holder is not this delegate's `ViewHolder`.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    /**
     * Declared inner so tap handling can reach the delegate's `composeController`.
     */
    inner class ViewHolder constructor(
        private val binding: ViewHolderBottomRetryBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Void> {

        override fun onBind(position: Int, model: Model, payload: Void?) {
            // Any exception from the decorator is swallowed, so the click listener below is still
            // set.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // The listener is replaced on each bind, so a reused row calls the newest model's
            // `onRetry`.
            binding.vRetry.setOnClickListener { onRetryClick(model, it) }

        }

        /**
         * View recycling signal
         */
        override fun onRecycle() {
        }

        private fun onRetryClick(model: Model, view: View) {
            model.onRetry?.invoke(composeController)
        }
    }

}
