/*
 * Renders each Model item as one button inside a RecyclerView, through an adapter delegate that
 * inflates the binding, claims any Model item and binds title, enabled state, text appearance,
 * background and minimum width. Model.getChangePayload compares an old and new model field by
 * field into a Payload. onBindViewHolder merges pending Payloads so ViewHolder.onBind rebinds only
 * the changed fields, or every field when no Payload is present. Attach, detach, recycle and
 * failed-recycle callbacks are forwarded to the holder, and onRecycle resets the button by passing
 * null to the same bind methods.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderComposeButtonWrapBinding

class TextWidthWrapDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val title: String,
        val isButtonEnabled: Boolean = true,
        val style: Int = R.style.TextAppearance_Title_Large_Theme,
        val backgroundRes: Int? = null,
        val textMinWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        val onClick: ((composeController: IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        data class Payload(
            val isTitleChanged: Boolean,
            val isButtonEnabledChanged: Boolean,
            val isStyleChanged: Boolean,
            val isBackgroundResChanged: Boolean,
            val isTextMinWidth: Boolean
        )

        /**
         * Each flag is true where the two models differ; for example, models that differ only in
         * title give Payload(true, false, false, false, false). A non-Model argument falls back to
         * the superclass result.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other is Model) {
                return Payload(
                    title != other.title,
                    isButtonEnabled != other.isButtonEnabled,
                    style != other.style,
                    backgroundRes != other.backgroundRes,
                    textMinWidth != other.textMinWidth
                )
            }
            return super.getChangePayload(other)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderComposeButtonWrapBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The holder's own answer wins whenever the holder is a ViewHolder and returns a value; a null
     * result or a foreign holder falls through to the superclass.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?.let { return it }
        return super.onFailedToRecycleView(holder)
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
     * A mismatched item or holder type returns without binding. Several partial updates can queue
     * for one position, so Payloads are OR-merged and a flag set in any of them survives: [title
     * changed] plus [style changed] sets both. Payloads of other types are dropped, and with none
     * left reduceOrNull gives null, which asks for a full bind.
     */
    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (items as? Model ?: return).run {
            (holder as? ViewHolder ?: return).onBind(position, this,
                payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
                    Model.Payload(
                        isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                        isButtonEnabledChanged = a.isButtonEnabledChanged || b.isButtonEnabledChanged,
                        isStyleChanged = a.isStyleChanged || b.isStyleChanged,
                        isBackgroundResChanged = a.isBackgroundResChanged || b.isBackgroundResChanged,
                        isTextMinWidth = a.isTextMinWidth || b.isTextMinWidth
                    )
                }
            )
        }
    }

    inner class ViewHolder(private val binding: ViewHolderComposeButtonWrapBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Passing null to each binder clears the text, disables the button, restores the default
         * text appearance, removes the background and sets the minimum width to the WRAP_CONTENT
         * constant, so a reused view keeps nothing from its previous item.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindEnabled(null)
            bindStyle(null)
            bindBackground(null)
            bindMinWidth(null)
        }

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?
        ) {
            // runCatching drops any exception thrown by the decorator so the rest of the bind
            // still runs. The decorator runs on partial binds as well as full ones.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // The listener is replaced on every bind, partial ones included, so a click always
            // uses the onClick of the most recently bound model.
            binding.button.setOnClickListener {
                handleClick(model, this@TextWidthWrapDelegate, it)
            }
            // A null payload means a full bind, or no Payload survived the merge, so every field
            // is written.
            if (payload == null) {
                bindTitle(model)
                bindEnabled(model)
                bindStyle(model)
                bindBackground(model)
                bindMinWidth(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isButtonEnabledChanged) {
                    bindEnabled(model)
                }
                if (payload.isStyleChanged) {
                    bindStyle(model)
                }
                if (payload.isBackgroundResChanged) {
                    bindBackground(model)
                }
                if (payload.isTextMinWidth) {
                    bindMinWidth(model)
                }
            }
        }

        /**
         * Runs the model's onClick with the enclosing delegate's controller; does nothing when
         * onClick is null.
         */
        private fun handleClick(model: Model, delegate: TextWidthWrapDelegate, view: View?) {
            model.onClick?.invoke(delegate.composeController)
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            binding.button.text = model?.title
        }

        private fun bindEnabled(model: Model?) {
            // With no model the button is disabled, not left in its previous state.
            binding.button.isEnabled = model?.isButtonEnabled ?: false
        }

        @SuppressLint("SetTextI18n")
        private fun bindStyle(model: Model?) {
            // The fallback matches the Model default, so a recycled button looks like a model
            // built with the default style.
            val style = model?.style ?: R.style.TextAppearance_Title_Large_Theme

            TextViewCompat.setTextAppearance(
                binding.button,
                style
            )
        }

        private fun bindMinWidth(model: Model?) {
            // Uses the same fallback as the Model default for textMinWidth.
            val minWidth = model?.textMinWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT
            binding.button.minWidth = minWidth
        }

        private fun bindBackground(model: Model?) {
            // A null backgroundRes removes the background entirely instead of keeping whatever the
            // layout set.
            if (model?.backgroundRes == null) {
                binding.button.background = null
            } else {
                binding.button.setBackgroundResource(model.backgroundRes)
            }
        }
    }
}
