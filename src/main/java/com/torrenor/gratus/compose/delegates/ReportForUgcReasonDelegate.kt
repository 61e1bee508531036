/*
 * Renders report-reason rows in a RecyclerView through a compose adapter delegate. The delegate
 * claims Model items, inflates a binding-backed ViewHolder and, on bind, merges any Model.Payload
 * objects before passing them to the holder. Model.getChangePayload flags a change when title,
 * position, isLast or onClick differ, and the holder rebinds its content on a full bind or when
 * that flag is set. Row taps pass the controller given to the delegate into the model's onClick,
 * and the recycle, attach, detach and failed-recycle callbacks are forwarded to the holder.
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
import com.torrenor.gratus.databinding.ViewHolderReportForUgcReasonBinding

class ReportForUgcReasonDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderReportForUgcReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

        if (items !is Model) return

        val viewHolder = holder as? ViewHolder ?: return

        // Payloads are merged by OR, so [false, true] becomes a single Payload(true). With no
        // Payload in the list, reduceOrNull yields null, which makes the holder do a full bind.
        viewHolder.onBind(
            position,
            items,
            payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
                Model.Payload(
                    isTitleChanged = a.isTitleChanged || b.isTitleChanged
                )
            }
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // A holder that is not this delegate's ViewHolder falls back to the superclass result.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    data class Model(
        override val id: String,
        val title: String?,
        val position: Int,
        val isLast: Boolean,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) :
        ComposeModel() {
        data class Payload(val isTitleChanged: Boolean)

        override fun getChangePayload(other: ComposeModel): Any? {
            /**
             * Comparing against a model of another type defers to the base implementation.
             */
            if (other !is Model) return super.getChangePayload(other)

            /**
             * A difference in title, position, isLast or onClick is reported as a change that
             * needs the content to be rebound.
             */
            return Payload(
                title != other.title || position != other.position ||
                    isLast != other.isLast || onClick != other.onClick
            )
        }
    }

    inner class ViewHolder(
        private val binding: ViewHolderReportForUgcReasonBinding
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * bindContent returns at once for null, so the views keep their last text and click
         * listener until the next bind.
         */
        override fun onRecycle() {
            bindContent(null)
        }

        private fun bindContent(model: Model?) {

            model ?: return

            // The first position is shown as a header, the others as selectable titles
            if (model.position == 0) {
                // Both branches set both visibilities because a reused view may still show the
                // layout from its previous position.
                binding.tvHeader.visibility = View.VISIBLE
                // A null title is shown as empty text.
                binding.tvHeader.text = model.title ?: ""
                binding.clTitle.visibility = View.GONE
            } else {
                binding.tvHeader.visibility = View.GONE
                binding.clTitle.visibility = View.VISIBLE
                binding.tvTitle.text = model.title ?: ""
            }

            // The listener is replaced on each content bind and captures this model, so a tap
            // always uses the model from the latest content bind.
            binding.clMain.setOnClickListener {
                handleClick(model, this@ReportForUgcReasonDelegate, it)
            }
        }

        /**
         * A model without onClick makes the tap do nothing.
         */
        private fun handleClick(model: Model, composeReportDelegate: ReportForUgcReasonDelegate, view: View) {
            val onClick = model.onClick
            onClick?.invoke(composeReportDelegate.composeController)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, payload binds included, and any exception it
            // throws is dropped so that binding continues.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // A Payload with isTitleChanged false, e.g. when nothing compared differs, skips the
            // rebind and leaves the current content in place.
            if (payload == null) {
                bindContent(model)
            } else {
                if (payload.isTitleChanged) {
                    bindContent(model)
                }
            }
        }
    }
}
