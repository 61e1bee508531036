/*
 * A RecyclerView adapter delegate that draws a row with a title, a date and a tinted middle
 * background from a Model. The adapter uses isForViewType to pick this delegate,
 * onCreateViewHolder inflates the row's binding, and onBindViewHolder merges any Payload objects
 * before passing them to the ViewHolder. Model.getChangePayload compares two models field by field
 * and builds a Payload marking which parts differ, so a partial bind redraws only those views.
 * Recycling blanks the row, while attach, detach and failed-recycle events go straight to the
 * holder.
 */
package com.torrenor.gratus.compose.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterWalletCashBalanceRebateItemBinding

class ReferralCenterWalletRewardCashBalanceRebateItemDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderReferralCenterWalletCashBalanceRebateItemBinding.inflate(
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
        payloads: List<Any>,
    ) {
        // If either the model or the holder is of another type, the method returns without drawing
        // anything, so the row keeps whatever it showed before.
        if (items !is Model) return
        // The merge ORs each flag. For example, a title-only payload and a tint-only payload
        // become one Payload with title and tint set and date unset. An empty list gives null from
        // reduceOrNull.
        if (holder !is ViewHolder) return

        // All Payloads in the list are merged. With no Payload present, the holder does a full
        // bind.
        holder.onBind(
            position = position,
            model = items,
            payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
                Model.Payload(
                    isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                    isDateChanged = a.isDateChanged || b.isDateChanged,
                    isBackgroundTintChanged = a.isBackgroundTintChanged || b.isBackgroundTintChanged
                )
            }
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * The holder decides only when it is this delegate's ViewHolder. Any other holder type falls
     * back to the superclass.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
    }

    inner class ViewHolder(
        private val binding: ViewHolderReferralCenterWalletCashBalanceRebateItemBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {

            // runCatching swallows any exception thrown by the decorator, so a failing decorator
            // cannot stop the bind. The decorator runs on every bind, full or partial.
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            if (payload == null) {
                // full update
                bindTitle(model)
                bindDate(model)
                bindBackgroundTint(model)
            } else {
                // partial update
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isDateChanged) {
                    bindDate(model)
                }
                if (payload.isBackgroundTintChanged) {
                    bindBackgroundTint(model)
                }
            }
        }

        /**
         * Texts are set to null and the tint goes back to white, which is also Model's default
         * tint. A reused holder then shows no stale data before its next bind.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindDate(null)
            bindBackgroundTint(null)
        }

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindDate(model: Model?) {
            binding.tvDate.text = model?.date
        }

        private fun bindBackgroundTint(model: Model?) {
            // A null model, used only by onRecycle, resets the tint to white.
            binding.middleBackground.backgroundTintList = if (model == null) {
                ColorStateList.valueOf(Color.WHITE)
            } else {
                ColorStateList.valueOf(model.backgroundTint)
            }
        }
    }

    data class Model(
        override val id: String,
        val title: String,
        val date: String,
        @ColorInt val backgroundTint: Int = Color.WHITE,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        /**
         * Each flag is computed whether or not anything changed, so identical models still give a
         * Payload with every flag false. A partial bind with that payload then only reruns the
         * decorator. For example, an old title "A" against a new title "B", with the same date and
         * tint, gives Payload(true, false, false), and only tvTitle is rebound.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isTitleChanged = title != other.title,
                    isDateChanged = date != other.date,
                    isBackgroundTintChanged = backgroundTint != other.backgroundTint,
                )
            } else {
                // When the other model is of a different type, the choice is left to
                // ComposeModel's default behaviour.
                super.getChangePayload(other)
            }
        }

        /**
         * Each flag is true when that field differs between the compared models. Several payloads
         * for one bind are ORed together in onBindViewHolder.
         */
        data class Payload(
            val isTitleChanged: Boolean,
            val isDateChanged: Boolean,
            val isBackgroundTintChanged: Boolean,
        )
    }
}
