/*
 * Renders a wallet gift-redeem row in a RecyclerView: a title, a gift count and an optional button
 * whose background image is loaded with Glide. The delegate claims every Model item, builds a
 * ViewHolder from the view binding, and passes attach, detach, recycle and failed-recycle events
 * on to it. Model compares itself with another item and returns a Payload of three change flags.
 * onBindViewHolder merges those payloads so the holder redraws only the changed parts, or every
 * part when no payload arrives. A button click hands the delegate's controller to the model's
 * callback.
 */
package com.torrenor.gratus.compose.delegates

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterWalletGiftRedeemBinding

class ReferralCenterWalletRewardGiftRedeemDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =               ViewHolderReferralCenterWalletGiftRedeemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
       false)

       return ViewHolder(
           binding
       )
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // When the holder is not this delegate's ViewHolder, the base class decides.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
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

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    /**
     * Items or holders of another type are skipped without binding. The flags of all payloads are
     * OR-ed together. For example, payloads (title only) and (button only) merge into one that
     * rebinds both the title and the button. An empty or non-Payload list reduces to null, which
     * means a full bind.
     */
    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        // All Model.Payloads are merged.
        viewHolder.onBind(position, item, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isNoOfGiftChanged = a.isNoOfGiftChanged || b.isNoOfGiftChanged,
                isRedeemButtonChanged = a.isRedeemButtonChanged || b.isRedeemButtonChanged
            )
        })
    }

    inner class ViewHolder(
        private val binding: ViewHolderReferralCenterWalletGiftRedeemBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {
        /**
         * Keeps the Glide target of the current background load so the next bind or recycle can
         * cancel it first.
         */
        private var redeemButtonTarget: CustomTarget<Drawable>? = null
        private fun bindRedeemButton(model: Model?) {
            val btn = model?.redeemButton
            // A null model, a null button or isShow false all hide the button and cancel any
            // pending image load. Glide errors here are swallowed by runCatching.
            if (model == null || btn == null || !btn.isShow) {
                binding.btnBottomSheet.visibility = View.GONE
                runCatching {
                    Glide.with(binding.btnBottomSheet).clear(redeemButtonTarget)
                }
                return
            }
            binding.btnBottomSheet.visibility = View.VISIBLE
            binding.btnBottomSheet.isEnabled = btn.isEnabled
            binding.btnBottomSheet.text = btn.name
            runCatching{
                // The earlier request is cleared before the new one starts. Otherwise a slow
                // earlier image could land on the button after the new one.
                Glide.with(binding.btnBottomSheet).clear(redeemButtonTarget)
                redeemButtonTarget = Glide.with(binding.btnBottomSheet)
                    .load(btn.imageUrl)
                    .into(object : CustomTarget<Drawable>() {
                        // On clear, the background becomes whatever placeholder Glide supplies.
                        // This request sets none explicitly.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.btnBottomSheet.background = placeholder
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.btnBottomSheet.background = resource
                        }
                    })
            }
        }
        private fun bindNoOfGift(model: Model?) {
            binding.tvNoOfGift.text = model?.noOfGift
        }
        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }
        /**
         * Does nothing when the model has no onRedeemClick.
         */
        private fun handleRedeemClick(model: Model, delegate: ReferralCenterWalletRewardGiftRedeemDelegate,
                                      view: View) {
            model.onRedeemClick?.invoke(delegate.composeController)
        }

        /**
         * Binding null blanks both texts and hides the button. This stops a reused view from
         * showing stale data or receiving a late image.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindNoOfGift(null)
            bindRedeemButton(null)
        }

        /**
         * Exceptions thrown by the decorator are swallowed. The click listener is replaced on
         * every bind, partial ones included, so it always captures the latest model.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            binding.btnBottomSheet.setOnClickListener {
               handleRedeemClick(model, this@ReferralCenterWalletRewardGiftRedeemDelegate,
                   it
               )
            }
            when (payload) {
               null -> {
                   bindTitle(model)
                   bindNoOfGift(model)
                   bindRedeemButton(model)
               }
               else -> {
                   if(payload.isTitleChanged) bindTitle(model)
                   if(payload.isNoOfGiftChanged) bindNoOfGift(model)
                   if(payload.isRedeemButtonChanged) bindRedeemButton(model)
               }
            }
        }
    }

    data class Model(
        override val id: String,
        val title: String,
        val noOfGift: String,
        val redeemButton: Button,
        val onRedeemClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null

    ) : ComposeModel() {
        /**
         * Example: if only noOfGift differs ("3" vs "5"), the result is Payload(false, true,
         * false). The button is compared with data-class equality, so a change to any of its
         * fields rebinds the whole button.
         */
        override fun getChangePayload(other: ComposeModel): Any? = when(other){
            is Model -> Payload(
                isTitleChanged = title != other.title,
                isNoOfGiftChanged = noOfGift != other.noOfGift,
                isRedeemButtonChanged = redeemButton != other.redeemButton)
            else -> super.getChangePayload(other)
        }
        /**
         * A plain data class, so merged or compared payloads are matched by their three flag
         * values.
         */
        data class Payload(
            val isTitleChanged: Boolean,
            val isNoOfGiftChanged: Boolean,
            val isRedeemButtonChanged: Boolean

        )
    }
    /**
     * Both name and imageUrl feed the button. If isShow is false, the button stays hidden whatever
     * the other fields hold.
     */
    data class Button(
        val name: String,
        val imageUrl: String,
        val isShow: Boolean,
        val isEnabled: Boolean
                          )
}
