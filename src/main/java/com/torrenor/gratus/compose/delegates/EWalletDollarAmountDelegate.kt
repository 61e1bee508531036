/*
 * Shows one e-wallet row in a RecyclerView, with a Glide-loaded icon, a label and an amount. The
 * delegate claims Model rows, inflates the binding and hands each bind to ViewHolder.onBind with
 * at most one Payload. That Payload is built by Model.getChangePayload, so only the changed fields
 * are set again. Recycling clears all three views and the icon request. Three extension functions
 * turn the Current entry of each summary response into a Model in the same way.
 */
package com.torrenor.gratus.compose.delegates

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
import com.torrenor.gratus.databinding.ViewHolderEwalletDollarAmountBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarSummaryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointSummaryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarSummaryResponse

class EWalletDollarAmountDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ViewHolderEwalletDollarAmountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * If the holder answers null, the delegate's default answer is used instead.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        when (holder) {
            is ViewHolder -> holder.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
            else -> super.onFailedToRecycleView(holder)
        }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base hooks run first, and only then the holder's own attach hook.
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ViewHolder -> holder.onAttached(holder)
            else -> {
                // no-op
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // As with attach, the base detach runs first and then the holder's hook.
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ViewHolder -> holder.onDetached(holder)
            else -> {
                // no-op
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The row is blanked so a reused view never shows the text or icon of its last item.
        super.onViewRecycled(holder)
        when (holder) {
            is ViewHolder -> holder.onRecycle()
            else -> {
                // no-op
            }
        }
    }

    /**
     * One row's model is checked here despite the plural name, and only Model instances are
     * claimed.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Rows with other model types are left untouched. A single Model.Payload in payloads is
        // used as is and any other payload objects are ignored. With none or several, a full bind
        // runs.
        if (items !is Model) return

        (holder as? ViewHolder)?.onBind(
            position, items,
            payloads.filterIsInstance<Model.Payload>().singleOrNull()
        )
    }

    data class Model(
        override val id: String,
        val label: CharSequence?,
        val iconUrl: CharSequence?,
        val amount: CharSequence?,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Compares field by field, for example equal labels and icons but amounts "$5" and "$7"
         * give Payload(false, false, true), so only the amount text is set. A Model is always
         * answered with a Payload, even when nothing differs. Then all flags are false and a bind
         * only reruns the decorator. The decorator and the visibility callbacks are never
         * compared.
         */
        override fun getChangePayload(
            other: ComposeModel
        ): Any? =
            when (other) {
                is Model -> {
                    Payload(
                        isLabelChanged = label != other.label,
                        isIconUrlChanged = iconUrl != other.iconUrl,
                        isAmountChanged = amount != other.amount
                    )
                }
                else -> super.getChangePayload(other)
            }

        data class Payload(
            val isLabelChanged: Boolean,
            val isIconUrlChanged: Boolean,
            val isAmountChanged: Boolean
        )
    }

    inner class ViewHolder(
        private val binding: ViewHolderEwalletDollarAmountBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model empties the text.
         */
        private fun bindAmount(model: Model?) {
            binding.vAmount.text = model?.amount
        }

        private fun bindIcon(model: Model?) {
            // Without a model, the icon's pending or shown Glide request is cleared at once. Any
            // exception is swallowed.
            if (null == model) {
                runCatching {
                    Glide.with(itemView)
                        .clear(binding.vDollarIcon)
                }
            } else {
                // The load is posted to the view's queue rather than started inline. Its
                // exceptions are swallowed so binding goes on. The placeholder shows while loading
                // and when the load fails.
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.iconUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.vDollarIcon)
                    }
                }
            }
        }

        private fun bindLabel(model: Model?) {
            binding.vNowHas.text = model?.label
        }

        override fun onRecycle() {
            bindLabel(null)
            bindIcon(null)
            bindAmount(null)
        }

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?
        ) {
            // The decorator runs on every bind, full or partial, and its failures are ignored.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // No payload means a full bind, as on first display. Otherwise only the flagged parts
            // are set.
            if (null == payload) {
                bindLabel(model)
                bindIcon(model)
                bindAmount(model)
            } else {
                if (payload.isLabelChanged) {
                    bindLabel(model)
                }

                if (payload.isIconUrlChanged) {
                    bindIcon(model)
                }

                if (payload.isAmountChanged) {
                    bindAmount(model)
                }
            }
        }

    }
}

/**
 * The caller supplies id. desc becomes the label and valueDisplay the shown amount.
 */
fun GetRewardTransactionsForGratusDollarSummaryResponse.Current.toEWalletDollarAmountDelegateModel(
    id: String
) = EWalletDollarAmountDelegate.Model(
    id = id,
    label = desc,
    iconUrl = iconUrl,
    amount = valueDisplay
)

/**
 * Uses the same mapping as the dollar summary, for the treatment dollar entry.
 */
fun GetRewardTransactionsForTreatmentDollarSummaryResponse.Current.toEWalletDollarAmountDelegateModel(
    id: String
) = EWalletDollarAmountDelegate.Model(
    id = id,
    label = desc,
    iconUrl = iconUrl,
    amount = valueDisplay
)

/**
 * Uses the same mapping again, here for the point summary's entry.
 */
fun GetRewardTransactionsForGratusPointSummaryResponse.Current.toEWalletDollarAmountDelegateModel(
    id: String
) = EWalletDollarAmountDelegate.Model(
    id = id,
    label = desc,
    iconUrl = iconUrl,
    amount = valueDisplay
)
