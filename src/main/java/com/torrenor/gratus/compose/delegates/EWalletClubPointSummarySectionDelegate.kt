/*
 * Shows a list row for any `Model` entry in a compose-style RecyclerView adapter. The delegate
 * claims rows whose item is a `Model` and inflates the row's view binding. On bind, it checks the
 * item and holder types, then calls `ViewHolder.onBind`, which only applies the model's optional
 * `rootViewDecorator` to the row view. Recycle, attach, detach and failed-recycle callbacks are
 * passed to the holder only when it is this delegate's `ViewHolder`.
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
import com.torrenor.gratus.databinding.ViewHolderEwalletClubPointSummarySectionBinding

class EWalletClubPointSummarySectionDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * `items` is a single row's model, and the row is claimed purely by its runtime type.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // `attachToRoot` is false because RecyclerView adds the row view to the parent itself.
        return ViewHolder(
            ViewHolderEwalletClubPointSummarySectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A mismatched item or holder makes binding a silent no-op. `payloads` is ignored, so
        // partial updates rebind the row in full.
        val model = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        viewHolder.onBind(position, model, null)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // When the holder is not this `ViewHolder`, the default answer from `super` is returned.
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

    inner class ViewHolder(
        binding: ViewHolderEwalletClubPointSummarySectionBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Void> {

        override fun onBind(position: Int, model: Model, payload: Void?) {
            // `runCatching` discards any exception thrown by the decorator, so a failing decorator
            // leaves the row undecorated instead of crashing the bind.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
        }

        override fun onRecycle() {
        }
    }

    /**
     * As a data class, equality compares every field, including the lambda references.
     */
    data class Model(
        override val id: String,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel()
}
