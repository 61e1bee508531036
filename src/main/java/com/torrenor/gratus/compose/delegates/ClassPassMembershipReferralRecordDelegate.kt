/*
 * Renders one referral record row in a RecyclerView: a description shown as HTML, plus a detail
 * text and an icon. The delegate claims only items of type Model, inflates a view binding for each
 * holder, and forwards the RecyclerView lifecycle callbacks to the inner ViewHolder. Model
 * compares itself with a newer item and returns a Payload that records which of its two texts
 * differ. onBind then redraws only the flagged texts, or both when there is no payload. Clicks on
 * the detail text and on the icon go to the model's callback, and recycling clears both texts.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderClassPassMembershipReferralRecordBinding
import com.torrenor.gratus.utils.fromHtml

/**
 * composeController is never used by this class itself; it is only handed to each model's click
 * callback.
 */
class ClassPassMembershipReferralRecordDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(override val id: String,
                     val referralDesc: String,
                     val moreDetail: String,
                     val onMoreDetailClick: ((IComposeController) -> Unit)? = null,
                     override val rootViewDecorator: ((View) -> Unit)? = null,
                     override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
                     override val groupVisibilityChangeCallbackId: String? = null,
                     override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null)
        : ComposeModel() {

        /**
         * Each flag marks one text field that changed. When both flags are false, onBind rebinds
         * no text, but it still reapplies the decorator and the click listeners.
         */
        data class Payload(
                val isReferralDescChanged: Boolean,
                val isMoreDetailChanged: Boolean
        )

        /**
         * When the other item is not a Model, the base class decides the payload. For example,
         * keeping the description but changing the detail gives Payload(false, true).
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            val o = other as? Model ?: return super.getChangePayload(other)
            return Payload(
                    isReferralDescChanged = referralDesc != o.referralDesc,
                    isMoreDetailChanged = moreDetail != o.moreDetail
            )
        }
    }

    inner class ViewHolder(private val binding: ViewHolderClassPassMembershipReferralRecordBinding) :
            RecyclerView.ViewHolder(binding.root),
            IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model clears the text. Otherwise "a<span>5</span>\r\nb" becomes "a<span
         * style=...><big>5</big></span><br />b" before fromHtml parses it. A bare "\n" with no
         * "\r" before it is left unchanged.
         */
        private fun bindReferralDesc(model: Model?) {
            model
                    ?.let {
                        // Highlights span content and turns line breaks into HTML breaks
                        binding.tvReferralDesc.text =
                                it.referralDesc
                                        .replace("<span>", "<span style=\"color:#FF465C\"><big>")
                                        .replace("</span>", "</big></span>")
                                        .replace("\r\n", "<br />")
                                        .fromHtml()
                    }
                    ?: run {
                        binding.tvReferralDesc.text = null
                    }
        }

        /**
         * The detail is set as plain text, with no HTML conversion, and a null model clears it.
         */
        private fun bindMoreDetail(model: Model?) {
            model
                    ?.let {
                        binding.tvMoreDetail.text = it.moreDetail
                    }
                    ?: run {
                        binding.tvMoreDetail.text = null
                    }
        }

        /**
         * Does nothing when the model has no onMoreDetailClick callback.
         */
        private fun handleMoreDetailClick(model: Model,
                                          delegate: ClassPassMembershipReferralRecordDelegate,
                                          view: View) {
            model.onMoreDetailClick?.invoke(delegate.composeController)
        }

        /**
         * Calls the same callback as a tap on the detail text, so the icon and the text behave the
         * same.
         */
        private fun handleMoreDetailIconClick(model: Model,
                                          delegate: ClassPassMembershipReferralRecordDelegate,
                                          view: View) {
            model.onMoreDetailClick?.invoke(delegate.composeController)
        }

        /**
         * Clearing both texts means a reused holder shows no old content before its next bind.
         */
        override fun onRecycle() {
            bindReferralDesc(null)
            bindMoreDetail(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching discards any exception thrown by the decorator, so a failing decorator
            // cannot stop the texts from binding.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listeners are set again on every bind, including partial payload binds, so each
            // click uses the most recent model.
            binding.tvMoreDetail.setOnClickListener { view ->
                handleMoreDetailClick(model, this@ClassPassMembershipReferralRecordDelegate, view)
            }

            binding.ivMoreDetail.setOnClickListener { view ->
                handleMoreDetailIconClick(model, this@ClassPassMembershipReferralRecordDelegate, view)
            }

            // A null payload means a full bind, which happens on the first bind and when the
            // payloads were not reduced to a single Payload.
            when (payload) {
                null -> {
                    bindReferralDesc(model)
                    bindMoreDetail(model)
                }

                else -> {
                    if (payload.isReferralDescChanged) {
                        bindReferralDesc(model)
                    }
                    if (payload.isMoreDetailChanged) {
                        bindMoreDetail(model)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ViewHolderClassPassMembershipReferralRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of any other type get the base class result.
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

    /**
     * Only Model items are routed to this delegate.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // A single Model.Payload in the list is applied as is; with none or several, every field
        // is rebound.
        items as? Model ?: return
        // A mismatched item or holder is skipped without binding.
        holder as? ViewHolder ?: return
        holder.onBind(
                position = position,
                model = items,
                payload = payloads
                        .filterIsInstance<Model.Payload>()
                        .singleOrNull()
        )
    }

}
