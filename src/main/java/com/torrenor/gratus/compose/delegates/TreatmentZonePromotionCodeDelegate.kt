/*
 * Renders a promotion-code row in a RecyclerView: a title, the code, a button text, and a corner
 * view that appears only for the first item. onCreateViewHolder inflates the binding and
 * isForViewType claims every Model item. onBindViewHolder merges any Payloads into one and hands
 * it to ViewHolder.onBind. onBind rebinds every field when there is no payload, and otherwise only
 * the flagged ones. Model.getChangePayload builds those Payloads by comparing two Models field by
 * field. The lifecycle overrides forward attach, detach, recycle and failed-recycle events to the
 * holder, and its onRecycle clears the text views.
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
import com.torrenor.gratus.databinding.ViewHolderTreatmentZonePromotionCodeBinding

class TreatmentZonePromotionCodeDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {
    inner class ViewHolder(private val binding: ViewHolderTreatmentZonePromotionCodeBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            // A null model clears the text so a recycled holder shows nothing stale.
            if (model == null) {
                binding.tvTitle.text = null
            } else {
                binding.tvTitle.text = model.title
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindPromotionCode(model: Model?) {
            if (model == null) {
                binding.tvPromotionCode.text = null
            } else {
                binding.tvPromotionCode.text = model.promotionCode
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindButtonDesc(model: Model?) {
            if (model == null) {
                binding.tvButtonDesc.text = null
            } else {
                binding.tvButtonDesc.text = model.buttonDesc
            }
        }

        /**
         * Unlike the text binders, a null model does nothing here, so vCorner keeps its last
         * visibility until the next full or isFirst-flagged bind sets it.
         */
        private fun bindFirst(model: Model?) {
            model?.let {
                // GONE rather than INVISIBLE, so a non-first row takes no space for the corner.
                val isVisibility = if (model.isFirst) View.VISIBLE else View.GONE
                binding.vCorner.visibility = isVisibility
            }
        }

        private fun onButtonClick(model: Model, view: View) {
            // A null promotionCode reaches the callback as an empty string, and a null onClick
            // makes the tap do nothing.
            model.onClick?.invoke(model.promotionCode.orEmpty())
        }

        /**
         * Runs from onViewRecycled, so a reused holder starts with empty texts before its next
         * bind.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindPromotionCode(null)
            bindButtonDesc(null)
            bindFirst(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so the field binding below still
            // runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // A null payload means a full bind, which happens either when the adapter passes no
            // payloads or when none of them is a Model.Payload.
            if (payload == null) {
                bindTitle(model)
                bindPromotionCode(model)
                bindButtonDesc(model)
                bindFirst(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isPromotionCodeChanged) {
                    bindPromotionCode(model)
                }
                if (payload.isButtonDescChanged) {
                    bindButtonDesc(model)
                }
                if (payload.isFirstChanged) {
                    bindFirst(model)
                }
            }

            // This sits outside the payload branch and replaces the listener on every bind, so a
            // click always reports the model bound last, even after a partial update.
            binding.tvButtonDesc.setOnClickListener {
                onButtonClick(model, it)
            }
        }
    }

    /**
     * onClick defaults to a no-op lambda, but a caller may still pass null explicitly.
     */
    data class Model(
        override val id: String,
        val title: String?,
        val promotionCode: String?,
        val buttonDesc: String?,
        val isFirst: Boolean,
        val onClick: ((String) -> Unit)? = { _ -> },
        override val rootViewDecorator: ((view: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {
        data class Payload(
            val isTitleChanged: Boolean,
            val isPromotionCodeChanged: Boolean,
            val isButtonDescChanged: Boolean,
            val isFirstChanged: Boolean
        )

        // For example, if two Models differ only in title ("A" vs "B"), the result is
        // Payload(true, false, false, false), and onBind rebinds only tvTitle. If other is not a
        // Model, the call defers to the base class.
        override fun getChangePayload(other: ComposeModel): Any? {
            return when {
                other is Model -> Payload(
                    isTitleChanged = this.title != other.title,
                    isPromotionCodeChanged = this.promotionCode != other.promotionCode,
                    isButtonDescChanged = this.buttonDesc != other.buttonDesc,
                    isFirstChanged = this.isFirst != other.isFirst
                )
                else -> super.getChangePayload(other)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderTreatmentZonePromotionCodeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // The safe cast yields null for holders of other types, which then fall back to the base
        // implementation.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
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

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A mismatched item or holder type is skipped silently instead of throwing.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // All Payloads are merged; payloads of other types are ignored. With no Payload present,
        // the view is fully rebound.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isPromotionCodeChanged = a.isPromotionCodeChanged || b.isPromotionCodeChanged,
                isButtonDescChanged = a.isButtonDescChanged || b.isButtonDescChanged,
                isFirstChanged = a.isFirstChanged || b.isFirstChanged
            )
        }
        // For example, payloads [Payload(true,false,false,false), Payload(false,false,false,true)]
        // merge into Payload(true,false,false,true), so only the title and the corner are rebound.
        holder.onBind(position, items, payload)
    }
}
