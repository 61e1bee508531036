/*
 * Shows a centered, resource-based title as one row type of a composed RecyclerView list. Model
 * holds the title's string resource id, and getChangePayload compares two models to build a
 * Payload saying whether that id changed. onBindViewHolder hands a single such Payload to
 * ViewHolder.onBind, which rewrites the text only on a full bind or when the flag is set. The
 * window and recycle callbacks forward to the holder, and recycling clears the title.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTitleCenterBinding

class CenterTitleDelegate(private val composeController: IComposeController): ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        @StringRes
        val titleResId: Int,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        data class Payload(
            val isTitleResIdChanged: Boolean
        )

        /**
         * Against another Model, returns a Payload whose flag is true only if the resource ids
         * differ, so equal ids give Payload(false) and a partial bind leaves the text as it is;
         * any other model type defers to the base class.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other !is Model) {
                super.getChangePayload(other)
            } else {
                Payload(
                    isTitleResIdChanged = titleResId != other.titleResId
                )
            }
        }
    }

    inner class ViewHolder(private val binding: ViewHolderTitleCenterBinding): RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            // A null model clears the text, so a recycled holder never shows a stale title before
            // its next bind.
            if (model == null) {
                binding.textView.text = null
            } else {
                binding.textView.text = itemView.resources.getString(model.titleResId)
            }
        }

        override fun onRecycle() {
            bindTitle(model = null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the decorator are swallowed so binding still proceeds
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // A null payload means a full bind, so the title is always set.
            if (payload == null) {
                bindTitle(model = model)
            } else {
                // On a partial bind the text is rewritten only when the resource id changed, which
                // avoids a needless string lookup.
                if (payload.isTitleResIdChanged) {
                    bindTitle(model = model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view to its parent itself.
        val binding = ViewHolderTitleCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of other types fall back to the base class's answer.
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
     * Row type is chosen purely by model class, so every Model, whatever its id, uses this
     * delegate.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Mismatched model or holder types are skipped silently rather than bound.
        if (items !is Model) {
            return
        }
        if (holder !is ViewHolder) {
            return
        }
        // A single Model.Payload is used as is, and any other payload types are ignored. With no
        // Model.Payload (a full bind) or several, onBind receives null and sets the title.
        holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().singleOrNull())
    }
}
