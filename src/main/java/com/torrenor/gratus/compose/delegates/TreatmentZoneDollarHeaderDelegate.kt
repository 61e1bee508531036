/*
 * Renders a header row in a RecyclerView list that shows a current value, its description, an icon
 * and a learn-more link taken from a treatment-zone reward response. The delegate claims every
 * Model item and inflates a ViewHolder for it. On bind it folds the incoming payloads into a
 * single Payload before handing them to the holder, and it forwards attach, detach, recycle and
 * failed-recycle callbacks to the holder. Model.getChangePayload compares only the item field, so
 * the holder rewrites its views only on a full bind or when that item changed. Taps on the
 * learn-more text are reported through the model's onClick lambda.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneDollarHeaderBinding
import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse
import com.torrenor.gratus.tracking.TrackingObject
import android.view.View

class TreatmentZoneDollarHeaderDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewHolderTreatmentZoneDollarHeaderBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Only the item's runtime type decides the match; position is not consulted.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    /**
     * Example: payloads [Payload(false), Payload(true), an unrelated object] reduce to
     * Payload(true), while an empty list or one holding only unrelated objects gives null.
     */
    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Non-Model items are ignored. All Model.Payloads are merged, and with none present null is
        // passed, forcing a full bind.
        val item = items as? Model ?: return
        (holder as? ViewHolder)
            ?.onBind(
                position,
                item,
                payloads.filterIsInstance(Model.Payload::class.java).reduceOrNull { a, b ->
                    Model.Payload(
                        isItemChanged = a.isItemChanged || b.isItemChanged
                    )
                }
            )
    }

    /**
     * The holder decides first, and the base behaviour applies only when the holder is of another
     * type.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
    }

    /**
     * The base class is notified before the holder, both here and on detach.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)
            ?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)
            ?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    data class Model(
        override val id: String,
        val item: GetContentsForTreatmentZoneRewardResponse.Current?,
        val onClick: (name:String, trackingObject:TrackingObject?, url:String?) -> Unit = NoOpOnClick,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * A single shared object, so Models built with the default handler still compare equal in
         * the data-class equals, which a fresh lambda would not.
         */
        private object NoOpOnClick : (String, TrackingObject?, String?) -> Unit {
            override fun invoke(
                p1: String,
                p2: TrackingObject?,
                p3: String?
            ) {
            }
        }

        /**
         * Example: an equal item gives Payload(false), so onBind reapplies only the decorator, and
         * a different item gives Payload(true) and a full view rebind.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(isItemChanged = this.item != other.item)
            } else {
                super.getChangePayload(other)
            }
        }

        data class Payload(
            val isItemChanged: Boolean
        )
    }

    inner class ViewHolder(
        private val binding: ViewHolderTreatmentZoneDollarHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * Returns before touching any view when the model or its item is null, leaving whatever
         * the row showed before in place.
         */
        private fun bindItem(item: Model?) {
            item ?: return
            val displayItem = item.item ?: return

            binding.run {
                tvCurrentPointDesc.text = displayItem.desc
                tvCurrentPoint.text = displayItem.valueDisplay

                // The placeholder is shown while loading and also when the load fails, including
                // for a null filePath.
                Glide.with(itemView.context)
                    .load(displayItem.icon?.filePath)
                    .placeholder(R.drawable.profile_placeholder)
                    .error(R.drawable.profile_placeholder)
                    .into(ivIcon)

                tvLearnMore.text = displayItem.sectionUrl?.multimediaDesc
                // The listener captures this bind's item and displayItem, so each rebind replaces
                // it and taps report the latest values.
                tvLearnMore.setOnClickListener {
                    item.onClick.invoke(
                        "learn_more",
                        displayItem.sectionUrl?.trackingObject,
                        displayItem.sectionUrl?.url
                    )
                }
            }
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception from the decorator is swallowed, so it cannot stop the content bind
            // below.
            runCatching {
                model.rootViewDecorator?.invoke(this.itemView)
            }

            // A null payload means a full bind, and a payload with isItemChanged false skips the
            // view rebind.
            if (payload == null) {
                bindItem(model)
            } else if (payload.isItemChanged) {
                bindItem(model)
            }
        }

        override fun onRecycle() {
            bindItem(null)
        }
    }

}
