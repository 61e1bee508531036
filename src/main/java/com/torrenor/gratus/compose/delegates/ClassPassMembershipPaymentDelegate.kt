/*
 * Shows a card with a title, subtitle, text button and credit card line in a RecyclerView of
 * ComposeModel items. The delegate claims every Model item, inflates the view binding into the
 * inner ViewHolder, and passes attach, detach, recycle and failed-recycle events on to that
 * holder. Model.getChangePayload compares two Models field by field, so onBindViewHolder can give
 * onBind a Payload and rewrite only the text views that changed. Both the text button and the icon
 * button call the model's onButtonClick with the delegate's composeController.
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
import com.torrenor.gratus.databinding.ViewHolderClassPassMembershipPaymentBinding

/**
 * composeController is held for the delegate's lifetime and passed to a model's onButtonClick
 * whenever either button is clicked.
 */
class ClassPassMembershipPaymentDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {
    data class Model(
        override val id: String,
        val title: String,
        val subtitle: String,
        val button: String,
        val creditCard: String,
        val onButtonClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null

    ) : ComposeModel() {
        data class Payload(
            val isTitleChanged: Boolean,
            val isSubTitleChanged: Boolean,
            val isButtonChanged: Boolean,
            val isCreditCardChanged: Boolean
        )

        /**
         * Example: old title "A" and new title "B", with every other field equal, gives
         * Payload(true, false, false, false), so only tvTitle is rewritten. A ComposeModel that is
         * not a Model gets the base class result instead.
         */
        override fun getChangePayload(other: ComposeModel): Any? = if (other is Model) {
            Payload(
                isTitleChanged = title != other.title,
                isSubTitleChanged = subtitle != other.subtitle,
                isButtonChanged = button != other.button,
                isCreditCardChanged = creditCard != other.creditCard
            )
        } else {
            super.getChangePayload(other)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // RecyclerView adds the item view to the parent itself, so the inflated root must not be
        // attached to parent here.
        val binding = ViewHolderClassPassMembershipPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // A ViewHolder of this delegate answers for itself. Other holder types, or a null answer,
        // fall back to the base delegate.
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
     * Only the item's type decides the match; position is ignored.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // If the item or holder has an unexpected type, the bind is skipped silently and does not
        // throw.
        val model = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        // A single Payload in the list is used as is; when there is none or several, onBind
        // receives null and rebinds every field.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        viewHolder.onBind(position, model, payload)
    }

    /**
     * holder is a view holder that stores view objects unique to this item.
     */
    inner class ViewHolder(
        private val binding: ViewHolderClassPassMembershipPaymentBinding
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {
        /**
         * Passing null clears all four text views, so a recycled holder shows no stale text before
         * its next bind.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindSubtitle(null)
            bindButton(null)
            bindCreditCard(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching swallows any exception the decorator throws, so a failing decorator does
            // not stop the rest of the bind.
            runCatching { model.rootViewDecorator?.invoke(itemView) } // decorate view

            // The listeners are set again on every bind, including partial payload binds, so each
            // click uses the model from the most recent bind.
            binding.tvButton.setOnClickListener {
                handleButtonClick(model, this@ClassPassMembershipPaymentDelegate, it)
            }
            binding.ivButton.setOnClickListener {
                handleIconButtonClick(model, this@ClassPassMembershipPaymentDelegate, it)
            }

            // A null payload means a full bind, as on the first display. Otherwise each flag
            // rebinds only its own view.
            if (payload == null) {
                bindTitle(model)
                bindSubtitle(model)
                bindButton(model)
                bindCreditCard(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isSubTitleChanged) {
                    bindSubtitle(model)
                }
                if (payload.isButtonChanged) {
                    bindButton(model)
                }
                if (payload.isCreditCardChanged) {
                    bindCreditCard(model)
                }
            }
        }

        /**
         * A null model sets the title text to null, which is how onRecycle clears it.
         */
        fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindSubtitle(model: Model?) {
            binding.tvSubTitle.text = model?.subtitle
        }

        private fun bindButton(model: Model?) {
            binding.tvButton.text = model?.button
        }

        private fun bindCreditCard(model: Model?) {
            binding.tvCreditCard.text = model?.creditCard
        }

        private fun handleButtonClick(
            model: Model,
            delegate: ClassPassMembershipPaymentDelegate,
            view: View
        ) {
            // When the model has no onButtonClick, the click does nothing.
            model.onButtonClick?.invoke(delegate.composeController)
        }

        private fun handleIconButtonClick(
            model: Model,
            delegate: ClassPassMembershipPaymentDelegate,
            view: View
        ) {
            // This calls the same callback as the text button, so both views trigger one action.
            model.onButtonClick?.invoke(delegate.composeController)
        }
    }
}
