/*
 * Renders a rebate footer row in a compose-style RecyclerView adapter, where the only state that
 * changes is the background tint of the middle background view. The Model's change payload records
 * whether the tint differs between two versions of the row. The delegate merges all such payloads
 * before binding, and the ViewHolder repaints the tint on a full bind or when the merged flag is
 * set. Recycling resets the tint to white, so a reused holder starts from the same colour as a
 * default Model.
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
import com.torrenor.gratus.databinding.ViewHolderReferralCenterWalletCashBalanceRebateFooterBinding

/**
 * Cash Balance Section - Rebate > Rebate Footer
 */
class ReferralCenterWalletRewardCashBalanceRebateFooterDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Row data for this footer; the tint defaults to white, matching the value applyBackgroundTint
     * uses when it has no model.
     */
    data class Model(
        override val id: String,
        @ColorInt
        val backgroundTint: Int = Color.WHITE,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        data class Payload(val isBackgroundTintChanged: Boolean)

        /**
         * When compared with another Model this always returns a Payload, even if the tints are
         * equal; for example, white against white gives Payload(false), so the rebind skips the
         * repaint but still runs the decorator. Any other model type falls back to the base
         * payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(backgroundTint != other.backgroundTint)
            } else {
                super.getChangePayload(other)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ViewHolderReferralCenterWalletCashBalanceRebateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Uses the holder's own answer when it is this delegate's ViewHolder; if the cast fails or
     * that answer is null, the base result is used instead.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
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

    /**
     * Only Model items are routed to this delegate, which lets the casts in onBindViewHolder
     * succeed.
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
        // A mismatched model or holder type ends the bind without changing the view.
        val model = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        // All Payloads are merged. With no Payload in the list, null is passed, which makes onBind
        // do a full bind.
        viewHolder.onBind(position, model, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isBackgroundTintChanged = a.isBackgroundTintChanged || b.isBackgroundTintChanged
            )
        })
    }

    inner class ViewHolder(private val binding: ViewHolderReferralCenterWalletCashBalanceRebateFooterBinding) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model paints white, the same colour a Model uses by default.
         */
        private fun applyBackgroundTint(model: Model?) {
            if (model == null) {
                binding.middleBackground.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                return
            }
            binding.middleBackground.backgroundTintList = ColorStateList.valueOf(model.backgroundTint)
        }

        override fun onRecycle() {
            applyBackgroundTint(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any Throwable from the decorator is caught and dropped, so the tint below is still
            // applied when the decorator fails.
            try {
                model.rootViewDecorator?.invoke(itemView)
            } catch (ignored: Throwable) {
            }
            // A null payload means a full bind; merged payloads repaint if any one of them flagged
            // a change, for example Payload(false) merged with Payload(true) gives true.
            if (payload == null) {
                applyBackgroundTint(model)
            } else {
                if (payload.isBackgroundTintChanged) {
                    applyBackgroundTint(model)
                }
            }
        }
    }
}
