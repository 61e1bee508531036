/*
 * Renders one reward-transaction row in a RecyclerView compose list and builds the row models from
 * two reward history response types. The delegate takes Model items, inflates the binding, merges
 * diff payloads and hands them to the inner ViewHolder, which either binds every field or only the
 * flagged ones. Model.getChangePayload produces those flags by comparing each displayed field of
 * two models. The two extension functions turn a Reward into a Model with empty-string fallbacks,
 * a color chosen by isReward, a click routed to a ComposeActionViewModel and impression tracking
 * on visibility changes.
 */
package com.torrenor.gratus.compose.delegates

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickAction
import com.torrenor.gratus.compose.repository.action.handling.EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickAction
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.ViewHolderEwalletDollarRewardBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGratusDollarHistoryResponse
import com.torrenor.gratus.model.GetRewardTransactionsForTreatmentDollarHistoryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.formatDate

/**
 * The composeController given here is what every ViewHolder passes to a model's onClick, so all
 * rows of this delegate share it.
 */
class EWalletDollarRewardDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Returns false for every ComposeModel that is not a Model, so this delegate never binds other
     * item types.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself; parent is
     * still passed so the layout params resolve against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderEwalletDollarRewardBinding.inflate(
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
        // Mismatched items or holders are skipped silently rather than failing the bind.
        if (items !is Model) return
        val vh = (holder as? ViewHolder) ?: return

        // All Model.Payload entries in the list are merged and other payload types are ignored.
        // With none, the payload is null and the row is fully bound.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isDateChanged = a.isDateChanged || b.isDateChanged,
                isValueDisplayChanged = a.isValueDisplayChanged || b.isValueDisplayChanged,
                isDescChanged = a.isDescChanged || b.isDescChanged,
                isMoreDetailVisibilityChanged = a.isMoreDetailVisibilityChanged || b.isMoreDetailVisibilityChanged,
                isImageUrlChanged = a.isImageUrlChanged || b.isImageUrlChanged,
                isValueColorResIdChanged = a.isValueColorResIdChanged || b.isValueColorResIdChanged
            )
        }
        // Example: payloads holding Payload(isDateChanged = true, others false) and
        // Payload(isDescChanged = true, others false) merge into one Payload with only date and
        // desc true, so only those two fields are rebound.
        vh.onBind(position, items, payload)
    }

    /**
     * The holder's views are reset after the base handling, so a reused holder shows no text,
     * color or image from its previous item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * A holder of this delegate answers for itself; any other holder falls back to the base class
     * answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    /**
     * The holder is notified only after the base class has handled the attach.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    /**
     * The holder is notified only after the base class has handled the detach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    inner class ViewHolder(private val binding: ViewHolderEwalletDollarRewardBinding)
        : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Puts every field into its empty state: texts null, more-detail GONE, any Glide request
         * on the icon cleared and the value color transparent.
         */
        override fun onRecycle() {
            bindDate(null)
            bindValueDisplay(null)
            bindDesc(null)
            bindMoreDetail(null)
            bindIcon(null)
            bindValueColor(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Exceptions from the decorator are swallowed so that a failing decorator still lets
            // the row bind.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is replaced on every bind, partial ones included, so a click always
            // sees the model from the latest bind.
            itemView.setOnClickListener {
                handleClick(model)
            }

            // A null payload means a first bind or a change without a Model.Payload, so every
            // field is written.
            if (payload == null) {
                // bind all
                bindDate(model)
                bindValueDisplay(model)
                bindDesc(model)
                bindMoreDetail(model)
                bindIcon(model)
                bindValueColor(model)
            } else {
                // partial bind
                if (payload.isDateChanged) {
                    bindDate(model)
                }
                if (payload.isValueDisplayChanged) {
                    bindValueDisplay(model)
                }
                if (payload.isDescChanged) {
                    bindDesc(model)
                }
                if (payload.isMoreDetailVisibilityChanged) {
                    bindMoreDetail(model)
                }
                if (payload.isImageUrlChanged) {
                    bindIcon(model)
                }
                if (payload.isValueColorResIdChanged) {
                    bindValueColor(model)
                }
            }
        }

        /**
         * A model without onClick makes the click a no-op.
         */
        private fun handleClick(model: Model) {
            model.onClick?.invoke(composeController)
        }

        private fun bindDate(model: Model?) {
            if (model == null) {
                binding.vDate.text = null
            }
            else {
                binding.vDate.text = model.date
            }
        }

        private fun bindValueDisplay(model: Model?) {
            if (model == null) {
                binding.vDollarValue.text = null
            }
            else {
                binding.vDollarValue.text = model.valueDisplay
            }
        }

        private fun bindDesc(model: Model?) {
            if (model == null) {
                binding.vDescription.text = null
            }
            else {
                binding.vDescription.text = model.desc
            }
        }

        /**
         * With no model the more-detail view is hidden, matching the hidden state a model gets
         * when isMoreDetailVisible is false.
         */
        private fun bindMoreDetail(model: Model?) {
            if (model == null) {
                binding.vMoreDetail.visibility = View.GONE
            }
            else {
                binding.vMoreDetail.visibility = if(model.isMoreDetailVisible) View.VISIBLE else View.GONE
            }
        }

        /**
         * Clearing through Glide rather than setting the drawable directly lets Glide cancel the
         * request it tracks for this ImageView.
         */
        private fun bindIcon(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.vIcon)
                }
            }
            else {
                // The load is posted to the item view's message queue, so it runs after the
                // current bind returns; errors from Glide are swallowed, and the placeholder shows
                // both while loading and when the load fails.
                itemView.post {
                    runCatching {
                        Glide.with(itemView)
                            .load(model.imageUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.vIcon)
                    }
                }
            }
        }

        private fun bindValueColor(model: Model?) {
            if (model == null) {
                // The value text stays invisible until bindValueColor runs with a model again.
                binding.vDollarValue.setTextColor(Color.TRANSPARENT)
            }
            else {
                // valueColorResId must be a color resource id; ContextCompat.getColor resolves it
                // against the item view's context and theme.
                binding.vDollarValue.setTextColor(ContextCompat.getColor(itemView.context, model.valueColorResId))
            }
        }
    }

    /**
     * Holds already formatted display values, so binding only copies them into views; id and the
     * callback builders satisfy ComposeModel.
     */
    data class Model(
        override val id: String,
        val date: CharSequence,
        val valueDisplay: CharSequence,
        val desc: CharSequence,
        val isMoreDetailVisible: Boolean,
        val imageUrl: CharSequence,
        val valueColorResId: Int,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * One flag for each bound field; a true flag makes onBind rerun only the bind method for
         * that field.
         */
        data class Payload(
            val isDateChanged: Boolean,
            val isValueDisplayChanged: Boolean,
            val isDescChanged: Boolean,
            val isMoreDetailVisibilityChanged: Boolean,
            val isImageUrlChanged: Boolean,
            val isValueColorResIdChanged: Boolean
        )

        /**
         * Example: two Models that differ only in desc give a Payload with just isDescChanged
         * true, so only bindDesc runs. For a non-Model the base class decides.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model)
                Payload(
                    isDateChanged = this.date != other.date,
                    isValueDisplayChanged = this.valueDisplay != other.valueDisplay,
                    isDescChanged = this.desc != other.desc,
                    isMoreDetailVisibilityChanged = this.isMoreDetailVisible != other.isMoreDetailVisible,
                    isImageUrlChanged = this.imageUrl != other.imageUrl,
                    isValueColorResIdChanged = this.valueColorResId != other.valueColorResId
                )
            else super.getChangePayload(other)
        }
    }
}

/**
 * Maps a gratus dollar Reward. If transactionDt is null or formatting throws, date is ""; a null
 * or blank redirectUrl hides more-detail; isReward null or false picks darkish_pink. The click
 * sends a detail action wrapping this Reward to the first ComposeActionViewModel in the controller
 * context's listOfRepo, and does nothing if there is none.
 */
fun GetRewardTransactionsForGratusDollarHistoryResponse.Reward.toEWalletDollarRewardDelegateModel(
    id: String,
    context: Context,
    trackingProperties: TrackingProperties
) = EWalletDollarRewardDelegate.Model(
    id,
    runCatching {
        // The day format pattern is read from string resources, which is the only use of context
        // in this mapping.
        transactionDt?.let {
            it.formatDate(
                context.getString(R.string.gratus_pass_dollar_date_format_day)
            )
        }
    }.getOrNull() ?: "",
    valueDisplay ?: "",
    desc ?: "",
    !redirectUrl.isNullOrBlank(),
    iconUrl ?: "",
    if (isReward == true) R.color.point_green else R.color.darkish_pink
).copy(
    onClick = {
        it.context.listOfRepo.filterIsInstance(ComposeActionViewModel::class.java)
            .firstOrNull()?.onComposeAction(
                it.context,
                EWalletDollarRewardGetRewardTransactionsForGratusDollarHistoryDetailRewardOnClickAction(
                    this@toEWalletDollarRewardDelegateModel
                )
            )
    },
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(id = it) { tracker: FragmentTracker,
                                                             visible: Boolean ->
            val subject = ImpressionTrackedSubject(
                "record",
                this@toEWalletDollarRewardDelegateModel.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )
            // A new subject built from "record", the reward's trackingObject and the page section
            // id is used for each call; true reports the row entering view, false reports it
            // leaving.
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
)

/**
 * Same mapping and fallbacks as the gratus dollar version; only the click action type differs,
 * wrapping a treatment dollar Reward.
 */
fun GetRewardTransactionsForTreatmentDollarHistoryResponse.Reward.toEWalletDollarRewardDelegateModel(
    id: String,
    context: Context,
    trackingProperties: TrackingProperties
) = EWalletDollarRewardDelegate.Model(
    id,
    runCatching {
        // A null transactionDt skips formatting, and the caller's fallback turns the null result
        // into "".
        transactionDt?.let {
            it.formatDate(
                context.getString(R.string.gratus_pass_dollar_date_format_day)
            )
        }
    }.getOrNull() ?: "",
    valueDisplay ?: "",
    desc ?: "",
    !redirectUrl.isNullOrBlank(),
    iconUrl ?: "",
    if (isReward == true) R.color.point_green else R.color.darkish_pink
).copy(
    onClick = {
        it.context.listOfRepo.filterIsInstance(ComposeActionViewModel::class.java)
            .firstOrNull()?.onComposeAction(
                it.context,
                EWalletDollarRewardGetRewardTransactionsForTreatmentDollarHistoryDetailRewardOnClickAction(
                    this@toEWalletDollarRewardDelegateModel
                )
            )
    },
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(id = it) { tracker: FragmentTracker,
                                                             visible: Boolean ->
            val subject = ImpressionTrackedSubject(
                "record",
                this@toEWalletDollarRewardDelegateModel.trackingObject,
                trackingProperties.appPageSectionId,
                trackingProperties
            )
            // Enter and leave events use a subject rebuilt with the same values, so both events
            // describe the same row.
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
)
