/*
 * Renders one point-history reward row in a RecyclerView of compose models, and builds that row's
 * model from a reward response item. The delegate accepts only items that are Model, inflates the
 * row's view binding, and passes each bind to the ViewHolder along with an optional change
 * payload. Attach, detach, recycle and failed-recycle callbacks are forwarded to the holder.
 * Model.getChangePayload compares two models field by field so that a partial rebind updates only
 * the views that changed, while onRecycle clears every view. The extension function at the bottom
 * fills defaults for missing fields, picks the amount color from isReward, and attaches an
 * impression-tracking callback.
 */
package com.torrenor.gratus.compose.delegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderEwalletClubPointRewardBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGratusPointHistoryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

class EWalletClubPointRewardDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Routing rests on the type check alone, so every Model item in the list is drawn by this
     * delegate, whatever its position.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderEwalletClubPointRewardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        if (items !is Model) {
            return
        }

        if (holder !is ViewHolder) {
            return
        }

        // A single Model.Payload is used as is; with none or several, payload is null and onBind
        // rebinds every field.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()

        holder.onBind(position, items, payload)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // When the holder is not this delegate's ViewHolder, the base class decides whether the
        // view may be recycled.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(
            holder
        )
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

    data class Model(
        override val id: String,
        val date: CharSequence,
        val valueDisplay: CharSequence,
        val desc: CharSequence,
        val valueColorResId: Int,
        override val rootViewDecorator: (View.() -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Each Payload flag marks one field that differs between the two models. For example, if
         * only desc differs, only isDescChanged is true and onBind rebinds just the description. A
         * non-Model argument falls back to the base behavior.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isDateChanged = date != other.date,
                    isValueDisplayChanged = valueDisplay != other.valueDisplay,
                    isDescChanged = desc != other.desc,
                    isValueColorResIdChanged = valueColorResId != other.valueColorResId
                )
            } else super.getChangePayload(other)
        }

        data class Payload(
            val isDateChanged: Boolean,
            val isValueDisplayChanged: Boolean,
            val isDescChanged: Boolean,
            val isValueColorResIdChanged: Boolean
        )
    }

    inner class ViewHolder(
        private val binding: ViewHolderEwalletClubPointRewardBinding
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching swallows any failure from the decorator, so a decorator that throws
            // cannot stop the fields below from binding.
            kotlin.runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // A null payload means a full bind. This happens on a first bind, or when
            // onBindViewHolder found zero or several payloads.
            if (payload == null) {
                bindDate(model)
                bindValueDisplay(model)
                bindDescription(model)
                bindValueColor(model)
            } else {
                // Each flag is checked on its own, so a payload with every flag false leaves all
                // four views untouched apart from the decorator run above.
                if (payload.isDateChanged) {
                    bindDate(model)
                }
                if (payload.isValueDisplayChanged) {
                    bindValueDisplay(model)
                }
                if (payload.isDescChanged) {
                    bindDescription(model)
                }
                if (payload.isValueColorResIdChanged) {
                    bindValueColor(model)
                }
            }
        }

        /**
         * Passing null to each binder empties the three texts and hides the amount color, so a
         * reused view shows nothing from its previous row until the next onBind.
         */
        override fun onRecycle() {
            bindDate(null)
            bindValueDisplay(null)
            bindDescription(null)
            bindValueColor(null)
        }

        private fun bindDate(model: Model?) {
            if (model == null) {
                binding.vDate.text = null
            } else {
                binding.vDate.text = model.date
            }
        }

        private fun bindValueDisplay(model: Model?) {
            if (model == null) {
                binding.vDollarValue.text = null
            } else {
                binding.vDollarValue.text = model.valueDisplay
            }
        }

        private fun bindDescription(model: Model?) {
            if (model == null) {
                binding.vDescription.text = null
            } else {
                binding.vDescription.text = model.desc
            }
        }

        /**
         * The model holds a color resource id, not a color value, so it is resolved here against
         * the row's context.
         */
        private fun bindValueColor(model: Model?) {
            if (model == null) {
                // A recycled row draws no amount text until bindValueColor runs again with a model.
                binding.vDollarValue.setTextColor(Color.TRANSPARENT)
            } else {
                binding.vDollarValue.setTextColor(
                    ContextCompat.getColor(itemView.context, model.valueColorResId)
                )
            }
        }
    }
}

/**
 * Missing fields get placeholders rather than failing: the date shows "-", and the amount and
 * description become empty strings.
 */
fun GetRewardTransactionsForGratusPointHistoryResponse.Reward.toEWalletClubPointRewardDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
) = runCatching {
    // checkNotNull throws on a null transactionDt, and runCatching with getOrNull turns that into
    // a null date, which the line below replaces with "-".
    checkNotNull(transactionDt)
}.getOrNull().let { date ->
    EWalletClubPointRewardDelegate.Model(
        id = id,
        date = date ?: "-",
        valueDisplay = valueDisplay ?: "",
        desc = desc ?: "",
        valueColorResId = if (isReward == true) {
            R.color.point_green
        } else {
            R.color.darkish_pink
        }
    ).copy(
        visibilityChangeCallbackBuilder = {
            ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
                val subject = ImpressionTrackedSubject(
                    "record",
                    trackingObject,
                    trackingProperties.appPageSectionId,
                    trackingProperties
                )
                // Each visibility change builds a fresh "record" subject from trackingObject and
                // the page section id. It reports a view enter when the row becomes visible and a
                // view leave when it stops being visible.
                if (isVisible) {
                    tracker.trackViewEnter(subject)
                } else {
                    tracker.trackViewLeave(subject)
                }
            }
        }
    )
}
