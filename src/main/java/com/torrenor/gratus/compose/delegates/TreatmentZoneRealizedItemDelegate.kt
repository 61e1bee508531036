/*
 * Shows a section that holds a horizontal row of realized items inside a compose-driven
 * RecyclerView. The delegate claims only Model items, inflates the section layout, and merges
 * incoming payloads before handing them to its ViewHolder. On a full bind, or when the payload
 * reports the item list changed, the ViewHolder builds a fresh RealizedItemAdapter from the
 * model's list and callbacks and sets it on the inner RecyclerView. The nested adapter reports
 * clicks, attaches and detaches to those Model lambdas with the key "item" and the item's tracking
 * object. Model.getChangePayload compares the item lists so that a change to the surrounding
 * section alone skips rebuilding the row.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneRealizedItemBinding
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneRealizedItemSectionBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.tracking.TrackingObject

/**
 * Adapter delegate for Model entries that sends bind and lifecycle callbacks to the ViewHolder
 * below.
 */
class TreatmentZoneRealizedItemDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderTreatmentZoneRealizedItemSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        if (items !is Model) return
        // A holder of any other type makes the bind a no-op.
        val viewHolder = holder as? ViewHolder ?: return
        // All Model.Payloads are merged; with no payload present, onBind gets null and rebinds
        // everything.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isItemChanged = a.isItemChanged || b.isItemChanged
            )
        }
        // For example, payloads [Payload(false), Payload(true)] merge to Payload(true), so the
        // items are rebound; when the list holds only objects of other types, the result is null.
        viewHolder.onBind(position, items, payload)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // The ViewHolder answers through IComposeViewHolder; any other holder type gets the base
        // delegate's answer.
        return ((holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: return super.onFailedToRecycleView(holder))
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * onRecycle does nothing for this holder, so the inner adapter stays in place until the next
     * full or item-changed bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    inner class ViewHolder(private val binding: ViewHolderTreatmentZoneRealizedItemSectionBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * Builds a new adapter on every call; when the model or its list is null, the adapter
         * stays empty with no-op listeners and the row shows nothing.
         */
        private fun bindRealizedItems(model: Model?, pos: Int) {
            val adapter = RealizedItemAdapter()
            adapter.apply {
                model?.realizedItemList?.let {
                    setDataList(it)
                    // Model.onClick accepts a nullable TrackingObject, like the adapter's listener.
                    clickListener = model.onClick
                    onAttachListener = model.onAttachListener
                    onDetachListener = model.onDetachListener
                }
            }

            // Layout manager and animator are set again on each bind, which makes the row scroll
            // horizontally from left to right.
            val rvRealizedItem = binding.rvRealizedItem.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                itemAnimator = DefaultItemAnimator()
            }

            binding.rvRealizedItem.adapter = adapter
            rvRealizedItem.autoPauseOrResumeGlideRequest()
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching swallows any exception from the decorator, so a failing decorator never
            // stops the items from binding; it runs on payload binds too.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            if (payload == null) {
                //Always bind all Components of model when there is no Payload
                bindRealizedItems(model, position)
            } else {
                //Selectively bind changed stuff when Payload is not null (bind stuff according to payload)
                if (payload.isItemChanged) {
                    //Only rebind Content if changed only
                    bindRealizedItems(model, position)
                }
            }
        }

        override fun onRecycle() {
            // do nothing
        }
    }

    /**
     * Nested adapter for the horizontal row, keeping its own list; every listener defaults to a
     * no-op and receives the key "item" plus the item's tracking object, which is null when the
     * item has no buttonAction.
     */
    class RealizedItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var list: MutableList<GetContentsForTreatmentZoneResponse.RealizedItem> = ArrayList()
        var clickListener: (String, TrackingObject?, Int) -> Unit = { _, _, _ -> }
        var onAttachListener: (String, TrackingObject?) -> Unit = { _, _ -> }
        var onDetachListener: (String, TrackingObject?) -> Unit = { _, _ -> }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            if (holder !is ItemViewHolder) return
            val item = list[pos]
            // Recorded so the attach and detach callbacks can find the item this holder shows.
            holder.pos = pos
            holder.bind(item)
            holder.binding.root.setOnClickListener {
                // Reports the position captured at bind time along with the tracking object.
                clickListener("item", item.buttonAction?.trackingObject, pos)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding: ViewHolderTreatmentZoneRealizedItemBinding = ViewHolderTreatmentZoneRealizedItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            (holder as? ItemViewHolder)?.let {
                // Looks up the item through the pos stored by the last onBindViewHolder for this
                // holder.
                onAttachListener("item", list[it.pos].buttonAction?.trackingObject)
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            (holder as? ItemViewHolder)?.let {
                onDetachListener("item", list[it.pos].buttonAction?.trackingObject)
            }
        }

        /**
         * Clears the list and copies the entries in, so the caller's list isn't shared; passing 3
         * items notifies an insert of positions 0 to 2.
         */
        fun setDataList(list: List<GetContentsForTreatmentZoneResponse.RealizedItem>) {
            this.list.clear()
            this.list.addAll(list)
            notifyItemRangeInserted(0, list.size)
        }

        /**
         * Another way to set clickListener besides assigning the property directly.
         */
        fun setListener(listener: (String, TrackingObject?, Int) -> Unit) {
            clickListener = listener
        }

        /**
         * pos stays -1 until onBindViewHolder assigns it.
         */
        class ItemViewHolder(val binding: ViewHolderTreatmentZoneRealizedItemBinding, var pos: Int = -1) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: GetContentsForTreatmentZoneResponse.RealizedItem) {
                binding.tvTitle.text = item.title
                binding.tvName.text = item.itemTypeName
                // With no buttonAction, the action text is set to null.
                binding.tvAction.text = item.buttonAction?.buttonName
            }
        }

    }

    /**
     * Compose model for the section; id and the visibility and decorator overrides satisfy
     * ComposeModel, while the three lambdas are passed on to RealizedItemAdapter.
     */
    data class Model(override val id: String,
                     val realizedItemList: List<GetContentsForTreatmentZoneResponse.RealizedItem>?,
                     val onClick: (String, TrackingObject?, Int) -> Unit = { _, _, _ -> },
                     val onAttachListener: (String, TrackingObject?) -> Unit = { _, _ -> },
                     val onDetachListener: (String, TrackingObject?) -> Unit = { _, _ -> },
                     override val rootViewDecorator: ((View) -> Unit)? = null,
                     override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
                     override val groupVisibilityChangeCallbackId: String? = null,
                     override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ): ComposeModel() {
        // Lists are compared element by element, so equal lists give Payload(false) and onBind
        // only reruns the decorator; a null list against a non-null one gives Payload(true); other
        // model types use the base payload.
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(isItemChanged = this.realizedItemList != other.realizedItemList)
            } else {
                super.getChangePayload(other)
            }
        }

        // Holds one flag, which the delegate merges with logical OR across payloads.
        data class Payload(val isItemChanged: Boolean)
    }

}
