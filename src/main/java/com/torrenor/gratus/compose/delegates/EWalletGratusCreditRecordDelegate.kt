/*
 * Renders credit record rows in a RecyclerView through the compose adapter framework. A Model
 * carries three display texts plus optional decoration and visibility-tracking hooks.
 * getChangePayload compares two Models field by field, and onBindViewHolder passes that Payload to
 * the holder, which rewrites only the changed text views; a null payload rewrites all of them. The
 * adapter forwards attach, detach, recycle and failed-recycle events to the holder, and recycling
 * clears its texts. A Summary extension builds Models whose visibility callback reports impression
 * enter and leave events.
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
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderEwalletGratusCreditRecordBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditSummaryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Compose model delegate renders [ComposeModel]s as E-wallet Gratus Credit Record list items.
 */
class EWalletGratusCreditRecordDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val description: CharSequence?,
        val amount: CharSequence?,
        val bestBefore: CharSequence?,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        data class Payload(
            val isDescriptionChanged: Boolean,
            val isAmountChanged: Boolean,
            val isBestBeforeChanged: Boolean
        )

        /**
         * Each flag is true when the field differs under equals, so a Model whose only change is
         * its amount yields Payload(false, true, false). A non-Model argument gets the base class
         * result instead.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    description != other.description,
                    amount != other.amount,
                    bestBefore != other.bestBefore
                )
            } else {
                super.getChangePayload(other)
            }
        }
    }

    /**
     * Only texts are written here, so decoration and tracking hooks on the Model have no effect on
     * what the binders set.
     */
    private inner class CreditRecordViewHolder(
        private val binding: ViewHolderEwalletGratusCreditRecordBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun bindAmount(model: Model?) {
            // A null model passes null to setText, which leaves the view empty; onRecycle relies
            // on this to clear the row.
            binding.vAmount.setText(model?.amount)
        }

        @SuppressLint("SetTextI18n")
        private fun bindExpiryDate(model: Model?) {
            binding.vExpiryDateValue.setText(model?.bestBefore)
        }

        private fun bindDescription(model: Model?) {
            binding.vDescription.setText(model?.description)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so a failing decorator never
            // stops the texts from being bound.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // Without a payload this is a full bind and all three views are set. With a payload, a
            // change only to description updates vDescription and leaves the other two views
            // untouched.
            if (payload == null) {
                bindAmount(model)
                bindDescription(model)
                bindExpiryDate(model)
            } else {
                if (payload.isAmountChanged) {
                    bindAmount(model)
                }
                if (payload.isDescriptionChanged) {
                    bindDescription(model)
                }
                if (payload.isBestBeforeChanged) {
                    bindExpiryDate(model)
                }
            }
        }

        /**
         * Clearing every text keeps a reused holder from briefly showing the previous row's
         * values.
         */
        override fun onRecycle() {
            bindAmount(null)
            bindDescription(null)
            bindExpiryDate(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderEwalletGratusCreditRecordBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditRecordViewHolder(binding)
    }

    /**
     * This falls back to the base implementation when the holder belongs to another delegate.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        (holder as? CreditRecordViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base handling runs first, then the holder's own attach hook from IComposeViewHolder.
        super.onViewAttachedToWindow(holder)
        (holder as? CreditRecordViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? CreditRecordViewHolder)?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? CreditRecordViewHolder)?.onRecycle()
    }

    /**
     * Any Model instance selects this delegate, whatever its position.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Mismatched items or holders are skipped silently instead of failing a cast.
        if (items !is Model) return
        if (holder !is CreditRecordViewHolder) return
        // A single Model.Payload in the list is used as is. When none is present, as on a plain
        // full bind, or several, payload is null and every field is set.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        holder.onBind(position, items, payload)
    }
}

/**
 * Maps desc, valueDisplay and expDt onto description, amount and bestBefore. The caller supplies
 * the id and the tracking properties captured by the callback.
 */
fun GetRewardTransactionsForGratusCreditSummaryResponse.Summary.toEWalletGratusCreditRecordDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
): EWalletGratusCreditRecordDelegate.Model {
    return EWalletGratusCreditRecordDelegate.Model(
        id = id,
        description = desc,
        amount = valueDisplay,
        bestBefore = expDt,
        visibilityChangeCallbackBuilder = {
            ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
                val trackedSubject = ImpressionTrackedSubject(
                    "summary",
                    trackingObject,
                    trackingProperties.appPageSectionId,
                    trackingProperties
                )
                // A new ImpressionTrackedSubject is built on every change. It is labelled
                // "summary" and carries this summary's trackingObject and the page section id.
                // Becoming visible reports a view enter, and becoming hidden reports a view leave.
                if (isVisible) {
                    tracker.trackViewEnter(trackedSubject)
                } else {
                    tracker.trackViewLeave(trackedSubject)
                }
            }
        }
    )
}
