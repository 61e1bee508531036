/*
 * Shows one credit reward transaction as a row in a RecyclerView built from compose models. The
 * extension function at the end turns a reward response into an immutable Model. The delegate
 * claims those models, inflates a binding-backed holder, and binds the row either in full or field
 * by field, using a Payload made by comparing the old and new Model. Clicks go through the
 * controller to the first ComposeActionViewModel it holds, and visibility changes report
 * impressions. Recycling clears every field, so a reused row never shows stale data.
 */
package com.torrenor.gratus.compose.delegates

import android.content.Context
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
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickAction
import com.torrenor.gratus.databinding.ViewHolderEwalletGratusCreditRewardBinding
import com.torrenor.gratus.model.GetRewardTransactionsForGratusCreditHistoryResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.formatDate

/**
 * The controller is shared by every row and is passed to each model's onClick when the row is
 * tapped.
 */
class EWalletGratusCreditRewardDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {
    data class Model(
        override val id: String,
        val date: CharSequence,
        val valueDisplay: CharSequence,
        val desc: CharSequence,
        val isMoreDetailVisible: Boolean,
        val valueColorResId: Int,

        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((cardId: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((callbackId: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        data class Payload(
            val isDateChanged: Boolean,
            val isValueDisplayChanged: Boolean,
            val isDescChanged: Boolean,
            val isMoreDetailVisibilityChanged: Boolean,
            val isValueColorResIdChanged: Boolean
        )

        /**
         * Only the five displayed fields are compared; the lambdas are ignored. For example, if
         * only desc differs, the payload has isDescChanged true and the rest false, so only
         * bindDesc runs. A non-Model other falls back to the base payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other !is Model) {
                super.getChangePayload(other)
            } else {
                Payload(
                    isDateChanged = date != other.date,
                    isValueDisplayChanged = valueDisplay != other.valueDisplay,
                    isDescChanged = desc != other.desc,
                    isMoreDetailVisibilityChanged = isMoreDetailVisible != other.isMoreDetailVisible,
                    isValueColorResIdChanged = valueColorResId != other.valueColorResId
                )
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).let {
            ViewHolderEwalletGratusCreditRewardBinding.inflate(it, parent, false)
        }.let {
            ViewHolder(it)
        }
    }

    /**
     * Holders of this delegate decide for themselves; any other holder, or a null answer, uses the
     * base behaviour.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.run {
            onFailedToRecycleView(holder)
        } ?: super.onFailedToRecycleView(holder)
    }

    /**
     * Base handling runs first, then the holder is told it is attached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.run {
            onAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.run {
            onDetached(holder)
        }
    }

    /**
     * After base handling, the holder resets all its views to their empty state.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.run {
            onRecycle()
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Items or holders of another type are skipped silently, with nothing bound.
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // A single Payload in the batch is applied as is. If no Payload or several are present the
        // value is null, which forces a full bind.
        payloads.filterIsInstance<Model.Payload>()
            .singleOrNull()
            .also { payload ->
                holder.onBind(position, items, payload)
            }
    }

    /**
     * An inner class, so click listeners can reach the delegate's composeController.
     */
    inner class ViewHolder(private val binding: ViewHolderEwalletGratusCreditRewardBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * In each bind helper, the run block returns Unit, which is never null, so the elvis
         * branch runs only when the model is null. In that case the view is cleared.
         */
        private fun bindDate(model: Model?) {
            model?.run {
                binding.vDate.text = date
            } ?: { binding.vDate.text = null }.invoke()
        }

        private fun bindValueDisplay(model: Model?) {
            model?.run {
                binding.vDollarValue.text = valueDisplay
            } ?: { binding.vDollarValue.text = null }.invoke()
        }

        private fun bindDesc(model: Model?) {
            model?.run {
                binding.vDescription.text = desc
            } ?: { binding.vDescription.text = null }.invoke()
        }

        /**
         * The detail marker is hidden both when the model says so and on reset.
         */
        private fun bindMoreDetail(model: Model?) {
            model?.run {
                binding.vMoreDetail.visibility =
                    if (isMoreDetailVisible) View.VISIBLE else View.GONE
            } ?: { binding.vMoreDetail.visibility = View.GONE }.invoke()
        }

        /**
         * The colour comes from a resource id resolved against the row's context. On reset the
         * text becomes transparent rather than keeping the previous row's colour.
         */
        private fun bindValueColor(model: Model?) {
            model?.run {
                binding.vDollarValue.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        valueColorResId
                    )
                )
            } ?: { binding.vDollarValue.setTextColor(Color.TRANSPARENT) }.invoke()
        }

        /**
         * Passing null to every helper blanks the text, hides the detail marker and clears the
         * colour.
         */
        override fun onRecycle() {
            bindDate(null)
            bindValueDisplay(null)
            bindDesc(null)
            bindMoreDetail(null)
            bindValueColor(null)
        }

        /**
         * A decorator that throws is swallowed, so it cannot stop the fields below from binding.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching {
                // set root view decoration, ignoring any failure
                model.rootViewDecorator?.invoke(itemView)
            }

            // click listener
            itemView.setOnClickListener {
                // The listener is replaced on every bind, so it always calls the current model's
                // handler. A model with no onClick makes the tap do nothing.
                model.onClick?.invoke(composeController)
            }

            // A null payload means a fresh bind or an unclear diff, so all five fields are
            // written. Otherwise only the flagged ones are.
            if (payload == null) {
                bindDate(model)
                bindValueDisplay(model)
                bindDesc(model)
                bindMoreDetail(model)
                bindValueColor(model)
            } else {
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
                if (payload.isValueColorResIdChanged) {
                    bindValueColor(model)
                }
            }
        }

    }
}

/**
 * Missing strings become "", so the row never shows null. Detail is visible only when the button
 * action has a non-blank url. A value of 5 picks point_green, while 0, a negative value or null
 * picks darkish_pink.
 */
fun GetRewardTransactionsForGratusCreditHistoryResponse.Reward.toEWalletGratusCreditRewardDelegateModel(
    id: String,
    context: Context,
    trackingProperties: TrackingProperties
): EWalletGratusCreditRewardDelegate.Model = EWalletGratusCreditRewardDelegate.Model(
    id = id,
    date = this.transactionDt
        ?.let {
            // If formatting with the day pattern throws, the date falls back to an empty string
            // instead of failing the whole mapping.
            runCatching {
                it.formatDate(context.getString(R.string.gratus_pass_dollar_date_format_day))
            }.getOrNull()
        }
        ?: "",
    valueDisplay = this.valueDisplay ?: "",
    desc = this.desc ?: "",
    isMoreDetailVisible = !this.buttonAction?.url.isNullOrBlank(),
    valueColorResId = if ((this.value ?: 0) > 0) R.color.point_green else R.color.darkish_pink,
    onClick = {
        it.context.listOfRepo
            .firstNotNullOfOrNull { it as? ComposeActionViewModel }
            ?.onComposeAction(
                it.context,
                EWalletDollarRewardGetRewardTransactionsForGratusCreditHistoryDetailRewardOnClickAction(
                    this@toEWalletGratusCreditRewardDelegateModel
                )
            )
    },
    visibilityChangeCallbackBuilder = {
        ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
            val subject = ImpressionTrackedSubject(
                impressionAction = "record",
                impressionTrackingObject = this@toEWalletGratusCreditRewardDelegateModel.trackingObject,
                appPageSectionId = 19295,
                trackingProperties = trackingProperties
            )
            // The same subject, built from this reward's tracking object and the given properties,
            // is sent on enter and on leave, so the two events pair up.
            if (isVisible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
)
