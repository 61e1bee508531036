/*
 * Renders one tappable button row for Model items in a compose-driven list. When two Models are
 * diffed, getChangePayload records only whether buttonAction differs. onBindViewHolder merges
 * those payloads, and the holder sets the button text again only on a full bind or when that flag
 * is set. The row and the button both call the model's onClick with the delegate's
 * composeController. RecyclerView lifecycle callbacks are passed on to the holder's
 * IComposeViewHolder methods.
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
import com.torrenor.gratus.databinding.ViewHolderWebuyButtonBinding
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse

class WebuyButtonDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * This delegate claims only Model items.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderWebuyButtonBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // If the item or the holder has the wrong type, the row is left unbound.
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // All Model.Payloads are merged; other payload objects are ignored. With no payload the
        // holder does a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isButtonChanged = a.isButtonChanged || b.isButtonChanged
            )
        }

        // For example, payloads [Payload(false), Payload(true)] merge to Payload(true), so the
        // text is rebound. With no payloads, the holder gets null and does a full bind.
        holder.onBind(position, items, payload)
    }

    // region recycler view holder life cycle

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of other types get the base class answer.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Attach and detach are forwarded to the holder only after the base handling has run.
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The holder's onRecycle does nothing, so no view state is reset here.
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    // endregion

    data class Model(
        override val id: String,
        val buttonAction: GetContentsForWebuyTailResponse.ButtonAction?,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * A change in any field other than buttonAction, such as onClick, still gives
         * Payload(false). That leads to a partial bind, which keeps the text but sets both click
         * listeners again.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isButtonChanged = buttonAction != other.buttonAction
                )
            } else {
                super.getChangePayload(other)
            }
        }

        data class Payload(
            val isButtonChanged: Boolean
        )
    }

    inner class ViewHolder(
        private val binding: ViewHolderWebuyButtonBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            kotlin.runCatching {
                // The decorator runs on every bind, partial binds included. Any exception it
                // throws is dropped.
                model.rootViewDecorator?.invoke(itemView)
            }
            // Set again on every bind, so a reused row calls the current model's onClick.
            binding.root.setOnClickListener { onRootClick(model, this@WebuyButtonDelegate, it) }

            // On a partial bind the button text is set again only when buttonAction changed.
            // The button listener is always set again, so it uses the newest model's onClick.
            if (payload == null || payload.isButtonChanged) {
                bindButton(model)
            } else {
                binding.tvButtonAction.setOnClickListener { onButtonClick(model, this@WebuyButtonDelegate, it) }
            }
        }

        override fun onRecycle() {
            // do nothing
        }

        private fun onRootClick(model: Model, delegate: WebuyButtonDelegate, view: View) {
            // If the model has no onClick, taps on the row do nothing.
            model.onClick?.invoke(delegate.composeController)
        }

        private fun onButtonClick(model: Model?, delegate: WebuyButtonDelegate, view: View) {
            model?.onClick?.invoke(delegate.composeController)
        }

        private fun bindButton(model: Model?) {
            // A null buttonAction clears the text.
            binding.tvButtonAction.text = model?.buttonAction?.buttonName
            binding.tvButtonAction.setOnClickListener { onButtonClick(model, this@WebuyButtonDelegate, it) }
        }
    }
}
