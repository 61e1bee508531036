/*
 * Renders one cash record row in a RecyclerView list: a status image, a title, a date, an amount
 * tinted from a color resource, and a divider hidden on the first row. The delegate claims items
 * that are Model instances, inflates the row binding, and forwards attach, detach, recycle and
 * bind events to its inner ViewHolder. Model compares itself with another model to build a Payload
 * of per-field change flags. The delegate merges every Payload delivered with one bind into one,
 * so the holder only rebinds the views whose fields changed.
 */
package com.torrenor.gratus.compose.delegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterWalletCashRecordItemBinding

class ReferralCenterWalletRewardCashRecordItemDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {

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

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // The super result is used only when the holder is not this delegate's ViewHolder, because
        // the safe cast then yields null.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The binding is inflated with attachToParent set to false, since RecyclerView adds the
        // item view to the parent itself.
        val viewHolder = ViewHolderReferralCenterWalletCashRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewHolder)
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Items or holders of another type are skipped without binding anything.
        if(items !is Model) return
        if(holder !is ViewHolder) return
        (payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isImageUrlChanged = a.isImageUrlChanged || b.isImageUrlChanged,
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isDateChanged = a.isDateChanged || b.isDateChanged,
                isAmountChanged = a.isAmountChanged || b.isAmountChanged,
                isAmountColorChanged = a.isAmountColorChanged || b.isAmountColorChanged,
                isFirstChanged = a.isFirstChanged || b.isFirstChanged
            )
        }).also {
            // The payloads are OR-merged flag by flag: one Payload with only isTitleChanged and
            // one with only isAmountChanged give one Payload with both flags set. If the list
            // holds no Payload, reduceOrNull yields null, and the holder does a full bind.
            holder.onBind(position, items, it)
        }
    }

    inner class ViewHolder(
        private val binding: ViewHolderReferralCenterWalletCashRecordItemBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, partial ones included. runCatching swallows its
            // exceptions, so the field binding below still happens.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // Without a payload everything is bound; otherwise only the changed parts
            if(payload == null) {
                bindImage(model)
                bindTitle(model)
                bindDate(model)
                bindAmount(model)
                bindAmountColor(model)
                bindFirstDivider(model)
            } else {
                if(payload.isImageUrlChanged) {
                    bindImage(model)
                }
                if(payload.isTitleChanged) {
                    bindTitle(model)
                }
                if(payload.isDateChanged) {
                    bindDate(model)
                }
                if(payload.isAmountChanged) {
                    bindAmount(model)
                }
                if(payload.isAmountColorChanged) {
                    bindAmountColor(model)
                }
                if(payload.isFirstChanged) {
                    bindFirstDivider(model)
                }
            }
        }

        override fun onRecycle() {
            // Each binder receives null, so texts are cleared, the amount color returns to black,
            // the divider is shown and the Glide request on the image view is cleared.
            bindImage(null)
            bindTitle(null)
            bindDate(null)
            bindAmount(null)
            bindAmountColor(null)
            bindFirstDivider(null)
        }

        private fun bindImage(model: Model?) {
            if(model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivStatus)
                }
            } else {
                // The load is posted to the item view's message queue, so it runs after this bind
                // returns rather than during it. The posted block keeps this model.
                itemView.post { loadImage(this@ViewHolder, model) }
            }
        }

        /**
         * The placeholder is shown while loading and again if the load fails. runCatching swallows
         * any exception Glide throws here.
         */
        private fun loadImage(holder: ViewHolder, model: Model) {
            runCatching {
                Glide.with(holder.itemView)
                    .load(model.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivStatus)
            }
        }

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindDate(model: Model?) {
            binding.tvDate.text = model?.date
        }

        private fun bindAmount(model: Model?) {
            binding.tvAmount.text = model?.amount
        }

        private fun bindAmountColor(model: Model?) {
            if(model == null) {
                binding.tvAmount.setTextColor(Color.BLACK)
            } else {
                with(binding.tvAmount) {
                    // amountColor is a color resource ID, resolved against the amount view's
                    // context rather than used as a raw color value.
                    setTextColor(ContextCompat.getColor(context, model.amountColor))
                }
            }
        }

        private fun bindFirstDivider(model: Model?) {
            // A null model counts as not first, so after recycling the divider is visible.
            if(model?.isFirst == true) {
                binding.vDivider.visibility = View.GONE
            } else {
                binding.vDivider.visibility = View.VISIBLE
            }
        }
    }

    data class Model(
        override val id: String,
        val imageUrl: String,
        val title: String,
        val date: String,
        val amount: String,
        @ColorRes val amountColor: Int,
        val isFirst: Boolean,

        override val rootViewDecorator: ((View) -> Unit)? = null,

        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,

        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ): ComposeModel() {

        /**
         * Each flag is true when that field differs between this model and other. Only these six
         * fields are compared, so id and the callback fields never set a flag. For example, a
         * model that differs only in amount gives a Payload with just isAmountChanged true. For
         * any other model type, the base implementation decides.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    imageUrl != other.imageUrl,
                    title != other.title,
                    date != other.date,
                    amount != other.amount,
                    amountColor != other.amountColor,
                    isFirst != other.isFirst,
                )
            } else {
                super.getChangePayload(other)
            }
        }

        /**
         * The flags can all be false when the six compared fields match. The holder then rebinds
         * nothing except the root decorator.
         */
        data class Payload(
            val isImageUrlChanged: Boolean,
            val isTitleChanged: Boolean,
            val isDateChanged: Boolean,
            val isAmountChanged: Boolean,
            val isAmountColorChanged: Boolean,
            val isFirstChanged: Boolean
        )
    }
}
