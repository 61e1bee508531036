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
import com.torrenor.gratus.databinding.ViewHolderMedicalChannelTermsAndConditionBinding

class MedicalChannelTermsAndConditionDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {


    data class Model(
        override val id: String,
        val agreement: String?,
        val onUrl: ((composeController: IComposeController, url: String?) -> Unit)? = null,
        override val rootViewDecorator: ((view: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * Only agreement is compared, so a change to onUrl alone does not redraw the text.
         */
        data class Payload(val isAgreementChanged: Boolean)

        override fun getChangePayload(other: ComposeModel): Any? = when (other) {
            is Model -> Payload(agreement != other.agreement)
            else -> super.getChangePayload(other)
        }
    }

    inner class ViewHolder(
        private val binding: ViewHolderMedicalChannelTermsAndConditionBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Clears the text so a reused holder never shows the previous agreement.
         */
        override fun onRecycle() {
            bindAgreement(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // An exception from the decorator is swallowed so the rest of the bind still runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // Set again on every bind, even a partial one, so clicks reach the current model's
            // onUrl.
            binding.vText.setOnClickATagListener { v, spannedText, href -> onUrlClick(model, this@MedicalChannelTermsAndConditionDelegate, v, spannedText, href) }

            // A null payload means a full bind; a payload whose flag is false leaves the text as
            // it is.
            when (payload) {
                null -> bindAgreement(model)
                else -> when (payload.isAgreementChanged) {
                    true -> bindAgreement(model)
                    else -> Any()
                }
            }
        }

        private fun bindAgreement(model: Model?) {
            // A null model or agreement renders as empty text.
            binding.vText.setHtml(model?.agreement ?: "")
        }

        private fun onUrlClick(model: Model, delegate: MedicalChannelTermsAndConditionDelegate, v: View, spannedText: String?, href: String?): Boolean {
            model.onUrl?.invoke(composeController, href)
            // Reports the click as handled even when onUrl is null.
            return true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderMedicalChannelTermsAndConditionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ViewHolder(this)
        }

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

    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val nItems = items as? Model ?: return
        val nHolder = holder as? ViewHolder ?: return
        // A single Payload is used as is; if no entry or several are Payloads, the holder does a
        // full bind.
        val nPayload = payloads.filterIsInstance<Model.Payload>().singleOrNull()

        nHolder.onBind(position, nItems, nPayload)
    }
}
