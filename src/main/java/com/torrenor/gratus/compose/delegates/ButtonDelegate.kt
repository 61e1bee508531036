/*
 * Renders one button row in a RecyclerView list built from compose models. The delegate claims
 * Model items, inflates the button layout and passes lifecycle callbacks to its inner ViewHolder.
 * The ViewHolder binds four fields: title, enabled state, text appearance and background. Model
 * compares itself with another Model to build a Payload of changed fields, and binding merges all
 * payloads so only flagged fields are rebound, or every field when none arrive. onRecycle resets
 * every field, so a reused view keeps no stale state.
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
import com.torrenor.gratus.databinding.ViewHolderComposeButtonBinding

/**
 * The controller is kept so onButtonClick can pass it as the receiver of a model's click handler.
 */
class ButtonDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolderComposeButtonBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ViewHolder(it) }
    }

    /**
     * Holders of any other type get the base class answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)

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

    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    /**
     * Wrong item or holder types are skipped silently. reduceOrNull yields null when no Payload is
     * present, which makes onBind do a full bind. For example, payloads with only the title flag
     * and only the background flag merge into one Payload with both of those flags set and the
     * other two clear.
     */
    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        // All Payloads in the list are merged so that every flagged field is rebound.
        viewHolder.onBind(position, item, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isButtonEnabledChanged = a.isButtonEnabledChanged || b.isButtonEnabledChanged,
                isStyleChanged = a.isStyleChanged || b.isStyleChanged,
                isBackgroundResChanged = a.isBackgroundResChanged || b.isBackgroundResChanged,
            )
        })
    }

    inner class ViewHolder(private val binding: ViewHolderComposeButtonBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * Passing null puts the view into a neutral state: no text, disabled, the default text
         * appearance and no background.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindButtonEnabled(null)
            bindStyle(null)
            bindBackground(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching swallows any exception from the decorator, so the fields below are still
            // bound.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // The listener is set again on every bind, partial ones included, so a click always
            // sees the latest model.
            binding.button.setOnClickListener { onButtonClick(model, this@ButtonDelegate, it) }
            if (payload == null) {
                bindTitle(model)
                bindButtonEnabled(model)
                bindStyle(model)
                bindBackground(model)
            } else {
                if (payload.isTitleChanged) bindTitle(model)
                if (payload.isButtonEnabledChanged) bindButtonEnabled(model)
                if (payload.isStyleChanged) bindStyle(model)
                if (payload.isBackgroundResChanged) bindBackground(model)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            binding.button.text = model?.title
        }

        private fun bindButtonEnabled(model: Model?) {
            // A null model leaves the button disabled.
            binding.button.isEnabled = model?.isButtonEnabled ?: false
        }

        /**
         * Since style is a non-null Int, the fallback appearance applies only when model is null.
         * It is the same style that Model uses by default.
         */
        private fun bindStyle(model: Model?) {
            (model?.style?.let { TextViewCompat.setTextAppearance(binding.button, it) }
                ?: TextViewCompat.setTextAppearance(
                    binding.button,
                    com.torrenor.gratus.R.style.TextAppearance_Title_Large_Theme
                ))
        }

        /**
         * A null backgroundRes clears the background instead of keeping the previous one, which
         * matters for recycled views.
         */
        private fun bindBackground(model: Model?) {
            (model?.backgroundRes?.let { binding.button.setBackgroundResource(it) }
                ?: run { binding.button.background = null })
        }

        private fun onButtonClick(model: Model, delegate: ButtonDelegate, view: View) {
            // Nothing happens when the model has no onClick handler.
            model.onClick?.invoke(delegate.composeController)
        }

    }

    /**
     * Only title, isButtonEnabled, style and backgroundRes take part in change payloads. Changes
     * to onClick or the decorator reach the view on the next bind only because onBind runs both on
     * every bind.
     */
    data class Model(
        override val id: String,
        val title: String,
        val isButtonEnabled: Boolean = true,
        val style: Int = com.torrenor.gratus.R.style.TextAppearance_Title_Large_Theme,
        val backgroundRes: Int? = null,
        val onClick: (IComposeController.() -> Unit)? = null,
        override val rootViewDecorator: (View.() -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((cardId: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Each flag is true when the field differs from other. For example, an equal title and a
         * different style give a Payload with only isStyleChanged set. Any non-Model is handed to
         * the base implementation.
         */
        override fun getChangePayload(other: ComposeModel): Any? = when (other) {
            is Model -> Payload(
                isTitleChanged = title != other.title,
                isButtonEnabledChanged = isButtonEnabled != other.isButtonEnabled,
                isStyleChanged = style != other.style,
                isBackgroundResChanged = backgroundRes != other.backgroundRes,
            )
            else -> super.getChangePayload(other)
        }

        /**
         * Each flag makes onBind rebind exactly one field.
         */
        data class Payload(
            val isTitleChanged: Boolean,
            val isButtonEnabledChanged: Boolean,
            val isStyleChanged: Boolean,
            val isBackgroundResChanged: Boolean,
        )

    }

}
