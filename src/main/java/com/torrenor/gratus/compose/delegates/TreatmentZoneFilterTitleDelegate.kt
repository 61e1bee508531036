/*
 * Shows a clickable filter title row in a compose-style RecyclerView adapter. The delegate claims
 * every Model item, inflates its binding and forwards bind, recycle, attach, detach and
 * failed-recycle events to the inner ViewHolder. Model compares itself with the previous item to
 * build a Payload. onBindViewHolder merges those payloads, so a partial bind only rewrites the
 * title when it changed. Clicks hand the delegate's controller to the model's onClick lambda.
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
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneFilterTitleBinding

class TreatmentZoneFilterTitleDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val title: String?,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                // Whenever the old item is also a Model, a payload is returned even if nothing
                // differs. For example, "Face" against "Face" gives isTitleChanged false, and the
                // bind then skips the title.
                Payload(isTitleChanged = this.title != other.title)
            } else {
                super.getChangePayload(other)
            }
        }

        data class Payload(
            val isTitleChanged: Boolean
        )
    }

    inner class ViewHolder(
        private val binding: ViewHolderTreatmentZoneFilterTitleBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        private fun bindTitle(model: Model?) {
            // A null title leaves whatever text the view already shows.
            model?.title?.also {
                binding.tvFilter.text = it
            }
            // The listener is replaced on every call and captures this model. With a null model, a
            // click does nothing.
            binding.tvFilter.setOnClickListener {
                onTitleClicked(model = model, delegate = this@TreatmentZoneFilterTitleDelegate, view = it)
            }
        }

        private fun onTitleClicked(model: Model?, delegate: TreatmentZoneFilterTitleDelegate, view: View) {
            model?.onClick?.invoke(delegate.composeController)
        }

        /**
         * Rebinding with null drops the captured model, so clicks on a recycled view do nothing
         * until its next bind.
         */
        override fun onRecycle() {
            bindTitle(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the decorator are ignored so binding still happens
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // A null payload means a full bind. A payload with isTitleChanged false leaves the
            // title and listener untouched, but the decorator above still runs.
            when (payload) {
                null -> bindTitle(model)
                else -> {
                    if (payload.isTitleChanged) bindTitle(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderTreatmentZoneFilterTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of any other type fall back to the base behaviour.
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

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (items !is Model) return
        // Holders of another type are skipped without binding.
        val holder1 = holder as? ViewHolder ?: return
        // Merges all Model.Payloads and ignores other payload types; an empty list or no match
        // gives null, which means a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged
            )
        }
        // For example, payloads [Payload(false), Payload(true)] merge to isTitleChanged true, so
        // the title is rebound.
        holder1.onBind(position, items, payload)
    }
}
