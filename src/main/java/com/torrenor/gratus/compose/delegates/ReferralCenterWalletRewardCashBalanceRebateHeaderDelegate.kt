/*
 * Renders a header row with a title, a date and a tinted middle background in a RecyclerView of
 * ComposeModel items. The delegate claims only Model items, inflates the binding, and passes bind,
 * attach, detach, recycle and failed-recycle events to its inner ViewHolder.
 * Model.getChangePayload compares two models field by field into a Payload. onBindViewHolder
 * merges the Payloads it receives, and ViewHolder.onBind refreshes only the flagged views, or all
 * of them when no Payload arrives.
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
import com.torrenor.gratus.databinding.ViewHolderReferralCenterWalletCashBalanceRebateHeaderBinding

class ReferralCenterWalletRewardCashBalanceRebateHeaderDelegate(
    private val controller: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderReferralCenterWalletCashBalanceRebateHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Items and holders of other types return silently, so a mismatched pairing leaves the
        // view as it was.
        if (items !is Model) return
        if (holder !is ViewHolder) return 

        // All Model.Payloads in the list are merged; payloads of other types are ignored.
        holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isDateChanged = a.isDateChanged || b.isDateChanged,
                isBackgroundTintChanged = a.isBackgroundTintChanged || b.isBackgroundTintChanged
            )
        })
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Uses the holder's own answer for this delegate's holders and the base behaviour for any
        // other holder.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base call runs before the holder's hook, both here and in the detach and recycle
        // overrides.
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

    inner class ViewHolder(
        private val binding: ViewHolderReferralCenterWalletCashBalanceRebateHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload>  {
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so binding still goes on. The
            // decorator runs on every bind, partial ones included.
            kotlin.runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // A null payload means a full bind: either no payloads came or none of them was a
            // Model.Payload.
            if (payload == null) {
                bindTitle(model)
                bindDate(model)
                applyBackgroundTint(model)
            } else {
                // For example, payloads Payload(true, false, false) and Payload(false, true,
                // false) merge into Payload(true, true, false). The title and date are rebound and
                // the tint is left alone. An all-false Payload rebinds no views.
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isDateChanged) {
                    bindDate(model)
                }
                if (payload.isBackgroundTintChanged) {
                    applyBackgroundTint(model)
                }
            }
        }

        /**
         * Clears both texts and resets the tint, so a reused holder shows nothing from its last
         * item.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindDate(null)
            applyBackgroundTint(null)
        }

        private fun bindTitle(model: Model?) {
            // A null model sets the text to null, which clears the view.
            model.also {
                binding.tvTitle.text = it?.title
            }
        }

        private fun bindDate(model: Model?) {
            model.also {
                binding.tvDate.text = it?.date
            }
        }

        private fun applyBackgroundTint(model: Model?) {
            if (model == null) {
                // White here matches the default backgroundTint of Model, so a cleared row looks
                // like an untinted one.
                binding.middleBackground.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            } else {
                binding.middleBackground.backgroundTintList = ColorStateList.valueOf(model.backgroundTint)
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
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        data class Payload(
            val isTitleChanged: Boolean,
            val isDateChanged: Boolean,
            val isBackgroundTintChanged: Boolean
        )

        /**
         * For example, if only date differs, the result is Payload(false, true, false). Two Models
         * always yield a Payload, even when nothing differs, and other model types fall back to
         * the base result.
         */
        override fun getChangePayload(other: ComposeModel): Any? =
            if (other is Model) {
                Payload(
                    isTitleChanged = title != other.title,
                    isDateChanged = date != other.date,
                    isBackgroundTintChanged = backgroundTint != other.backgroundTint
                )
            } else super.getChangePayload(other)
    }
}
