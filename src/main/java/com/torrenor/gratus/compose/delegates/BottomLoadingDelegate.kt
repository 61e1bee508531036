/*
 * Renders a loading row at the bottom of a RecyclerView list inside the compose adapter system.
 * The adapter asks isForViewType whether an item is a Model, inflates the row in
 * onCreateViewHolder, and binds it by handing the row's root view to the model's optional
 * decorator. Recycle, attach and detach callbacks run the superclass first and are then forwarded
 * to the inner ViewHolder.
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
import com.torrenor.gratus.databinding.ViewHolderBottomLoadingBinding

class BottomLoadingDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderBottomLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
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
        // Items of another type, or holders of another class, end the bind silently without
        // touching the view.
        val model = items as? Model ?: return

        val viewHolder = holder as? ViewHolder ?: return

        // Payloads are ignored and null is always passed, so each bind runs the decorator in full
        // again.
        viewHolder.onBind(position, model, null)
    }

    inner class ViewHolder(binding: ViewHolderBottomLoadingBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Void> {

        override fun onBind(position: Int, model: Model, payload: Void?) {
            // Any exception thrown by the decorator is caught and dropped, so a failing decorator
            // leaves the row undecorated instead of crashing the bind; a null decorator does
            // nothing.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
        }

        override fun onRecycle() {
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is ViewHolder) {
            holder.onRecycle()
        }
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

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        if (holder is ViewHolder) {
            // A non-null answer from the holder is returned at once; a null answer falls through
            // to the superclass default.
            holder.onFailedToRecycleView(holder)?.also { return it }
        }

        return super.onFailedToRecycleView(holder)
    }

    /**
     * As a data class, two models with equal fields compare equal, including the same lambda
     * instances.
     */
    data class Model(
        override val id: String,
        override val rootViewDecorator: ((view: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel()
}
