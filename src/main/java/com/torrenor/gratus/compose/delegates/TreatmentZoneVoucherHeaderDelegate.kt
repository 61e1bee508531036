/*
 * Renders a RecyclerView header row showing greeting text, lead-in text and a remote image for
 * items of its own Model type. Each Model compares itself with another Model and produces a
 * Payload of per-field change flags. onBindViewHolder merges all such payloads and hands the
 * result to the holder, which rebinds only the flagged fields, or every field when there is no
 * payload. The adapter's attach, detach, failed-recycle and recycle callbacks are forwarded to the
 * holder, and recycling empties both text views. A tap passes the injected controller to the
 * model's onClick.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneVoucherHeaderBinding

class TreatmentZoneVoucherHeaderDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val greeting: String?,
        val leadIn: String?,
        val image: String?,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        data class Payload(
            val isGreetingChanged: Boolean,
            val isLeadInChanged: Boolean,
            val isImageChanged: Boolean
        )

        /**
         * Each flag is true where the two models differ. For example, equal greeting and image but
         * a different leadIn gives Payload(false, true, false). A non-Model other falls back to
         * the superclass payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return (other as? Model)?.let {
                Payload(
                    isGreetingChanged = greeting != it.greeting,
                    isLeadInChanged = leadIn != it.leadIn,
                    isImageChanged = image != it.image
                )
            } ?: super.getChangePayload(other)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderTreatmentZoneVoucherHeaderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ViewHolderTreatmentZoneVoucherHeaderBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun bindGreeting(item: Model?) = with(binding) {
            tvGreeting.text = item?.greeting
        }

        @SuppressLint("SetTextI18n")
        private fun bindLeadIn(item: Model?) = with(binding) {
            tvLeadIn.text = item?.leadIn
        }

        private fun bindImage(item: Model?) = with(binding) {
            // A null item or image skips the load entirely, so ivIcon keeps whatever it showed
            // before. The placeholder is shown while loading and again if the load fails.
            item?.image?.let { img ->
                Glide.with(itemView)
                    .load(img)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(ivIcon)
            }
        }

        override fun onRecycle() {
            bindGreeting(null)
            bindLeadIn(null)
            bindImage(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // This runs on full and partial binds alike. Any exception thrown by the decorator is
            // swallowed, so the rest of the bind still happens.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // A tap runs the model's onClick; a model without one removes the listener.
            itemView.setOnClickListener(model.onClick?.let { onClick -> View.OnClickListener { onClick(composeController) } })
            // A null payload means no recognised partial update arrived, so every field is bound.
            if (payload == null) {
                bindGreeting(model)
                bindLeadIn(model)
                bindImage(model)
            } else {
                if (payload.isGreetingChanged) {
                    bindGreeting(model)
                }
                if (payload.isLeadInChanged) {
                    bindLeadIn(model)
                }
                if (payload.isImageChanged) {
                    bindImage(model)
                }
            }
        }
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // An item or holder of another type is silently left unbound.
        val castedItem = items as? Model ?: return
        val castedHolder = holder as? ViewHolder ?: return
        // Merge all partial-update payloads, if any
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isGreetingChanged = a.isGreetingChanged || b.isGreetingChanged,
                isLeadInChanged = a.isLeadInChanged || b.isLeadInChanged,
                isImageChanged = a.isImageChanged || b.isImageChanged
            )
        }
        // For example, payloads (true,false,false) and (false,false,true) merge to
        // (true,false,true), so only the greeting and image are rebound. An empty or non-Payload
        // list reduces to null, which forces a full bind.
        castedHolder.onBind(position, castedItem, payload)
    }

    /**
     * This is the only check that routes items to this delegate, so onBindViewHolder should only
     * ever receive Model instances.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    /**
     * A holder of this type decides for itself whether it can be recycled; any other holder gets
     * the default answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * The superclass handling runs first, then the holder clears its text fields.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }
}
