/*
 * Renders a title row in a compose-driven RecyclerView list: the adapter delegate claims every
 * Model item, inflates a ViewHolder and forwards lifecycle events to it. Model compares itself
 * with another Model to build a Payload flagging whether the title or the filter flag differs.
 * onBindViewHolder merges those payloads, and onBind then refreshes only the flagged parts, or
 * everything when no payload arrived. onRecycle clears the title and hides the filter so a reused
 * holder shows no stale content.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTreatmentTitleBinding

class TreatmentZoneTreatmentTitleDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val title: String?,
        val listSize: Int?,
        val showFilter: Boolean? = false,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((view: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null

    ) : ComposeModel() {

        /**
         * Each flag is true when that field differs between the two models; listSize and onClick
         * are not compared here.
         */
        data class Payload(val isTitleChanged: Boolean, val isShowFilterChanged: Boolean)

        override fun getChangePayload(other: ComposeModel): Any? =
                if (other is Model) {
                    /**
                     * Example: a model with title "A" and showFilter true compared with one with
                     * title "A" and showFilter false gives Payload(false, true), so only the
                     * filter visibility is updated.
                     */
                    Payload(title != other.title, showFilter != other.showFilter)
                } else {
                    super.getChangePayload(other)
                }
    }

    inner class ViewHolder(private val binding: ViewHolderTreatmentTitleBinding) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun updateTitle(model: Model?) {
            // The title is parsed as HTML. A null title becomes an empty string, and a null model
            // clears the text.
            binding.tvTitle.text = if (model == null) {
                null
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Html.fromHtml(model.title ?: "")
            } else {
                Html.fromHtml(model.title ?: "", Html.FROM_HTML_MODE_COMPACT)
            }
        }

        private fun updateFilter(model: Model?) {
            binding.clFilter.visibility = if (model == null) {
                View.GONE
            } else if (model.showFilter == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        override fun onRecycle() {
            updateTitle(null)
            updateFilter(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the decorator are ignored
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // The listener is replaced on every bind, so a reused holder never runs a previous
            // model's action. A null onClick makes clicks do nothing.
            binding.root.setOnClickListener { model.onClick?.invoke(composeController) }
            // The title container is hidden only when listSize is exactly 0. A null listSize keeps
            // it visible.
            binding.clTitle.visibility = if (model.listSize != null && model.listSize == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // With no payload, both parts are refreshed. With a payload, only the flagged parts
            // change, while the decorator, click listener and title container visibility above are
            // reapplied on every bind.
            if (payload == null) {
                updateTitle(model)
                updateFilter(model)
            } else {
                if (payload.isTitleChanged) {
                    updateTitle(model)
                }
                if (payload.isShowFilterChanged) {
                    updateFilter(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ViewHolderTreatmentTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Holders of another type fall through to the base class result.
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

    /**
     * Selection is by type only, so any Model instance, whatever its id, is handled by this
     * delegate.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (items !is Model) return
        // Items or holders of another type are skipped without binding.
        val viewHolder = holder as? ViewHolder ?: return
        // All Model.Payloads are merged and other payload types are ignored. With no
        // Payload at all, onBind does a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(a.isTitleChanged || b.isTitleChanged, a.isShowFilterChanged || b.isShowFilterChanged)
        }
        // Example: payloads Payload(true, false) and Payload(false, true) merge into Payload(true,
        // true), so both the title and the filter are refreshed.
        viewHolder.onBind(position, items, payload)
    }
}
