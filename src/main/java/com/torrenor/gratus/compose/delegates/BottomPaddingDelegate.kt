/*
 * Shows a title row for Model items in a RecyclerView list built from ComposeModel entries, and
 * runs the model's optional click action with the controller given to the delegate. The delegate
 * claims Model items and creates, binds and forwards lifecycle calls to its inner ViewHolder. A
 * Model compares itself with its successor to produce a Payload. The holder uses that Payload to
 * skip rebinding an unchanged title and clears the title when the view is recycled.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderNftBottomPaddingBinding

/**
 * The controller is stored only so the inner ViewHolder can pass it to a model's onClick.
 */
class BottomPaddingDelegate(
        private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ViewHolderNftBottomPaddingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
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

        // Guards binding, since isForViewType only claims Model items and any other item leaves
        // the holder untouched.
        if (items !is Model) return

        when (holder) {
            is ViewHolder -> {
                // A single Model.Payload is used as is; other payload objects are ignored, and with
                // none or several found the holder gets null and binds in full.
                val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
                holder.onBind(position, items, payload)
            }
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // A holder of another type, or a null answer from the ViewHolder, falls back to the base
        // class result.
        return when (holder) {
            is ViewHolder -> holder.onFailedToRecycleView(holder)
            else -> null
        } ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ViewHolder -> holder.onAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ViewHolder -> holder.onDetached(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ViewHolder -> holder.onRecycle()
        }
    }

    data class Model(
            override val id: String,
            val title: String?,
            val onClick: ((composeController: IComposeController) -> Unit)? = null,
            override val rootViewDecorator: ((View) -> Unit)? = null,
            override val visibilityChangeCallbackBuilder: ((modelId: String) -> IComposeVisibilityChangeCallback)? = null,
            override val groupVisibilityChangeCallbackId: String? = null,
            override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * Comparing two Models always yields a Payload, never null. For example, titles "A" and
         * "B" give Payload(true), and a change only in onClick gives Payload(false), so a partial
         * bind keeps the shown title.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other !is Model) super.getChangePayload(other) else {
                Payload(title != other.title)
            }
        }

        data class Payload(
                val isTitleChanged: Boolean
        )
    }

    inner class ViewHolder(private val binding: ViewHolderNftBottomPaddingBinding) : RecyclerView.ViewHolder(binding.root),
            IComposeViewHolder<Model, Model.Payload> {
        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            when {
                // The null case is used by onRecycle so a recycled view shows no stale title
                // before its next bind.
                model == null -> binding.tvTitle.text = null
                else -> binding.tvTitle.text = model.title
            }
        }

        private fun onItemClick(model: Model, delegate: BottomPaddingDelegate, view: View) {
            // The controller comes from the enclosing delegate instance, so every holder of one
            // delegate hands its model the same controller.
            model.onClick?.invoke(delegate.composeController)
        }

        override fun onRecycle() {
            bindTitle(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {

            // Failures of the decorator are ignored
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is replaced on every bind, including payload binds, so a click always
            // runs the latest model's onClick.
            binding.root.setOnClickListener { view -> onItemClick(model, this@BottomPaddingDelegate, view) }

            // A null payload means a full bind. With a payload, the title is rebound only when it
            // differs from the previous model.
            if (payload == null) {
                bindTitle(model)
            } else {
                if (payload.isTitleChanged) bindTitle(model)
            }
        }
    }
}
