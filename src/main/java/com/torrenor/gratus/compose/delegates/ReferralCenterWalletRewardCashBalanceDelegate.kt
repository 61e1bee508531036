/*
 * Renders one wallet cash-balance card in a RecyclerView fed with ComposeModel items. A Model
 * holds the card's texts, amount text size and FPS button state. Its getChangePayload compares two
 * Models field by field and returns a Payload of change flags. onBindViewHolder merges the
 * Payloads sent for a bind and passes the result to ViewHolder.onBind, which rebinds every field
 * on a null payload or only the flagged fields otherwise. On recycling, each bind helper is called
 * with null to reset its view, and the FPS click hands the shared IComposeController to the
 * model's callback.
 */
package com.torrenor.gratus.compose.delegates

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterWalletCashBalanceBinding
import com.torrenor.gratus.utils.visibility

class ReferralCenterWalletRewardCashBalanceDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    /**
     * Claims an item only when it is a Model; the position plays no part.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // Both type guards turn a mismatched item or holder into a silent no-op instead of a cast
        // failure.
        if (items !is Model) return
        if (holder !is ViewHolder) return

        // All Model.Payloads in the list are merged. A null payload means a full bind, for
        // example a first bind or a bind after recycling.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isIconChanged = a.isIconChanged || b.isIconChanged,
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isAmountChanged = a.isAmountChanged || b.isAmountChanged,
                isAmountTextSizeChanged = a.isAmountTextSizeChanged || b.isAmountTextSizeChanged,
                isDescChanged = a.isDescChanged || b.isDescChanged,
                isFpsBtnBackgroundImageUrlChanged = a.isFpsBtnBackgroundImageUrlChanged || b.isFpsBtnBackgroundImageUrlChanged,
                isFpsEnabledChanged = a.isFpsEnabledChanged || b.isFpsEnabledChanged,
                isShowFpsChanged = a.isShowFpsChanged || b.isShowFpsChanged
            )
        }
        // For example, one payload that flags only the title and another that flags only the
        // amount merge into one Payload with both flags set, so both views are rebound in a single
        // pass.
        holder.onBind(position, items, payload)
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderReferralCenterWalletCashBalanceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding = binding)
    }

    /**
     * For this delegate's ViewHolder its own answer is returned; for any other holder the base
     * class decides.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        val viewHolder = holder as? ViewHolder
        val shouldRecycle = viewHolder?.onFailedToRecycleView(holder)
        return shouldRecycle ?: super.onFailedToRecycleView(holder)
    }

    /**
     * The base handling runs before the holder is told it is attached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * After the base handling, onRecycle resets every view so a reused holder shows no stale data
     * or images.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * amountTextSize is read as sp when bound. The optional onFpsClick receives the delegate's
     * controller.
     */
    data class Model(
        override val id: String,
        val iconImageUrl: String,
        val title: String,
        val amount: String,
        val amountTextSize: Float,
        val desc: String,
        val fpsBtnBackgroundImageUrl: String,
        val isFpsEnabled: Boolean,
        val isShowFps: Boolean,
        val onFpsClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {
        /**
         * Yields one flag per bound field. For example, if only amount differs ("10" against
         * "12"), only isAmountChanged is true. A non-Model is left to the base implementation.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isIconChanged = iconImageUrl != other.iconImageUrl,
                    isTitleChanged = title != other.title,
                    isAmountChanged = amount != other.amount,
                    isAmountTextSizeChanged = amountTextSize != other.amountTextSize,
                    isDescChanged = desc != other.desc,
                    isFpsBtnBackgroundImageUrlChanged = fpsBtnBackgroundImageUrl != other.fpsBtnBackgroundImageUrl,
                    isFpsEnabledChanged = isFpsEnabled != other.isFpsEnabled,
                    isShowFpsChanged = isShowFps != other.isShowFps,
                )
            } else {
                super.getChangePayload(other)
            }
        }

        /**
         * There are no flags for id or the callback fields, so a change in those alone produces a
         * Payload with every flag false.
         */
        data class Payload(
            val isIconChanged: Boolean,
            val isTitleChanged: Boolean,
            val isAmountChanged: Boolean,
            val isAmountTextSizeChanged: Boolean,
            val isDescChanged: Boolean,
            val isFpsBtnBackgroundImageUrlChanged: Boolean,
            val isFpsEnabledChanged: Boolean,
            val isShowFpsChanged: Boolean,
        )
    }

    /**
     * The holder is inner so the click listener can reach the delegate's composeController.
     */
    inner class ViewHolder(private val binding: ViewHolderReferralCenterWalletCashBalanceBinding) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {
        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?
        ) {

            // A failing decorator is swallowed so that it does not stop the rest of the bind.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is set again on every bind, full or partial, because Payload has no
            // flag for onFpsClick. Without this, a partial bind would keep an older model's
            // callback.
            binding.ivFPS.setOnClickListener { model.onFpsClick?.invoke(composeController) }

            // A null payload means no diff is known, so every field is bound from the model.
            if (payload == null) {
                bindIcon(model)
                bindTitle(model)
                bindAmount(model)
                bindAmountTextSize(model)
                bindDesc(model)
                bindFpsImage(model)
                bindFpsEnabled(model)
                bindShowFps(model)
            } else {
                if (payload.isIconChanged) {
                    bindIcon(model)
                }
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isAmountChanged) {
                    bindAmount(model)
                }
                if (payload.isAmountTextSizeChanged) {
                    bindAmountTextSize(model)
                }
                if (payload.isDescChanged) {
                    bindDesc(model)
                }
                if (payload.isFpsBtnBackgroundImageUrlChanged) {
                    bindFpsImage(model)
                }
                if (payload.isFpsEnabledChanged) {
                    bindFpsEnabled(model)
                }

                if (payload.isShowFpsChanged) {
                    bindShowFps(model)
                }
            }
        }

        /**
         * Each helper treats null as "clear to default": empty texts, 18sp amount, disabled and
         * hidden FPS button, and images cleared through Glide.
         */
        override fun onRecycle() {
            bindIcon(null)
            bindTitle(null)
            bindAmount(null)
            bindAmountTextSize(null)
            bindDesc(null)
            bindFpsImage(null)
            bindFpsEnabled(null)
            bindShowFps(null)
        }

        /**
         * Null clears any Glide request on the icon. Otherwise the load is posted to the view's
         * message queue, so it runs after the current bind returns, and any Glide exception is
         * swallowed.
         */
        private fun bindIcon(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivIcon)
                }
                return
            }
            itemView.post {
                runCatching {
                    Glide.with(itemView).load(model.iconImageUrl).into(binding.ivIcon)
                }
            }
        }

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindAmount(model: Model?) {
            binding.tvAmount.text = model?.amount
        }

        /**
         * Null restores the 18sp default; otherwise the model's value is taken as sp, so 24F shows
         * 24sp text.
         */
        private fun bindAmountTextSize(model: Model?) {
            if (model == null) {
                binding.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            } else {
                binding.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.amountTextSize)
            }
        }

        /**
         * Visibility comes from the visibility() helper on the nullable desc, so a recycled holder
         * also passes null to it.
         */
        private fun bindDesc(model: Model?) {
            binding.tvDesc.text = model?.desc
            binding.tvDesc.visibility = model?.desc.visibility()
        }

        /**
         * Works like bindIcon for the FPS button image, posted and wrapped in runCatching in the
         * same way.
         */
        private fun bindFpsImage(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView).clear(binding.ivFPS)
                }
                return
            }
            itemView.post {
                runCatching {
                    // placeholder(null) sets no placeholder drawable while the image loads.
                    Glide.with(itemView).load(model.fpsBtnBackgroundImageUrl).placeholder(null)
                        .into(binding.ivFPS)
                }
            }
        }

        private fun bindFpsEnabled(model: Model?) {
            // Null gives false, since null == true is false, so a recycled button is disabled.
            binding.ivFPS.isEnabled = model?.isFpsEnabled == true
        }

        private fun bindShowFps(model: Model?) {
            // GONE rather than INVISIBLE, so a hidden button takes no layout space; null also
            // hides it.
            binding.ivFPS.visibility = if (model?.isShowFps == true) View.VISIBLE else View.GONE
        }
    }
}
