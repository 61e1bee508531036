/*
 * Shows one list row with a label and an amount text in a RecyclerView built from ComposeModel
 * items. The delegate accepts only Model items. It inflates the row binding and passes bind,
 * attach, detach, recycle and failed-recycle events on to its inner ViewHolder.
 * Model.getChangePayload compares two Models and returns a Payload of changed-field flags, which
 * onBind uses to refresh only those text views. A top-level extension turns a credit summary
 * response entry into a Model.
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
import com.torrenor.gratus.databinding.ViewHolderEwalletGratusCreditAmountBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditSummaryResponse

class EWalletGratusCreditAmountDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Returns true only for Model instances, so this delegate declines every other ComposeModel
     * type.
     */
    override fun isForViewType(items: ComposeModel, position: Int) = items is Model

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderEwalletGratusCreditAmountBinding.inflate(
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
        // Both checks return quietly when the item or holder is not this delegate's, leaving the
        // view as it was.
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // A single Payload in the list is used as is; with none or several, payload is null and
        // onBind rebinds every field.
        payloads.filterIsInstance<Model.Payload>()
            .singleOrNull()
            .let { payload -> holder.onBind(position, items, payload) }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolder) {
            // The holder is passed both as the receiver and as the argument of the
            // IComposeViewHolder callback.
            holder.onAttached(holder)
        }
    }

    /**
     * Called when a view created by this adapter has been detached from its window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolder) {
            holder.onDetached(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            // Clears both text views so a reused row shows no stale label or amount.
            holder.onRecycle()
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        (holder as? ViewHolder)?.onFailedToRecycleView(holder)?.let { return it }
        return super.onFailedToRecycleView(holder)
    }



    inner class ViewHolder(
        private val binding: ViewHolderEwalletGratusCreditAmountBinding
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        override fun onRecycle() {
            bindLabel(null)
            bindAmount(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so the text binding below still
            // runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // A null payload means a full bind; otherwise only the fields flagged as changed are
            // rebound.
            if (payload == null) {
                bindLabel(model)
                bindAmount(model)
            } else {
                if (payload.isLabelChanged) {
                    bindLabel(model)
                }

                if (payload.isAmountChanged) {
                    bindAmount(model)
                }
            }
        }

        /**
         * A null model sets the text to null; onRecycle uses this path.
         */
        private fun bindLabel(model: Model?) {
            if (model == null) {
                binding.vNowHas.text = null
            } else {
                binding.vNowHas.text = model.label
            }
        }

        private fun bindAmount(model: Model?) {
            if (model == null) {
                binding.vAmount.text = null
            } else {
                binding.vAmount.text = model.amount
            }
        }
    }

    data class Model(
        override val id: String,
        val label: CharSequence?,
        val amount: CharSequence?,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        /**
         * Example: an old Model with label "Balance" and amount "10", compared with one with label
         * "Balance" and amount "12", gives Payload(false, true), so only vAmount is rebound. A
         * non-Model argument defers to the base class.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other !is Model) return super.getChangePayload(other)
            return Payload(
                isLabelChanged = label != other.label,
                isAmountChanged = amount != other.amount
            )
        }

        /**
         * Each flag is true when that field differs between the two compared Models.
         */
        data class Payload(
            val isLabelChanged: Boolean,
            val isAmountChanged: Boolean
        )
    }
}

/**
 * The amount is whatever value.toString() produces, with no formatting. The other Model fields
 * keep their null defaults, so rows built here have no decorator or visibility callbacks.
 */
fun GetRewardTransactionsForGratusCreditSummaryResponse.GetRewardTransactionsForGratusCreditSummary.toEWalletGratusCreditAmountDelegateModel(
    id: String,
): EWalletGratusCreditAmountDelegate.Model {
    return EWalletGratusCreditAmountDelegate.Model(
        id = id,
        label = this.desc,
        amount = this.value.toString(),
    )
}
