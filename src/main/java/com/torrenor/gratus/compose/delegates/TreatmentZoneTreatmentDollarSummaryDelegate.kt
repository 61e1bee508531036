/*
 * Renders a list row with an icon, amount, description and best-before text inside an
 * adapter-delegate RecyclerView setup. The delegate claims items that are a Model, inflates the
 * binding-backed view holder, and passes bind, attach, detach, recycle and failed-recycle
 * callbacks to it. Model.getChangePayload compares fields to build a Payload of change flags.
 * onBindViewHolder merges those flags so the holder rebinds only the changed views, or every view
 * when no payload arrives. Recycling resets all four views and clears the icon's Glide request.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneDollarSummaryBinding

@StabilityInferred(parameters = 0)
class TreatmentZoneTreatmentDollarSummaryDelegate constructor(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * The choice is made only by runtime type; position is not consulted.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TreatmentDollarSummaryViewHolder(
            ViewHolderTreatmentZoneDollarSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // A mismatched item or holder type skips binding entirely, leaving whatever the view
        // showed before.
        val model = (items as? Model) ?: return
        // reduceOrNull yields null when no Model.Payload is present, which makes onBind do a full
        // bind. For example, one payload flagging only the icon and another flagging only the
        // amount merge into one with both flags true.
        val viewHolder = (holder as? TreatmentDollarSummaryViewHolder) ?: return
        // All Model.Payloads are merged; other payload objects are ignored.
        viewHolder.onBind(
            position,
            model,
            payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
                Model.Payload(
                    isIconChanged = a.isIconChanged || b.isIconChanged,
                    isDescriptionChanged = a.isDescriptionChanged || b.isDescriptionChanged,
                    isAmountChanged = a.isAmountChanged || b.isAmountChanged,
                    isBestBeforeChanged = a.isBestBeforeChanged || b.isBestBeforeChanged
                )
            }
        )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of other types get the base delegate's answer.
        return (holder as? TreatmentDollarSummaryViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base callback runs before the holder's own handling; detach below keeps the same
        // order.
        super.onViewAttachedToWindow(holder)
        (holder as? TreatmentDollarSummaryViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? TreatmentDollarSummaryViewHolder)?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? TreatmentDollarSummaryViewHolder)?.onRecycle()
    }

    private inner class TreatmentDollarSummaryViewHolder constructor(
        private val binding: ViewHolderTreatmentZoneDollarSummaryBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * Passing null clears every view, so a reused holder shows no stale data before its next
         * bind.
         */
        override fun onRecycle() {
            bindIcon(null)
            bindAmount(null)
            bindDescription(null)
            bindExpiryDate(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, full or partial, and any exception it throws is
            // swallowed.
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            if (payload == null) {
                // bind view data logic
                bindIcon(model)
                bindAmount(model)
                bindDescription(model)
                bindExpiryDate(model)
            } else {
                // Each flag rebinds only its own view, so a payload with every flag false changes
                // nothing beyond the decorator call.
                if (payload.isIconChanged) {
                    bindIcon(model)
                }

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


        private fun bindIcon(model: Model?) {
            // The null path clears any Glide request on the icon view, so a late load cannot fill
            // a recycled row.
            if (model == null) {
                runCatching {
                    val requestManager = Glide.with(itemView)
                    requestManager.clear(binding.vDollarIcon)
                }
            } else {
                // The load is posted to the view's message queue and runs after the current bind
                // returns; runCatching swallows any exception from Glide.
                itemView.post {
                    runCatching {
                        val requestManager = Glide.with(itemView)

                        // The same drawable serves as the placeholder while loading and as the
                        // error image on failure.
                        val requestBuilder =
                            requestManager.load(model.iconUrl)
                                .placeholder(R.drawable.profile_placeholder)
                                .error(R.drawable.profile_placeholder)

                        requestBuilder.into(binding.vDollarIcon)
                    }
                }

            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindAmount(model: Model?) {
            // Null clears the text; a non-null model with a null amount also leaves it empty.
            if (model == null) {
                binding.vAmount.text = null
            } else {
                binding.vAmount.text = model.amount
            }
        }

        private fun bindDescription(model: Model?) {
            if (model == null) {
                binding.vDescription.text = null
            } else {
                binding.vDescription.text = model.description
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindExpiryDate(model: Model?) {
            if (model == null) {
                binding.vExpiryDateValue.text = null
            } else {
                binding.vExpiryDateValue.text = model.bestBefore
            }
        }

    }


    /**
     * Fields hold display-ready CharSequences; data-class equality compares all of them, including
     * the lambda properties by reference.
     */
    @StabilityInferred(parameters = 0)
    data class Model constructor(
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
         * If old and new differ only in amount, the result is Payload(false, false, true, false),
         * so only vAmount is rebound. A non-Model counterpart falls back to the base payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other is Model) {
                return Payload(
                    isIconChanged = (iconUrl != other.iconUrl),
                    isDescriptionChanged = (description != other.description),
                    isAmountChanged = (amount != other.amount),
                    isBestBeforeChanged  = (bestBefore != other.bestBefore),
                )
            }
            return super.getChangePayload(other)
        }

        /**
         * One flag per rebindable view; onBindViewHolder ORs several payloads together field by
         * field.
         */
        @StabilityInferred(parameters = 0)
        data class Payload(
            val isIconChanged: Boolean,
            val isDescriptionChanged: Boolean,
            val isAmountChanged: Boolean,
            val isBestBeforeChanged: Boolean,
        )
    }

}
