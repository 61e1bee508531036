/*
 * Renders one reward-dollar record row (icon, description, amount and expiry) inside a
 * RecyclerView list built from ComposeModel items. isForViewType claims only Model items,
 * onCreateViewHolder inflates the row binding, and onBindViewHolder hands the holder at most one
 * Model.Payload so it can refresh just the changed fields. Model.getChangePayload builds that
 * Payload by comparing the four display fields, and recycling clears every field and cancels the
 * icon load. The two extension functions turn gratus-dollar and treatment-dollar summaries into a
 * Model whose visibility callback reports impressions to a FragmentTracker.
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
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.ViewHolderEwalletDollarRecordBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarSummaryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarSummaryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

class EWalletDollarRecordDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewHolderEwalletDollarRecordBinding.inflate(inflater, parent, false)

        return DollarRecordViewHolder(binding)
    }

    /**
     * Only a DollarRecordViewHolder answers for itself; any other holder gets the base class
     * result.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        val vh = holder as? DollarRecordViewHolder
        return vh?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    /**
     * super runs first, then a DollarRecordViewHolder gets its own attach hook; other holder types
     * only get the base behaviour.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? DollarRecordViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? DollarRecordViewHolder)?.onDetached(holder)
    }

    /**
     * Recycling clears the text fields and the Glide request, so a reused row never shows the
     * previous record.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? DollarRecordViewHolder)?.onRecycle()
    }

    /**
     * items is one model at this position, not a list; only Model rows are handled here.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // Mismatched models or holders are skipped silently instead of throwing a cast error.
        if (items !is Model) {
            return
        }

        if (holder !is DollarRecordViewHolder) {
            return
        }

        // A single Model.Payload is used as is; payloads of other types are ignored, and with none
        // or several found the holder does a full rebind.
        val payload = payloads
            .filterIsInstance<Model.Payload>()
            .singleOrNull()

        holder.onBind(position, items, payload)
    }

    data class Model(
        override val id: String,
        val iconUrl: CharSequence?,
        val description: CharSequence?,
        val amount: CharSequence?,
        val bestBefore: CharSequence?,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        /**
         * When the other model is also a Model, a Payload is always returned, even if every flag
         * is false. Only the four display fields are compared; the decorator and callback builders
         * are not. Example: if only amount differs ("$5" against "$7"), the result is
         * Payload(false, false, true, false), so the holder updates vAmount alone.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other !is Model) return super.getChangePayload(other)

            return Payload(
                isIconChanged = iconUrl != other.iconUrl,
                isDescriptionChanged = description != other.description,
                isAmountChanged = amount != other.amount,
                isBestBeforeChanged = bestBefore != other.bestBefore,
            )
        }

        /**
         * Holds one flag per visible field; onBind refreshes only the fields whose flag is true.
         */
        data class Payload(
            val isIconChanged: Boolean,
            val isDescriptionChanged: Boolean,
            val isAmountChanged: Boolean,
            val isBestBeforeChanged: Boolean,
        )
    }

    /**
     * An inner class, so the holder can call the outer loadIcon.
     */
    private inner class DollarRecordViewHolder(val binding: ViewHolderEwalletDollarRecordBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun updateAmount(model: Model?) {
            binding.vAmount.text = model?.amount
        }

        @SuppressLint("SetTextI18n")
        private fun updateBestBefore(model: Model?) {
            binding.vExpiryDateValue.text = model?.bestBefore
        }

        private fun updateDescription(model: Model?) {
            binding.vDescription.text = model?.description
        }

        /**
         * With a null model, the Glide request on the icon view is cleared, and any exception from
         * Glide is swallowed. With a model, loadIcon is posted to the item view's queue, so it
         * runs later on the main thread instead of during this bind.
         */
        private fun updateIcon(model: Model?) {
            val view = itemView

            if (model == null) {
                runCatching {
                    Glide.with(view)
                        .clear(binding.vDollarIcon)
                }
                return
            }

            view.post {
                loadIcon(this, model)
            }
        }

        /**
         * The decorator runs on every bind, partial ones included, and any exception it throws is
         * ignored.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // A null payload means a full bind: all four fields are set from the model.
            if (payload == null) {
                updateIcon(model)
                updateAmount(model)
                updateDescription(model)
                updateBestBefore(model)
            } else {
                if (payload.isIconChanged)
                    updateIcon(model)

                if (payload.isAmountChanged)
                    updateAmount(model)

                if (payload.isDescriptionChanged)
                    updateDescription(model)

                if (payload.isBestBeforeChanged)
                    updateBestBefore(model)
            }
        }

        /**
         * Passing null blanks every text view and cancels the pending icon load.
         */
        override fun onRecycle() {
            updateIcon(null)
            updateAmount(null)
            updateDescription(null)
            updateBestBefore(null)
        }
    }

    /**
     * The placeholder drawable is shown while the icon loads and again if the load fails; Glide
     * exceptions are swallowed.
     */
    private fun loadIcon(holder: DollarRecordViewHolder, model: Model) {
        runCatching {
            Glide.with(holder.itemView)
                .load(model.iconUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.binding.vDollarIcon)
        }
    }
}

/**
 * Maps a gratus-dollar summary to a row model: desc becomes the description, valueDisplay the
 * amount and expDt the expiry. copy then adds a builder that makes an impression-tracking callback
 * for the id it is given.
 */
fun GetRewardTransactionsForGratusDollarSummaryResponse.Summary.toEWalletDollarRecordDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = EWalletDollarRecordDelegate.Model(
    id = id,
    iconUrl = iconUrl,
    description = desc,
    amount = valueDisplay,
    bestBefore = expDt
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(id = it) { tracker: FragmentTracker,
                                                             visible: Boolean ->
            val subject = ImpressionTrackedSubject(
                "summary",
                this@toEWalletDollarRecordDelegateModel.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )
            // A new subject is built on each visibility change, and the boolean picks enter or
            // leave tracking for it.
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
)

/**
 * Same mapping and impression tracking as the gratus-dollar version, applied to a treatment-dollar
 * summary.
 */
fun GetRewardTransactionsForTreatmentDollarSummaryResponse.Summary.toEWalletDollarRecordDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = EWalletDollarRecordDelegate.Model(
    id = id,
    iconUrl = iconUrl,
    description = desc,
    amount = valueDisplay,
    bestBefore = expDt
).copy(
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(id = it) { tracker: FragmentTracker,
                                                             visible: Boolean ->
            val subject = ImpressionTrackedSubject(
                "summary",
                this@toEWalletDollarRecordDelegateModel.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
)
