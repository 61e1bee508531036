/*
 * Shows a list row with a title, an info line and a name in three text views, and lets the list
 * update only the views that changed. The delegate claims every Model item, inflates the row
 * binding, and passes attach, detach, recycle and failed-recycle events to its ViewHolder.
 * Model.getChangePayload compares two models field by field and returns a Payload of changed
 * flags. onBindViewHolder merges those flags, and ViewHolder.onBind rebinds only the flagged
 * views, or all three when there is no payload. Recycling clears all three texts so a reused row
 * shows no stale values.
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
import com.torrenor.gratus.databinding.ViewHolderReferralCenterFpsTransferToBinding

class ReferralCenterFpsTransferToDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderReferralCenterFpsTransferToBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * When the holder is not this delegate's ViewHolder, the base class result is returned, so
     * other holders keep the default behaviour.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) =
        (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)

    /**
     * The base class is notified first, and the holder's own attach handling runs after it.
     */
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
     * The choice is by type only, so any Model is drawn by this delegate whatever its field
     * values.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Mismatched items or holders are skipped without binding anything, rather than throwing.
        if (items !is Model || holder !is ViewHolder) return

        // All Model.Payloads are merged and other payload types are ignored. An empty list gives
        // null, which forces a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isInfoChanged = a.isInfoChanged || b.isInfoChanged,
                isNameChanged = a.isNameChanged || b.isNameChanged
            )
        }

        holder.onBind(position, items, payload)
    }

    data class Model(
        override val id: String,
        val title: String,
        val info: String,
        val name: String,
        override val rootViewDecorator: ((view: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((tag: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((tag: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * For example, an old title "A" against a new title "B", with the same info and name,
         * gives Payload(true, false, false), so only tvTitle is rebound. Comparisons against a
         * non-Model defer to the base class.
         */
        override fun getChangePayload(other: ComposeModel): Any? = if (other is Model) {
            Payload(
                isTitleChanged = title != other.title,
                isInfoChanged = info != other.info,
                isNameChanged = name != other.name
            )
        } else super.getChangePayload(other)

        data class Payload(
            val isTitleChanged: Boolean,
            val isInfoChanged: Boolean,
            val isNameChanged: Boolean
        )
    }

    /**
     * The holder is an inner class, so it holds a reference to the delegate instance. It declares
     * Model.Payload as its partial-update type.
     */
    inner class ViewHolder(private val binding: ViewHolderReferralCenterFpsTransferToBinding) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload>
    {

        private fun bindName(model: Model?) {
            binding.let { b ->
                b.tvName.text = model?.name
            }
        }

        private fun bindInfo(model: Model?) {
            binding.let { b ->
                b.tvInfo.text = model?.info
            }
        }

        private fun bindTitle(model: Model?) {
            binding.let { b ->
                b.tvTitle.text = model?.title
            }
        }

        /**
         * Passing null sets each text view's text to null, which clears the row before it is
         * reused.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindInfo(null)
            bindName(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the decorator are ignored so binding still happens
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // A null payload means a first bind or a full rebind, so all three views are set
            // together.
            if (payload == null) {
                bindTitle(model)
                bindInfo(model)
                bindName(model)
            } else {
                if (payload.isTitleChanged) bindTitle(model)
                if (payload.isInfoChanged) bindInfo(model)
                if (payload.isNameChanged) bindName(model)
            }
        }
    }


}
