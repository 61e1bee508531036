/*
 * Shows one HTML-formatted title row in a RecyclerView list built from compose models. The
 * delegate claims Model items, inflates the title layout and hands binding, recycling, attach,
 * detach and failed-recycle events to its inner ViewHolder. Model compares itself with a newer
 * Model to produce a Payload of change flags, and the ViewHolder then rebinds only the title,
 * colour or size that changed. A bind with no usable Payload sets all three, and recycling resets
 * them to their defaults.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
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
import com.torrenor.gratus.databinding.ViewHolderComposeHtmlTitleBinding

class HtmlDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {
    data class Model(
        override val id: String,

        val title: String,
        @ColorInt val textColor: Int? = null,
        val textSize: Float? = null,
        val onClick: ((IComposeController) -> Unit)? = null,

        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * Each flag is true when that field differs, e.g. only textSize going from 14 to 16 gives
         * Payload(false, false, true), so only the size is reapplied. onClick and the decorator
         * are not compared. A non-Model other falls back to the base result.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isTitleChanged = title != other.title,
                    isTextColorChanged = textColor != other.textColor,
                    isTextSizerChanged = textSize != other.textSize
                )
            } else super.getChangePayload(other)
        }

        data class Payload(
            val isTitleChanged: Boolean,
            val isTextColorChanged: Boolean,
            val isTextSizerChanged: Boolean
        )
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            holder.onRecycle()
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        if (holder is ViewHolder) {
            // The holder's own answer wins when it is non-null; otherwise the base behaviour
            // decides.
            return holder.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
        }
        return super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolder) {
            holder.onAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolder) {
            holder.onDetached(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderComposeHtmlTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A wrong model or holder type leaves the row untouched rather than throwing.
        if (items !is Model || holder !is ViewHolder) {
            return
        }

        // A single Payload in the list is used as is; several for the same bind give a full bind.
        val payload = payloads
            .filterIsInstance<Model.Payload>()
            .singleOrNull()

        // An empty list, or one with no Payload entries, also gives null here, so a first bind
        // always sets title, colour and size.
        holder.onBind(position, items, payload)
    }

    inner class ViewHolder(private val binding: ViewHolderComposeHtmlTitleBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Binding a null model applies the defaults: empty text, gray colour and 14 sp. This keeps
         * a reused holder from showing the previous row's values.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindTextColor(null)
            bindTextSize(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the decorator are ignored
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            // The listener is replaced on every bind, partial ones included, so a click always
            // runs the latest model's onClick.
            binding.htmlTextView.setOnClickListener {
                handleClick(model, this@HtmlDelegate, it)
            }

            if (payload == null) {
                bindTitle(model)
                bindTextColor(model)
                bindTextSize(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }

                if (payload.isTextColorChanged) {
                    bindTextColor(model)
                }

                if (payload.isTextSizerChanged) {
                    bindTextSize(model)
                }
            }
        }

        /**
         * Does nothing when the model has no onClick. Otherwise the callback gets the controller
         * passed to the delegate.
         */
        private fun handleClick(model: Model, delegate: HtmlDelegate, view: View) {
            model.onClick?.invoke(delegate.composeController)
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            // A null model clears the text instead of rendering HTML.
            if (model == null) {
                binding.htmlTextView.text = null
            } else {
                binding.htmlTextView.setHtml(model.title)
            }
        }

        /**
         * Gray is used both when recycling and when the model sets no colour.
         */
        private fun bindTextColor(model: Model?) {
            val color = model?.textColor
            if (color == null) {
                binding.htmlTextView.setTextColor(Color.GRAY)
            } else {
                binding.htmlTextView.setTextColor(color)
            }
        }

        /**
         * The textSize setter takes scaled pixels (sp), so both 14f and the model value are sp.
         */
        private fun bindTextSize(model: Model?) {
            val textSize = model?.textSize
            if (textSize == null) {
                binding.htmlTextView.textSize = 14f
            } else {
                binding.htmlTextView.textSize = textSize
            }
        }
    }
}
