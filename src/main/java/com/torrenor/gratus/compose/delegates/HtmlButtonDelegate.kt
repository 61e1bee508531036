/*
 * Shows a RecyclerView list item as a button whose text is parsed from HTML. The delegate claims
 * Model items, inflates the button layout and passes each bind to the inner ViewHolder with at
 * most one change payload. Model builds that payload by comparing its text, enabled flag, style
 * and background with another model, so the holder redoes only what differs, and does a full
 * rebind when no single payload is given. Recycling resets the button to no text, disabled, the
 * default style and no background, and attach, detach and failed-recycle events are forwarded to
 * the holder.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderComposeButtonBinding
import com.torrenor.gratus.utils.fromHtml

@StabilityInferred(parameters = 0)
class HtmlButtonDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val html: String,
        val isButtonEnabled: Boolean = true,
        val style: Int = R.style.TextAppearance_Title_Large_Theme,
        val backgroundRes: Int? = null,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((path: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Each flag is true when that field differs between this model and other, and only these
         * four fields are compared. If other is not a Model, the superclass result is returned
         * instead.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return (other as? Model)?.let {
                Payload(
                    isHtmlChanged = (html != it.html),
                    isButtonEnabledChanged = (isButtonEnabled != it.isButtonEnabled),
                    isStyleChanged = (style != it.style),
                    isBackgroundResChanged = (backgroundRes != it.backgroundRes)
                )
            } ?: super.getChangePayload(other)
        }

        /**
         * For example, equal html, style and background but isButtonEnabled going from true to
         * false gives a payload with only isButtonEnabledChanged set.
         */
        data class Payload(
            val isHtmlChanged: Boolean,
            val isButtonEnabledChanged: Boolean,
            val isStyleChanged: Boolean,
            val isBackgroundResChanged: Boolean
        )
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolderComposeButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ViewHolder(it) }
    }

    /**
     * A single Model.Payload in the list is used as is. If there is none or several, onBind
     * receives null and does a full rebind.
     */
    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Items that are not a Model bind nothing, and neither do holders of another class.
        val model = items as? Model ?: return
        (holder as? ViewHolder)?.onBind(
            position,
            model,
            payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        )
    }

    inner class ViewHolder(private val binding: ViewHolderComposeButtonBinding) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * Setting the background to null removes any drawable left from an earlier item.
         */
        private fun updateBackground(model: Model?) {
            if(model?.backgroundRes == null) {
                binding.button.background = null
            } else {
                binding.button.setBackgroundResource(model.backgroundRes)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun updateText(model: Model?) {
            // A null model, as passed from onRecycle, clears the text.
            if (model == null) binding.button.text = null
            else binding.button.text = model.html.fromHtml()
        }

        private fun updateEnabled(model: Model?) {
            // A null model leaves the button disabled until the next full bind sets the flag
            // again.
            if (model == null) binding.button.isEnabled = false
            else binding.button.isEnabled = model.isButtonEnabled
        }

        @SuppressLint("SetTextI18n")
        private fun updateStyle(model: Model?) {
            // Without a model, the appearance falls back to the same style that Model uses by
            // default.
            if(model == null) {
                TextViewCompat.setTextAppearance(binding.button, R.style.TextAppearance_Title_Large_Theme)
            } else {
                TextViewCompat.setTextAppearance(binding.button, model.style)
            }
        }

        /**
         * The callback receives the enclosing delegate's controller, and nothing happens when
         * onClick is null.
         */
        private fun onButtonClick(model: Model, delegate: HtmlButtonDelegate, view: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        /**
         * Called from onViewRecycled. It resets all four properties so a reused holder shows
         * nothing from its previous item.
         */
        override fun onRecycle() {
            updateText(null)
            updateEnabled(null)
            updateStyle(null)
            updateBackground(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            with(binding) {
                // Exceptions from the decorator are caught and ignored, so the rest of the bind
                // still runs.
                try { model.rootViewDecorator?.invoke(itemView) } catch (t: Throwable) { }

                // The listener is replaced on every bind, including partial ones, so a click
                // always uses the latest model's onClick.
                button.setOnClickListener { onButtonClick(model, this@HtmlButtonDelegate, it) }

                // A null payload means none or several were delivered, so every property is set
                // from the model.
                if (payload == null) {
                    updateText(model)
                    updateEnabled(model)
                    updateStyle(model)
                    updateBackground(model)
                } else {
                    if (payload.isHtmlChanged) updateText(model)
                    if (payload.isButtonEnabledChanged) updateEnabled(model)
                    if(payload.isStyleChanged) updateStyle(model)
                    if (payload.isBackgroundResChanged) updateBackground(model)
                }
            }
        }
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
     * A ViewHolder decides the result itself, and other holders get the superclass answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)

}
