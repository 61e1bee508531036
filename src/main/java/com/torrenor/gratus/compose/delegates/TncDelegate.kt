/*
 * Shows a model's tnc HTML text as one item type in a list of ComposeModel items. The delegate
 * claims Model items, inflates the binding and passes bind, recycle and window events to its inner
 * ViewHolder. Model reports on change whether tnc differs, and the delegate merges those payloads
 * so the holder re-renders the text only when needed. Clicks hand the delegate's composeController
 * to the model's onClick.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTncBinding
import com.torrenor.gratus.model.MultiMedia

class TncDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderTncBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    /**
     * Uses the holder's answer, falling back to super when the holder is another type or answers
     * null.
     */
    override fun onFailedToRecycleView(
        holder: RecyclerView.ViewHolder
    ): Boolean = (holder as? ViewHolder)?.onFailedToRecycleView(holder)
        ?: super.onFailedToRecycleView(holder)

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
     * Payloads of other types are dropped and the rest OR-ed, so [false, true] yields isTncChanged
     * = true; with none the holder gets null and does a full bind.
     */
    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Items of other types are left unbound.
        if (items !is Model) return
        (holder as? ViewHolder)?.onBind(
            position,
            items,
            payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
                Model.Payload(
                    isTncChanged = a.isTncChanged || b.isTncChanged
                )
            }
        )
    }

    data class Model(
        override val id: String,
        val tnc: MultiMedia?,

        val onClick: ((IComposeController) -> Unit)? = null,

        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((elementId: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        data class Payload(
            val isTncChanged: Boolean
        )

        /**
         * tnc is compared with equals; non-Model items defer to super.
         */
        override fun getChangePayload(other: ComposeModel): Any? =
            if (other is Model) Payload(
                isTncChanged = tnc != other.tnc
            ) else super.getChangePayload(other)
    }

    /**
     * Inner so clicks can reach the delegate's composeController.
     */
    inner class ViewHolder(
        private val binding: ViewHolderTncBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun bindTnc(model: Model?) = model.also {
            // A null model clears the text, while a null tnc or description renders an empty
            // string.
            binding.tvTnc.text = if (model == null) null else Html.fromHtml(model.tnc?.multimediaDesc ?: "")
        }

        /**
         * Does nothing when the model has no onClick.
         */
        private fun invokeOnClick(model: Model, view: View) = model.onClick?.invoke(composeController)

        override fun onRecycle() {
            // Clears the text so a reused holder shows nothing stale.
            bindTnc(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed so binding continues.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // Reset on every bind so the listener captures the current model.
            binding.root.setOnClickListener { view -> invokeOnClick(model, view) }

            if (payload == null) {
                bindTnc(model)
                return
            }

            // A partial bind with unchanged tnc keeps the old text; decorator and listener are
            // still refreshed above.
            if (payload.isTncChanged)
                bindTnc(model)
        }

        override fun onAttached(viewHolder: RecyclerView.ViewHolder) {
            super.onAttached(viewHolder)
        }

        override fun onDetached(viewHolder: RecyclerView.ViewHolder) {
            super.onDetached(viewHolder)
        }

        override fun onFailedToRecycleView(viewHolder: RecyclerView.ViewHolder): Boolean? =
            super.onFailedToRecycleView(viewHolder)
    }
}
