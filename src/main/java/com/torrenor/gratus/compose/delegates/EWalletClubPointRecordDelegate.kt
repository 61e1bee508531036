/*
 * Shows one reward-point summary row in a RecyclerView list, with an icon, an amount and an expiry
 * text. The delegate claims Model items, inflates the row binding and forwards the view lifecycle
 * events to an inner view holder. When two Models are compared, they produce a Payload that flags
 * which fields differ, and onBind uses it to redraw only those views; without a usable payload it
 * redraws all three. The icon load is posted to the item view, and the pending load is cancelled
 * on every icon rebind and on recycle. A top-level extension turns a summary response into a Model
 * whose visibility callback sends impression enter and leave events.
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
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderEwalletClubPointRecordBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointSummaryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

class EWalletClubPointRecordDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ClubPointRecordViewHolder(
            ViewHolderEwalletClubPointRecordBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * If the holder returns null, the base class's answer is used instead; other holder types
     * always get the base answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return when (holder) {
            is ClubPointRecordViewHolder -> holder.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(
                holder
            )
            else -> super.onFailedToRecycleView(holder)
        }
    }

    /**
     * Runs super first and then lets the holder react, so the base handling is done before the
     * holder's own attach logic.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ClubPointRecordViewHolder -> holder.onAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ClubPointRecordViewHolder -> holder.onDetached(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ClubPointRecordViewHolder -> holder.onRecycle()
        }
    }

    /**
     * Matching is by type alone, so any Model at any position is handled here.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Items or holders of another type are ignored without binding anything, so the row keeps
        // whatever it showed before.
        if (items !is Model) return

        if (holder !is ClubPointRecordViewHolder) return

        // A single Model.Payload is used as is; with none or several, onBind does a full rebind.
        holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().singleOrNull())
    }

    data class Model(
        override val id: String,
        val iconUrl: CharSequence?,
        val amount: CharSequence?,
        val bestBefore: CharSequence?,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Each flag is true when that field differs between the two models. For example, if only
         * the amount changed, the result is Payload(false, true, false), and onBind then redraws
         * only the amount text. A Payload is returned even when nothing differs; in that case
         * onBind redraws no views and only runs the decorator.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isIconChanged = iconUrl != other.iconUrl,
                    isAmountChanged = amount != other.amount,
                    isBestBeforeChanged = bestBefore != other.bestBefore
                )
            } else {
                super.getChangePayload(other)
            }
        }

        data class Payload(
            val isIconChanged: Boolean,
            val isAmountChanged: Boolean,
            val isBestBeforeChanged: Boolean
        )
    }

    private inner class ClubPointRecordViewHolder(private val binding: ViewHolderEwalletClubPointRecordBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun bindAmount(model: Model?) {
            // A null model clears the text; onRecycle passes null so a reused row shows no stale
            // amount.
            if (model == null) {
                binding.vAmount.text = null
            } else {
                binding.vAmount.text = model.amount
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindExpiryDate(model: Model?) {
            if (model == null) {
                binding.vExpiryDate.text = null
            } else {
                binding.vExpiryDate.text = model.bestBefore
            }
        }

        /**
         * Holds the icon load that has been posted but has not run yet, so a later bind or recycle
         * can cancel it.
         */
        private var pendingIconLoad: Runnable? = null

        private fun bindIcon(model: Model?) {
            // Cancelling first keeps a load queued for an earlier model from setting that model's
            // image into the view after the holder is rebound or recycled.
            pendingIconLoad?.let { itemView.removeCallbacks(it) }
            pendingIconLoad = null
            if (model == null) {
                // Any exception thrown while clearing the image is dropped, so recycling goes on.
                runCatching {
                    Glide.with(itemView).clear(binding.vDollarIcon)
                }
            } else {
                // Image loading is deferred until the item view has been laid out
                val load = Runnable {
                    // The field is cleared once the load starts, so a later bindIcon does not try
                    // to remove a runnable that has already run.
                    pendingIconLoad = null
                    runCatching {
                        Glide.with(itemView)
                            .load(model.iconUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.vDollarIcon)
                    }
                }
                pendingIconLoad = load
                // Sharing the runnable with the field is what lets removeCallbacks find and cancel
                // this exact load.
                itemView.post(load)
            }
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, including partial ones, and any exception it
            // throws is dropped.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // A null payload means a full bind, either the first bind or a bind where
            // onBindViewHolder found zero or several payloads.
            if (payload == null) {
                bindIcon(model)
                bindAmount(model)
                bindExpiryDate(model)
            } else {
                if (payload.isIconChanged) {
                    bindIcon(model)
                }
                if (payload.isAmountChanged) {
                    bindAmount(model)
                }
                if (payload.isBestBeforeChanged) {
                    bindExpiryDate(model)
                }
            }
        }

        /**
         * Clears all three views; bindIcon(null) also cancels any icon load still waiting.
         */
        override fun onRecycle() {
            bindIcon(null)
            bindAmount(null)
            bindExpiryDate(null)
        }

    }

}

/**
 * Maps valueDisplay to the amount text and expDt to the expiry text, and keeps the icon URL
 * unchanged.
 */
fun GetRewardTransactionsForGratusPointSummaryResponse.Summary.toEWalletClubPointRecordDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
): EWalletClubPointRecordDelegate.Model {
    return EWalletClubPointRecordDelegate.Model(
        id = id,
        iconUrl = iconUrl,
        amount = valueDisplay,
        bestBefore = expDt,
        visibilityChangeCallbackBuilder = {
            ComposeVisibilityChangeCallback(
                it
            ) { tracker, isVisible ->
                val subject = ImpressionTrackedSubject(
                    "summary",
                    trackingObject,
                    trackingProperties.appPageSectionId,
                    trackingProperties
                )
                // A new subject is built on every visibility change, so each enter or leave event
                // carries the current trackingObject and section id.
                if (isVisible) {
                    tracker.trackViewEnter(subject)
                } else {
                    tracker.trackViewLeave(subject)
                }
            }
        }
    )
}
