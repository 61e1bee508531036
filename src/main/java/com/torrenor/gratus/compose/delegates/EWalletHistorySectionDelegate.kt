/*
 * Shows one date label as a section row in a composed RecyclerView list, and builds that row's
 * model from four kinds of reward-history details. The delegate claims only items that are Model
 * and inflates a binding-backed ViewHolder. It passes bind, attach, detach, failed-recycle and
 * recycle events on to that holder. When two Models are diffed they yield a Payload saying whether
 * the date changed, so a partial bind can skip rewriting the text, and recycling clears the label.
 */
package com.torrenor.gratus.compose.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderEwalletHistorySectionBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarHistoryResponse

class EWalletHistorySectionDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {
    data class Model(
        override val id: String,
        val date: CharSequence?,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {
        data class Payload(
            val isDateChanged: Boolean
        )

        /**
         * Against another Model this always returns a Payload, even when nothing differs: equal
         * dates give isDateChanged = false, so the rebind keeps the text but still runs the
         * decorator. Any other model type goes to the base class.
         */
        override fun getChangePayload(other: ComposeModel): Any? = if (other is Model) {
            Payload(
                isDateChanged = this.date != other.date
            )
        } else super.getChangePayload(other)
    }

    inner class ViewHolder(
        private val binding: ViewHolderEwalletHistorySectionBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {
        /**
         * A null model sets the text to null, which is how onRecycle clears the label so a reused
         * view never shows a stale date.
         */
        private fun bindDate(model: Model?) {
            binding.vDate.text = model?.date
        }

        override fun onRecycle() {
            bindDate(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching swallows any exception from the decorator, so a failing decorator does
            // not stop the date from being bound below it.
            runCatching {
                model.rootViewDecorator?.invoke(this.itemView)
            }
            // A null payload means a full bind, so the date is always written; a Payload with
            // isDateChanged = false leaves the current text in place.
            if (payload == null || payload.isDateChanged) {
                bindDate(model)
            }
        }
    }

    /**
     * Matching is by type alone; position plays no part.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Items of another type or holders from another delegate are skipped without binding
        // anything.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // A single Payload is used as is, and other payload objects are ignored.
        holder.onBind(
            position = position,
            model = items,
            // none or several payloads of this model's type give a full bind
            payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        ViewHolderEwalletHistorySectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * The holder's own answer is used when it is this delegate's ViewHolder; for any other holder,
     * or a null answer, the base class decides.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        ((holder as? ViewHolder)?.onFailedToRecycleView(holder))
            ?: super.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base class handles attachment first, then the holder's hook runs.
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
}

/**
 * The four mappers differ only in their receiver type: each copies transactionMonth as the date
 * and does not use its Context argument.
 */
fun GetRewardTransactionsForGratusDollarHistoryResponse.Detail.toEWalletHistorySectionDelegateModel(
    id: String,
    context: Context
) =
    EWalletHistorySectionDelegate.Model(
        id = id,
        date = transactionMonth
    )

fun GetRewardTransactionsForTreatmentDollarHistoryResponse.Detail.toEWalletHistorySectionDelegateModel(
    id: String,
    context: Context
) =
    EWalletHistorySectionDelegate.Model(
        id = id,
        date = transactionMonth
    )

fun GetRewardTransactionsForGratusCreditHistoryResponse.Detail.toEWalletHistorySectionDelegateModel(
    id: String,
    app: Context
) =
    EWalletHistorySectionDelegate.Model(
        id = id,
        date = transactionMonth
    )

/**
 * Same mapping for point history: id passes through and transactionMonth becomes the label text.
 */
fun GetRewardTransactionsForGratusPointHistoryResponse.Detail.toEWalletHistorySectionDelegateModel(
    id: String,
    context: Context
) =
    EWalletHistorySectionDelegate.Model(
        id = id,
        date = transactionMonth
    )
