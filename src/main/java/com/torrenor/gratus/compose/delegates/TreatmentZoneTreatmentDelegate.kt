/*
 * Renders a treatment-zone list item with a banner image, a title, a description cut to a byte
 * limit with a coloured "view more" suffix, and a column of tappable reminder rows. The delegate
 * claims Model items, merges the change payloads built by Model.getChangePayload, and hands them
 * to ViewHolder.onBind. onBind then rebinds only the description or only the reminders when the
 * payload flags just that part. Recycling passes null to both binders, which clears the image, the
 * texts and the reminder rows. Clicks go back out through the model's lambdas, and expanding the
 * description sets hasClickViewMore on the model so later binds show the full text.
 */
package com.torrenor.gratus.compose.delegates

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneTreamtmentReminderBinding
import com.torrenor.gratus.databinding.ViewHolderTreatmentZoneTreatmentBinding
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetTreatmentBookingReminderForTreatmentZoneResponse
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.fromHtml

class TreatmentZoneTreatmentDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ViewHolderTreatmentZoneTreatmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // When the holder is this delegate's ViewHolder, its own answer is used; any other holder
        // gets the base-class default.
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

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // All Model.Payloads are merged. A null payload means a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isItemChanged = a.isItemChanged || b.isItemChanged,
                isReminderChanged = a.isReminderChanged || b.isReminderChanged
            )
        }

        holder.onBind(position, items, payload)
    }

    /**
     * hasClickViewMore is changed by the holder after a "view more" tap, so the expanded state
     * lives in the model and outlasts rebinding. descMaxLength counts UTF-8 bytes of desc, not
     * characters.
     */
    data class Model(
        override val id: String,
        val item: GetContentsForTreatmentZoneResponse.TechnologyItem?,
        var hasClickViewMore: Boolean,
        var descMaxLength: Int,
        var viewMoreAppendTexT: String,
        var reminder: List<GetTreatmentBookingReminderForTreatmentZoneResponse.Reminder>?,
        val onReminderClick: ((String, TrackingObject?) -> Unit)? = null,
        val onClick: (event: String, trackingObject: TrackingObject?, selectedPosition: Int) -> Unit = { _, _, _ -> },
        override val rootViewDecorator: ((view: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((itemId: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((itemId: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                // Compares item and reminder with equals. A model with an equal item but a
                // different reminder list yields Payload(false,true), so only the reminder rows
                // are rebuilt.
                Payload(item != other.item, reminder != other.reminder)
            } else {
                super.getChangePayload(other)
            }
        }

        data class Payload(
            val isItemChanged: Boolean,
            val isReminderChanged: Boolean
        )
    }

    inner class ViewHolder(private val binding: ViewHolderTreatmentZoneTreatmentBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        override fun onRecycle() {
            // Passing null makes each binder take its clearing branch, so a reused holder shows no
            // stale banner, text or reminder rows.
            bindDescription(null, 0)
            bindReminders(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception from the decorator is swallowed so the rest of the bind still runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            if (payload == null) {
                bindDescription(model, position)
                bindReminders(model)
            } else {
                if (payload.isItemChanged) {
                    bindDescription(model, position)
                }
                if (payload.isReminderChanged) {
                    bindReminders(model)
                }
            }
        }

        private fun bindDescription(model: Model?, pos: Int) {
            // Covers both a recycled holder (null model) and a model without an item.
            if (model?.item == null) {
                Glide.with(itemView)
                    .clear(binding.ivBanner)
                binding.tvTitle.text = ""
                binding.tvDesc.text = ""
            } else {
                Glide.with(itemView)
                    .load(model.item?.mainMedia?.filePath)
                    .error(R.drawable.placeholder)
                    .into(binding.ivBanner)
                // The listener is set again on every bind so it captures the current model and
                // position.
                binding.ivBanner
                    .setOnClickListener {
                        onBannerClick(model, pos, it)
                    }
                binding.tvTitle.text = model.item?.title.fromHtml()
                binding.tvDesc.text = ""
                // Clears any listener left by an earlier bind; if desc is null, the description
                // stays empty and takes no taps.
                binding.tvDesc.setOnClickListener(null)
                model.item?.desc?.run {

                    if (!model.hasClickViewMore) {
                        // Kotlin's toByteArray uses UTF-8, so multi-byte text hits the limit
                        // sooner. With descMaxLength 10, five 3-byte characters (15 bytes) are
                        // truncated but ten ASCII characters are not.
                        if (toByteArray().size > model.descMaxLength) {
                            binding.tvDesc.setOnClickListener {
                                onViewMoreClick(model, pos, this@ViewHolder, it)
                            }
                            // drop the last character, which may be cut in the middle of a multi-byte sequence
                            val text = String(this.toByteArray().copyOfRange(0, model.descMaxLength))
                            // With desc "abcdefghijkl" and a limit of 10, text is "abcdefghij" and
                            // this gives "abcdefghi..." followed by the append text.
                            val extraText = text.substring(0, text.length - 1) + "..." + model.viewMoreAppendTexT
                            // The span offsets are taken from this plain rendered string. With a
                            // 9-character suffix and a 21-character result, characters 12 to 21
                            // are coloured.
                            val textStr = extraText.fromHtml().toString()
                            binding.tvDesc.text = SpannableString(textStr).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.treatment_theme
                                        )
                                    ),
                                    textStr.length - model.viewMoreAppendTexT.length,
                                    textStr.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            // Leaves the method so the full-text bind below does not overwrite the
                            // truncated text.
                            return
                        }
                    }
                    // Reached when the description is already expanded or fits within the byte
                    // limit.
                    binding.tvDesc
                        .setOnClickListener {
                            onDescClick(model, pos, it)
                        }
                    binding.tvDesc.text = this.fromHtml()
                }
            }
        }

        private fun onBannerClick(model: Model, pos: Int, view: View) {
            model.onClick("content", model.item?.trackingObject, pos)
        }

        private fun onDescClick(model: Model, pos: Int, view: View) {
            model.onClick("content", model.item!!.trackingObject, pos)
        }

        /**
         * The truncated description keeps this listener until the next bind. The first tap reports
         * "view_more", shows the full text and sets the flag. Later taps report "content".
         */
        private fun onViewMoreClick(model: Model, pos: Int, viewHolder: ViewHolder, view: View) {
            if (!model.hasClickViewMore) {
                model.onClick("view_more", model.item!!.trackingObject, pos)
                viewHolder.binding.tvDesc.text = model.item?.desc.fromHtml()
                model.hasClickViewMore = true
            } else {
                model.onClick("content", model.item!!.trackingObject, pos)
            }
        }

        private fun bindReminders(model: Model?) {
            // A null list hides the container, while an empty list leaves it visible with no rows.
            if (model?.reminder == null) {
                binding.clItem.visibility = View.GONE
                binding.clItem.removeAllViews()
            } else {
                model.reminder?.run {
                    binding.clItem.visibility = View.VISIBLE
                    // Old rows are removed first so a rebind does not stack duplicates.
                    binding.clItem.removeAllViews()
                    // map is used only for its side effects. Each row sits in runCatching, so a
                    // row that fails to inflate or bind is skipped and the rest are still added.
                    map { reminder: GetTreatmentBookingReminderForTreatmentZoneResponse.Reminder ->
                        runCatching {
                            // binding.root is passed only as the layout parent with attachToRoot
                            // false; the row is then added to clItem.
                            val item = ViewHolderTreatmentZoneTreamtmentReminderBinding.inflate(LayoutInflater.from(binding.root.context), binding.root, false).apply {
                                tvItemTitle.text = reminder.message
                                Glide.with(binding.root.context)
                                    .load(reminder.icon?.filePath)
                                    .into(ivIcon)
                                root.setOnClickListener {
                                    onReminderItemClick(reminder, model, it)
                                }
                            }
                            binding.clItem.addView(item.root)
                        }
                    }
                }
            }
        }

        private fun onReminderItemClick(reminder: GetTreatmentBookingReminderForTreatmentZoneResponse.Reminder, model: Model, view: View) {
            // A tap does nothing when the reminder has no url or the model has no onReminderClick.
            reminder.url?.run {
                model.onReminderClick?.invoke(this, reminder.trackingObject)
            }
        }
    }
}
